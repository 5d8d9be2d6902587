/*
 * Turns a row's layout name into the integer view type the list switches on, through a single
 * string switch that keeps no state.
 */
package jp.co.ralsanor.gootopsp.util;

/**
 * Maps a row's layout name to its view type, with the same numbers as TopicsRecyclerAdapter's
 * constants.
 */
public class RowsArticleUtils {

    /**
     * Unknown names, the infeed ad name and null give 0, as in TopicsRecyclerAdapter.
     */
    public static int getRowType(String layout) {
        // A switch on a null String throws NullPointerException, so null has to be caught before
        // it.
        if (layout == null) {
            return 0;
        }
        // Cases match by String.equals, so a name must match exactly, with the same case and no
        // extra spaces, or it falls to 0.
        switch (layout) {
            case "row_article_single_s_001":
                return 1;
            case "row_article_single_s_002":
                return 2;
            case "row_article_bnr_single_m_001":
                return 3;
            case "row_article_bnr_single_s_001":
                return 4;
            case "row_article_bnr_single_s_002":
                return 5;
            case "row_expert_single_m_001":
                return 6;
            case "row_tab_rat_single_s_001":
                return 7;
            case "row_article_pic_single_m_001":
                return 8;
            case "row_article_pic_single_m_002":
                return 9;
            case "row_baseball_bs_single_m_001":
                return 10;
            case "row_article_nav_double_s_001":
                return 11;
            case "row_article_pic_carousel_m_001":
                return 12;
            case "row_article_pic_single_m_003":
                return 13;
            case "row_voice_single_s_001":
                return 14;
            case "row_twitter_single_m_001":
                return 15;
            case "row_article_alert_s_001":
                return 16;
            case "row_article_pic_single_m_004":
                return 17;
            case "row_article_linkbtn_single_s_001":
                return 18;
            // The numbering jumps from 18 to 21 here, so this method never returns 19 or 20.
            case "row_weather_top_s_001":
                return 21;
            case "row_baseball_bs_single_m_002":
                return 22;
            case "row_keyword_edit_single_s_001":
                return 23;
            case "row_text_heading_single_s_001":
                return 24;
            case "row_article_pic_carousel_m_002":
                return 25;
            case "row_soccer_scr_single_m_001":
                return 26;
            // Any name without a case here gives 0, so a new row layout needs its own case, with
            // the same number as the adapter constant.
            default:
                return 0;
        }
    }
}
