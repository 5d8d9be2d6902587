/*
 * Data-binding adapters that format and color TextViews for match lists, article lists and
 * schedule rows. Each static method is a separate entry point keyed by its layout attributes and
 * works only on the views it is given. The only state read from outside is Game fields and the
 * read-article cache in App. The game status constants at the bottom serve as case labels for the
 * status switch.
 */
package jp.co.ralsanor.gootopsp.view.binding;

import android.graphics.Paint;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import jp.co.ralsanor.gootopsp.App;
import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Game;

import timber.log.Timber;

public class TextViewBindingAdapter {
    @BindingAdapter("goals")
    public static void setIntText(TextView textView,int goal){
        textView.setText(String.valueOf(goal));
    }

//    サッカー
    @BindingAdapter(value = {"game","homeGoals","awayGoals","homeScore","awayScore"})
    public static void loadScoreStyle(TextView textView,Game game, int homeGoals, int awayGoals, int homeScore, int awayScore){
        Timber.d( "loadScoreStyle:");
        if(game.statusId == 1){
            textView.setTextColor(textView.getResources().getColor(R.color.tw__composer_black));

        }else{
            // 同点または劣勢
            if(homeGoals <= awayGoals){
                // Gray is set first and may be overwritten just below in the tie case.
                textView.setTextColor(textView.getResources().getColor(R.color.statusColorGray));
                // 同点の場合のみスコアで色付け
                if (homeGoals == awayGoals) {
                    // ホームチーム勝利
                    if(homeScore > awayScore){
                        textView.setTextColor(textView.getResources().getColor(R.color.tw__composer_black));
                    }
                }
            }else{
                textView.setTextColor(textView.getResources().getColor(R.color.tw__composer_black));
            }
        }
    }

    @BindingAdapter(value = {"prefecture"})
    public static void loadPrefecture(TextView textView,String pref){
        Timber.d( "loadPrefecture:");
        StringBuilder sb = new StringBuilder("()");
        textView.setText(sb.insert(1, pref));
    }

    @BindingAdapter(value = "orderTextColor")
    public static void loadOrderTextColor(TextView textView,String value) {
        Timber.d( "loadPrefecture:");
        if(value == null){
           textView.setVisibility(View.GONE);
        }
        else if(value.equals("先攻")){
            textView.setTextColor(textView.getResources().getColor(R.color.preTextBlue));
        }else if(value.equals("後攻")){
            textView.setTextColor(textView.getResources().getColor(R.color.postTextYellow));
        }
    }

    @BindingAdapter(value = {"game","bottomlayout","textView2"})
    public static void changeViewBySoccerGameStatus(TextView textView,RelativeLayout relativeLayout, Game game,TextView statusView) {

        switch (game.statusId) {
            case BEFORE_GAME :
                textView.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);
                if (game.startDisplayTime == null) {
                    textView.setVisibility(View.INVISIBLE);
                }else{
                    textView.setText(game.startDisplayTime);
                    textView.setTextColor(textView.getResources().getColor(R.color.statusColorGray));
                }
                break;
            case DURING_THE_GAME :
                statusView.setBackground(textView.getResources().getDrawable(R.drawable.shape_red_rounded_corners));
                statusView.setTextColor(textView.getResources().getColor(R.color.colorWhite));
                break;
            case CANCELED_DURING_THE_GAME :
            case CANCELED_FINISH_THE_GAME :
            case V_GOAL_FINISH_GAME :
            case SUSPENDED_GAME :
            case FORFEITED_GAME:
                relativeLayout.setVisibility(View.INVISIBLE);
        }
    }

    @BindingAdapter(value = {"articleUrl"})
    public static void grayOutAlreadyReadArticle(TextView textView,String articleUrl) {
        Timber.d( "grayOutAlreadyReadArticle:");
        if (articleUrl != null && App.readArticleCache.containsKey(articleUrl)) {
            textView.setTextColor(textView.getResources().getColor(R.color.colorSecondaryText));
        }
        else {
            textView.setTextColor(textView.getResources().getColor(R.color.colorLightBlack));
        }
    }

    @BindingAdapter(value = {"weather_code"})
    public static void judgeTheWeather(TextView textView,int code){
        Timber.d( "judgeTheWeather");
        switch(code) {
            case 100:
                textView.setText("晴れ");
                break;
            case 214:
                textView.setText("晴れ");
                break;
            case 301:
                textView.setText("晴れ");
                break;
            default:
                textView.setText("-");
        }
    }

    @BindingAdapter(value = {"temperature"})
    public static void convertTemperature(TextView textView,int temperature){
        Timber.d( "judgeTheWeather");
        textView.setText(String.format("%s°c",String.valueOf(temperature)));
    }

    @BindingAdapter(value = {"dayText"})
    public static void convertDayStyle(TextView textView,String text){
        Timber.d( "convertDayStyle");
        if (text == null) {
            return;
        }
        String day = "";
        String[] dayArray = {"(月)","(火)","(水)","(木)","(金)","(土)","(日)"};
        // Every marker is checked and the last match in array order wins, so text holding both
        // "(月)" and "(金)" picks "(金)".
        for (String d: dayArray) {
            if (text.contains(d)) {
                day = d;
            }
        }
        if (!day.isEmpty()) {
            // replace changes every occurrence of the marker. The whole string then goes through
            // Html.fromHtml, so any other markup in the text is interpreted too.
            String dayHTML = text.replace(day, "<small> " + day + "</small>");
            Spanned converted;
            // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists from API 24 (N); older
            // versions need the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                converted = Html.fromHtml(dayHTML, Html.FROM_HTML_MODE_LEGACY);
                textView.setText(converted);
            } else {
                converted = Html.fromHtml(dayHTML);
                textView.setText(converted);
            }

        }
    }

    @BindingAdapter(value = {"isFavorite"})
    public static void setUnderLine(TextView textView,String favoriteType){

        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @BindingAdapter(value = {"homeTeamId","awayTeamId"})
    public static void setSlashStringBuild(TextView textView,String home,String away){

        StringBuilder str = new StringBuilder();
        str.append(home);
        str.append("/");
        str.append(away);
        textView.setText(new String(str));
    }


    /**
     * Game status ids compared against Game.statusId. Because they are compile-time constants,
     * they can be used as switch case labels above.
     */
    private static final int BEFORE_GAME = 0;
    private static final int DURING_THE_GAME = 1;
    private static final int FINISH_THE_GAME = 2;
    private static final int FORFEITED_GAME = 3;
    private static final int SUSPENDED_GAME = 4;
    private static final int CANCELED_DURING_THE_GAME = 5;
    private static final int CANCELED_FINISH_THE_GAME = 6;
    private static final int V_GOAL_FINISH_GAME = 7;
    private static final int FINISH_PK_GAME = 8;
}
