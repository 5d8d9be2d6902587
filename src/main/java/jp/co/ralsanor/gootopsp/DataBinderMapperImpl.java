/*
 * Turns a layout id and an inflated root view into the matching ViewDataBinding subclass, and
 * answers the reverse lookups that DataBinderMapper declares. getDataBinder first maps the
 * R.layout value to a dense internal id from 1 to 51 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * picks one of two switch methods by block of 50, and each case builds its binding only when the
 * root view's tag is the exact string listed for that layout. getLayoutId goes the other way, from
 * tag string to R.layout value, and convertBrIdToString reads names from InnerBrLookup. Every
 * table is static, filled once by its static block and only read afterwards.
 */
package jp.co.ralsanor.gootopsp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.ralsanor.gootopsp.databinding.ActivityAreaSelectBindingImpl;
import jp.co.ralsanor.gootopsp.databinding.ActivitySearchInputBindingImpl;
import jp.co.ralsanor.gootopsp.databinding.ActivityWebviewBindingImpl;
import jp.co.ralsanor.gootopsp.databinding.FragmentAreaDetailsBindingImpl;
import jp.co.ralsanor.gootopsp.databinding.FragmentBookmarkBindingImpl;
import jp.co.ralsanor.gootopsp.databinding.FragmentFavouriteBindingImpl;
import jp.co.ralsanor.gootopsp.databinding.FragmentHomeBindingImpl;
import jp.co.ralsanor.gootopsp.databinding.FragmentMyPageBindingImpl;
import jp.co.ralsanor.gootopsp.databinding.FragmentNewsBindingImpl;
import jp.co.ralsanor.gootopsp.databinding.FragmentSearchBindingImpl;
import jp.co.ralsanor.gootopsp.databinding.FragmentSettingsBindingImpl;
import jp.co.ralsanor.gootopsp.databinding.FragmentTopBindingImpl;
import jp.co.ralsanor.gootopsp.databinding.FragmentWebviewBindingImpl;
import jp.co.ralsanor.gootopsp.databinding.ItemArticleNavDoubleS001BindingImpl;
import jp.co.ralsanor.gootopsp.databinding.ItemArticlePicCarouselM001BindingImpl;
import jp.co.ralsanor.gootopsp.databinding.ItemArticlePicCarouselM002BindingImpl;
import jp.co.ralsanor.gootopsp.databinding.ItemChannelConfigBindingImpl;
import jp.co.ralsanor.gootopsp.databinding.ItemHsBaseballScrSingleM001BindingImpl;
import jp.co.ralsanor.gootopsp.databinding.ItemNewsTabBindingImpl;
import jp.co.ralsanor.gootopsp.databinding.ItemSoccerScrSingleM001BindingImpl;
import jp.co.ralsanor.gootopsp.databinding.RowArticleAlertS001BindingImpl;
import jp.co.ralsanor.gootopsp.databinding.RowArticleBnrSingleM001BindingImpl;
import jp.co.ralsanor.gootopsp.databinding.RowArticleBnrSingleS001BindingImpl;
import jp.co.ralsanor.gootopsp.databinding.RowArticleBnrSingleS002BindingImpl;
import jp.co.ralsanor.gootopsp.databinding.RowArticleLinkbtnSingleS001BindingImpl;
import jp.co.ralsanor.gootopsp.databinding.RowArticleNavDoubleS001BindingImpl;
import jp.co.ralsanor.gootopsp.databinding.RowArticlePicCarouselM001BindingImpl;
import jp.co.ralsanor.gootopsp.databinding.RowArticlePicCarouselM002BindingImpl;
import jp.co.ralsanor.gootopsp.databinding.RowArticlePicSingleM001BindingImpl;
import jp.co.ralsanor.gootopsp.databinding.RowArticlePicSingleM002BindingImpl;
import jp.co.ralsanor.gootopsp.databinding.RowArticlePicSingleM003BindingImpl;
import jp.co.ralsanor.gootopsp.databinding.RowArticlePicSingleM004BindingImpl;
import jp.co.ralsanor.gootopsp.databinding.RowArticleSingleS001BindingImpl;
import jp.co.ralsanor.gootopsp.databinding.RowArticleSingleS002BindingImpl;
import jp.co.ralsanor.gootopsp.databinding.RowBaseballBsSingleM001BindingImpl;
import jp.co.ralsanor.gootopsp.databinding.RowBaseballBsSingleM002BindingImpl;
import jp.co.ralsanor.gootopsp.databinding.RowEmpty001BindingImpl;
import jp.co.ralsanor.gootopsp.databinding.RowSoccerScrSingleM001BindingImpl;
import jp.co.ralsanor.gootopsp.databinding.RowTabRatSingleS001BindingImpl;
import jp.co.ralsanor.gootopsp.databinding.RowTextHeadingSingleS001BindingImpl;
import jp.co.ralsanor.gootopsp.databinding.RowTwitterSingleM001BindingImpl;
import jp.co.ralsanor.gootopsp.databinding.RowWeatherLstM001BindingImpl;
import jp.co.ralsanor.gootopsp.databinding.RowWeatherTopS001BindingImpl;
import jp.co.ralsanor.gootopsp.databinding.SettingDialogLogoutConfirmBindingImpl;
import jp.co.ralsanor.gootopsp.databinding.ViewErrorContentBindingImpl;
import jp.co.ralsanor.gootopsp.databinding.ViewErrorNetworkBindingImpl;
import jp.co.ralsanor.gootopsp.databinding.ViewErrorSettingDivinationBindingImpl;
import jp.co.ralsanor.gootopsp.databinding.ViewHomeLoadingBindingImpl;
import jp.co.ralsanor.gootopsp.databinding.ViewListEmptyBindingImpl;
import jp.co.ralsanor.gootopsp.databinding.ViewListErrorContentBindingImpl;
import jp.co.ralsanor.gootopsp.databinding.ViewListErrorNetworkBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 51 with no gaps, and 0 is never used. That lets getDataBinder read
   * SparseIntArray's default of 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYAREASELECT = 1;

  private static final int LAYOUT_ACTIVITYSEARCHINPUT = 2;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 3;

  private static final int LAYOUT_FRAGMENTAREADETAILS = 4;

  private static final int LAYOUT_FRAGMENTBOOKMARK = 5;

  private static final int LAYOUT_FRAGMENTFAVOURITE = 6;

  private static final int LAYOUT_FRAGMENTHOME = 7;

  private static final int LAYOUT_FRAGMENTMYPAGE = 8;

  private static final int LAYOUT_FRAGMENTNEWS = 9;

  private static final int LAYOUT_FRAGMENTSEARCH = 10;

  private static final int LAYOUT_FRAGMENTSETTINGS = 11;

  private static final int LAYOUT_FRAGMENTTOP = 12;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 13;

  private static final int LAYOUT_ITEMARTICLENAVDOUBLES001 = 14;

  private static final int LAYOUT_ITEMARTICLEPICCAROUSELM001 = 15;

  private static final int LAYOUT_ITEMARTICLEPICCAROUSELM002 = 16;

  private static final int LAYOUT_ITEMCHANNELCONFIG = 17;

  private static final int LAYOUT_ITEMHSBASEBALLSCRSINGLEM001 = 18;

  private static final int LAYOUT_ITEMNEWSTAB = 19;

  private static final int LAYOUT_ITEMSOCCERSCRSINGLEM001 = 20;

  private static final int LAYOUT_ROWARTICLEALERTS001 = 21;

  private static final int LAYOUT_ROWARTICLEBNRSINGLEM001 = 22;

  private static final int LAYOUT_ROWARTICLEBNRSINGLES001 = 23;

  private static final int LAYOUT_ROWARTICLEBNRSINGLES002 = 24;

  private static final int LAYOUT_ROWARTICLELINKBTNSINGLES001 = 25;

  private static final int LAYOUT_ROWARTICLENAVDOUBLES001 = 26;

  private static final int LAYOUT_ROWARTICLEPICCAROUSELM001 = 27;

  private static final int LAYOUT_ROWARTICLEPICCAROUSELM002 = 28;

  private static final int LAYOUT_ROWARTICLEPICSINGLEM001 = 29;

  private static final int LAYOUT_ROWARTICLEPICSINGLEM002 = 30;

  private static final int LAYOUT_ROWARTICLEPICSINGLEM003 = 31;

  private static final int LAYOUT_ROWARTICLEPICSINGLEM004 = 32;

  private static final int LAYOUT_ROWARTICLESINGLES001 = 33;

  private static final int LAYOUT_ROWARTICLESINGLES002 = 34;

  private static final int LAYOUT_ROWBASEBALLBSSINGLEM001 = 35;

  private static final int LAYOUT_ROWBASEBALLBSSINGLEM002 = 36;

  private static final int LAYOUT_ROWEMPTY001 = 37;

  private static final int LAYOUT_ROWSOCCERSCRSINGLEM001 = 38;

  private static final int LAYOUT_ROWTABRATSINGLES001 = 39;

  private static final int LAYOUT_ROWTEXTHEADINGSINGLES001 = 40;

  private static final int LAYOUT_ROWTWITTERSINGLEM001 = 41;

  private static final int LAYOUT_ROWWEATHERLSTM001 = 42;

  private static final int LAYOUT_ROWWEATHERTOPS001 = 43;

  private static final int LAYOUT_SETTINGDIALOGLOGOUTCONFIRM = 44;

  private static final int LAYOUT_VIEWERRORCONTENT = 45;

  private static final int LAYOUT_VIEWERRORNETWORK = 46;

  private static final int LAYOUT_VIEWERRORSETTINGDIVINATION = 47;

  private static final int LAYOUT_VIEWHOMELOADING = 48;

  private static final int LAYOUT_VIEWLISTEMPTY = 49;

  /**
   * Id 50 is the last one in the first block of 50, so it is handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_VIEWLISTERRORCONTENT = 50;

  /**
   * Id 51 is the only internal id above 50, so it is the one value routed to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_VIEWLISTERRORNETWORK = 51;

  /**
   * Keyed by R.layout value and valued by internal id, sized for the 51 entries put below. A
   * layout missing from here reads back as 0, which both getDataBinder overloads treat as unknown
   * and answer with null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // This block, the constants, the switch cases and InnerLayoutIdLookup have to stay in step. A
    // layout present in only some of them either gets null from getDataBinder, from the lookup or
    // from a missing case, or gets 0 from getLayoutId.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.activity_area_select, LAYOUT_ACTIVITYAREASELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.activity_search_input, LAYOUT_ACTIVITYSEARCHINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.fragment_area_details, LAYOUT_FRAGMENTAREADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.fragment_bookmark, LAYOUT_FRAGMENTBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.fragment_favourite, LAYOUT_FRAGMENTFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.fragment_my_page, LAYOUT_FRAGMENTMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.fragment_top, LAYOUT_FRAGMENTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.item_article_nav_double_s_001, LAYOUT_ITEMARTICLENAVDOUBLES001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.item_article_pic_carousel_m_001, LAYOUT_ITEMARTICLEPICCAROUSELM001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.item_article_pic_carousel_m_002, LAYOUT_ITEMARTICLEPICCAROUSELM002);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.item_channel_config, LAYOUT_ITEMCHANNELCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.item_hs_baseball_scr_single_m_001, LAYOUT_ITEMHSBASEBALLSCRSINGLEM001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.item_news_tab, LAYOUT_ITEMNEWSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.item_soccer_scr_single_m_001, LAYOUT_ITEMSOCCERSCRSINGLEM001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.row_article_alert_s_001, LAYOUT_ROWARTICLEALERTS001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.row_article_bnr_single_m_001, LAYOUT_ROWARTICLEBNRSINGLEM001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.row_article_bnr_single_s_001, LAYOUT_ROWARTICLEBNRSINGLES001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.row_article_bnr_single_s_002, LAYOUT_ROWARTICLEBNRSINGLES002);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.row_article_linkbtn_single_s_001, LAYOUT_ROWARTICLELINKBTNSINGLES001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.row_article_nav_double_s_001, LAYOUT_ROWARTICLENAVDOUBLES001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.row_article_pic_carousel_m_001, LAYOUT_ROWARTICLEPICCAROUSELM001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.row_article_pic_carousel_m_002, LAYOUT_ROWARTICLEPICCAROUSELM002);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.row_article_pic_single_m_001, LAYOUT_ROWARTICLEPICSINGLEM001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.row_article_pic_single_m_002, LAYOUT_ROWARTICLEPICSINGLEM002);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.row_article_pic_single_m_003, LAYOUT_ROWARTICLEPICSINGLEM003);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.row_article_pic_single_m_004, LAYOUT_ROWARTICLEPICSINGLEM004);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.row_article_single_s_001, LAYOUT_ROWARTICLESINGLES001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.row_article_single_s_002, LAYOUT_ROWARTICLESINGLES002);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.row_baseball_bs_single_m_001, LAYOUT_ROWBASEBALLBSSINGLEM001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.row_baseball_bs_single_m_002, LAYOUT_ROWBASEBALLBSSINGLEM002);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.row_empty_001, LAYOUT_ROWEMPTY001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.row_soccer_scr_single_m_001, LAYOUT_ROWSOCCERSCRSINGLEM001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.row_tab_rat_single_s_001, LAYOUT_ROWTABRATSINGLES001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.row_text_heading_single_s_001, LAYOUT_ROWTEXTHEADINGSINGLES001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.row_twitter_single_m_001, LAYOUT_ROWTWITTERSINGLEM001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.row_weather_lst_m_001, LAYOUT_ROWWEATHERLSTM001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.row_weather_top_s_001, LAYOUT_ROWWEATHERTOPS001);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.setting_dialog_logout_confirm, LAYOUT_SETTINGDIALOGLOGOUTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.view_error_content, LAYOUT_VIEWERRORCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.view_error_network, LAYOUT_VIEWERRORNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.view_error_setting_divination, LAYOUT_VIEWERRORSETTINGDIVINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.view_home_loading, LAYOUT_VIEWHOMELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.view_list_empty, LAYOUT_VIEWLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.view_list_error_content, LAYOUT_VIEWLISTERRORCONTENT);
    // The last put gives internal id 51, the only value outside the first block of 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.ralsanor.gootopsp.R.layout.view_list_error_network, LAYOUT_VIEWLISTERRORNETWORK);
  }

  /**
   * Handles internal ids 1 to 50; getDataBinder only calls this after checking that the tag is
   * non-null. Each case calls equals on a string literal, so a tag of another type or with other
   * text fails and throws IllegalArgumentException naming the expected layout and echoing the tag
   * received.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each internal id from 1 to 50 has its own case, in the same order as the constants, and ids
    // are unique, so at most one case matches.
    switch(internalId) {
      // The binding object is built over the given view and component as passed in; this method
      // inflates nothing itself.
      case  LAYOUT_ACTIVITYAREASELECT: {
        // Only this exact tag text passes. A view tagged for another layout, or one that differs
        // only in its suffix, falls through to the throw.
        if ("layout/activity_area_select_0".equals(tag)) {
          return new ActivityAreaSelectBindingImpl(component, view);
        }
        // Reaching here means the layout id and the view's tag disagree. The message includes the
        // received tag so the mismatch can be seen.
        throw new IllegalArgumentException("The tag for activity_area_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHINPUT: {
        if ("layout/activity_search_input_0".equals(tag)) {
          return new ActivitySearchInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAREADETAILS: {
        if ("layout/fragment_area_details_0".equals(tag)) {
          return new FragmentAreaDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_area_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKMARK: {
        if ("layout/fragment_bookmark_0".equals(tag)) {
          return new FragmentBookmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bookmark is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVOURITE: {
        if ("layout/fragment_favourite_0".equals(tag)) {
          return new FragmentFavouriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favourite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPAGE: {
        if ("layout/fragment_my_page_0".equals(tag)) {
          return new FragmentMyPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOP: {
        if ("layout/fragment_top_0".equals(tag)) {
          return new FragmentTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new FragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLENAVDOUBLES001: {
        if ("layout/item_article_nav_double_s_001_0".equals(tag)) {
          return new ItemArticleNavDoubleS001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_nav_double_s_001 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEPICCAROUSELM001: {
        if ("layout/item_article_pic_carousel_m_001_0".equals(tag)) {
          return new ItemArticlePicCarouselM001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_pic_carousel_m_001 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEPICCAROUSELM002: {
        if ("layout/item_article_pic_carousel_m_002_0".equals(tag)) {
          return new ItemArticlePicCarouselM002BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_pic_carousel_m_002 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANNELCONFIG: {
        if ("layout/item_channel_config_0".equals(tag)) {
          return new ItemChannelConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHSBASEBALLSCRSINGLEM001: {
        if ("layout/item_hs_baseball_scr_single_m_001_0".equals(tag)) {
          return new ItemHsBaseballScrSingleM001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hs_baseball_scr_single_m_001 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSTAB: {
        if ("layout/item_news_tab_0".equals(tag)) {
          return new ItemNewsTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOCCERSCRSINGLEM001: {
        if ("layout/item_soccer_scr_single_m_001_0".equals(tag)) {
          return new ItemSoccerScrSingleM001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_soccer_scr_single_m_001 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLEALERTS001: {
        if ("layout/row_article_alert_s_001_0".equals(tag)) {
          return new RowArticleAlertS001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_alert_s_001 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLEBNRSINGLEM001: {
        if ("layout/row_article_bnr_single_m_001_0".equals(tag)) {
          return new RowArticleBnrSingleM001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_bnr_single_m_001 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLEBNRSINGLES001: {
        if ("layout/row_article_bnr_single_s_001_0".equals(tag)) {
          return new RowArticleBnrSingleS001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_bnr_single_s_001 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLEBNRSINGLES002: {
        if ("layout/row_article_bnr_single_s_002_0".equals(tag)) {
          return new RowArticleBnrSingleS002BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_bnr_single_s_002 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLELINKBTNSINGLES001: {
        if ("layout/row_article_linkbtn_single_s_001_0".equals(tag)) {
          return new RowArticleLinkbtnSingleS001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_linkbtn_single_s_001 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLENAVDOUBLES001: {
        if ("layout/row_article_nav_double_s_001_0".equals(tag)) {
          return new RowArticleNavDoubleS001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_nav_double_s_001 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLEPICCAROUSELM001: {
        if ("layout/row_article_pic_carousel_m_001_0".equals(tag)) {
          return new RowArticlePicCarouselM001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_pic_carousel_m_001 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLEPICCAROUSELM002: {
        if ("layout/row_article_pic_carousel_m_002_0".equals(tag)) {
          return new RowArticlePicCarouselM002BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_pic_carousel_m_002 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLEPICSINGLEM001: {
        if ("layout/row_article_pic_single_m_001_0".equals(tag)) {
          return new RowArticlePicSingleM001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_pic_single_m_001 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLEPICSINGLEM002: {
        if ("layout/row_article_pic_single_m_002_0".equals(tag)) {
          return new RowArticlePicSingleM002BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_pic_single_m_002 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLEPICSINGLEM003: {
        if ("layout/row_article_pic_single_m_003_0".equals(tag)) {
          return new RowArticlePicSingleM003BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_pic_single_m_003 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLEPICSINGLEM004: {
        if ("layout/row_article_pic_single_m_004_0".equals(tag)) {
          return new RowArticlePicSingleM004BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_pic_single_m_004 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLESINGLES001: {
        if ("layout/row_article_single_s_001_0".equals(tag)) {
          return new RowArticleSingleS001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_single_s_001 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWARTICLESINGLES002: {
        if ("layout/row_article_single_s_002_0".equals(tag)) {
          return new RowArticleSingleS002BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_article_single_s_002 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBASEBALLBSSINGLEM001: {
        if ("layout/row_baseball_bs_single_m_001_0".equals(tag)) {
          return new RowBaseballBsSingleM001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_baseball_bs_single_m_001 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBASEBALLBSSINGLEM002: {
        if ("layout/row_baseball_bs_single_m_002_0".equals(tag)) {
          return new RowBaseballBsSingleM002BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_baseball_bs_single_m_002 is invalid. Received: " + tag);
      }
      // Worked example: for R.layout.row_empty_001 the lookup gives 37, and (37 - 1) / 50 = 0
      // routes here. The tag "layout/row_empty_001_0" returns a new RowEmpty001BindingImpl, while
      // the tag "layout/fragment_home_0" throws, naming row_empty_001.
      case  LAYOUT_ROWEMPTY001: {
        if ("layout/row_empty_001_0".equals(tag)) {
          return new RowEmpty001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_empty_001 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSOCCERSCRSINGLEM001: {
        if ("layout/row_soccer_scr_single_m_001_0".equals(tag)) {
          return new RowSoccerScrSingleM001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_soccer_scr_single_m_001 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTABRATSINGLES001: {
        if ("layout/row_tab_rat_single_s_001_0".equals(tag)) {
          return new RowTabRatSingleS001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tab_rat_single_s_001 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTEXTHEADINGSINGLES001: {
        if ("layout/row_text_heading_single_s_001_0".equals(tag)) {
          return new RowTextHeadingSingleS001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_text_heading_single_s_001 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTWITTERSINGLEM001: {
        if ("layout/row_twitter_single_m_001_0".equals(tag)) {
          return new RowTwitterSingleM001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_twitter_single_m_001 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWWEATHERLSTM001: {
        if ("layout/row_weather_lst_m_001_0".equals(tag)) {
          return new RowWeatherLstM001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_weather_lst_m_001 is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWWEATHERTOPS001: {
        if ("layout/row_weather_top_s_001_0".equals(tag)) {
          return new RowWeatherTopS001BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_weather_top_s_001 is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGDIALOGLOGOUTCONFIRM: {
        if ("layout/setting_dialog_logout_confirm_0".equals(tag)) {
          return new SettingDialogLogoutConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_dialog_logout_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWERRORCONTENT: {
        if ("layout/view_error_content_0".equals(tag)) {
          return new ViewErrorContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_error_content is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWERRORNETWORK: {
        if ("layout/view_error_network_0".equals(tag)) {
          return new ViewErrorNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_error_network is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWERRORSETTINGDIVINATION: {
        if ("layout/view_error_setting_divination_0".equals(tag)) {
          return new ViewErrorSettingDivinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_error_setting_divination is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMELOADING: {
        if ("layout/view_home_loading_0".equals(tag)) {
          return new ViewHomeLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLISTEMPTY: {
        if ("layout/view_list_empty_0".equals(tag)) {
          return new ViewListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list_empty is invalid. Received: " + tag);
      }
      // Id 50 is the last case in this method. Id 51 goes to internalGetViewDataBinding1 because
      // (51 - 1) / 50 is 1.
      case  LAYOUT_VIEWLISTERRORCONTENT: {
        if ("layout/view_list_error_content_0".equals(tag)) {
          return new ViewListErrorContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list_error_content is invalid. Received: " + tag);
      }
    }
    // getDataBinder only sends ids 1 to 50 here, and each has a case above, so this null is
    // reached only by an id that has no case.
    return null;
  }

  /**
   * Handles the second block of internal ids, those from 51 upward. It uses the same tag rule as
   * internalGetViewDataBinding0: the exact string builds the binding, and any other tag throws
   * IllegalArgumentException.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // With 51 layouts in all, this second block holds a single entry, id 51.
      case  LAYOUT_VIEWLISTERRORNETWORK: {
        if ("layout/view_list_error_network_0".equals(tag)) {
          return new ViewListErrorNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list_error_network is invalid. Received: " + tag);
      }
    }
    // Reached only by an id of 51 or above without a case. The lookup table holds no value above
    // 51, so getDataBinder passes none here.
    return null;
  }

  /**
   * Single-root overload. It returns null when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP and
   * throws RuntimeException when the view has no tag. Otherwise it returns what the block method
   * gives, and that method throws on a mismatched tag. Only this one view's tag is examined, not
   * its children.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and no internal id is 0, so 0 here means
    // this mapper does not handle the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so both block methods see the same value. A null tag
      // stops the call before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        // Throwing here instead of returning null keeps a known layout whose root lacks a tag
        // apart from an unknown layout, which gets null at the end.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits ids into blocks of 50: ids 1 to 50 give 0..49 / 50 = 0, and id 51
      // gives 50 / 50 = 1. Subtracting 1 first keeps id 50 in block 0. Without it, 50 / 50 would
      // send id 50 to block 1, where it has no case, and the call would return null.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          // Block 0 covers ids 1 to 50, and each has a case in internalGetViewDataBinding0, so for
          // a tagged view this call either returns a binding or throws.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Block 1 holds only id 51 at present.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts absent from the lookup, and for any block index other than 0 or 1, which
    // the current ids cannot produce.
    return null;
  }

  /**
   * Overload for content passed as several root views. It returns null for a null or empty array
   * and for a layout not in the lookup. For a known layout it reads only the first view's tag and
   * throws RuntimeException if that tag is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the array first is what keeps views[0] below from throwing NullPointerException or
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup rule as the single-view overload: 0 means this mapper does not handle the
    // layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined; this method does not read the other views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Both cases are empty and fall through to the end of the switch. So once the tag is
      // non-null, control goes on to the final return null for every layout id.
      switch((localizedLayoutId-1)/50) {
        case 0: {
        }
        case 1: {
        }
      }
    }
    // Every path through this overload that does not throw ends here, so it returns null for each
    // input it accepts.
    return null;
  }

  /**
   * Turns a root view's tag string back into its R.layout value, the reverse of the tag check in
   * the switch cases. A null tag returns 0 without touching the map. An unknown tag also returns
   * 0, because HashMap.get yields null and the ternary below turns that into 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys is what first initialises that nested class and runs its
    // static block. The 51 string keys are therefore built on the first call here, not when this
    // class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when non-null, so a missing key cannot cause a
    // NullPointerException. Example: "layout/row_empty_001_0" returns R.layout.row_empty_001.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the string stored for a local id in InnerBrLookup. Ids 0 to 5 return their entries, with
   * 0 giving "_all". Any other id returns null, because SparseArray.get returns null for an absent
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of InnerBrLookup.sKeys triggers that class's initialisation, so its table is
    // filled then and reused on later calls.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers beside this one. Each call builds a fresh list holding a new instance of
   * the mapper from androidx.databinding.library.baseAdapters; nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read only by convertBrIdToString. As a nested static class, it is
   * initialised on the first read of sKeys, not when DataBinderMapperImpl loads. The JVM runs that
   * initialisation once, even under concurrent first calls.
   */
  private static class InnerBrLookup {
    /**
     * Filled once in the static block below and only read afterwards, through convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Keys run from 0 to 5 with no gaps. SparseArray keeps them sorted, and each get is a binary
      // search over these six keys.
      sKeys.put(0, "_all");
      sKeys.put(1, "game");
      sKeys.put(2, "row");
      sKeys.put(3, "totalCount");
      sKeys.put(4, "genresCount");
      sKeys.put(5, "article");
    }
  }

  /**
   * Tag-to-layout table read only by getLayoutId, with one entry per layout handled by the switch
   * methods. Like InnerBrLookup, it is filled on the first read of sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 51 entries put below and only read after the static block completes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Each key must match, letter for letter, the literal tested in the corresponding switch
      // case. Then getLayoutId for a view's tag and getDataBinder for that same view agree on the
      // layout. Example: this key maps to R.layout.activity_area_select, whose internal id is 1.
      sKeys.put("layout/activity_area_select_0", jp.co.ralsanor.gootopsp.R.layout.activity_area_select);
      sKeys.put("layout/activity_search_input_0", jp.co.ralsanor.gootopsp.R.layout.activity_search_input);
      sKeys.put("layout/activity_webview_0", jp.co.ralsanor.gootopsp.R.layout.activity_webview);
      sKeys.put("layout/fragment_area_details_0", jp.co.ralsanor.gootopsp.R.layout.fragment_area_details);
      sKeys.put("layout/fragment_bookmark_0", jp.co.ralsanor.gootopsp.R.layout.fragment_bookmark);
      sKeys.put("layout/fragment_favourite_0", jp.co.ralsanor.gootopsp.R.layout.fragment_favourite);
      sKeys.put("layout/fragment_home_0", jp.co.ralsanor.gootopsp.R.layout.fragment_home);
      sKeys.put("layout/fragment_my_page_0", jp.co.ralsanor.gootopsp.R.layout.fragment_my_page);
      sKeys.put("layout/fragment_news_0", jp.co.ralsanor.gootopsp.R.layout.fragment_news);
      sKeys.put("layout/fragment_search_0", jp.co.ralsanor.gootopsp.R.layout.fragment_search);
      sKeys.put("layout/fragment_settings_0", jp.co.ralsanor.gootopsp.R.layout.fragment_settings);
      sKeys.put("layout/fragment_top_0", jp.co.ralsanor.gootopsp.R.layout.fragment_top);
      sKeys.put("layout/fragment_webview_0", jp.co.ralsanor.gootopsp.R.layout.fragment_webview);
      sKeys.put("layout/item_article_nav_double_s_001_0", jp.co.ralsanor.gootopsp.R.layout.item_article_nav_double_s_001);
      sKeys.put("layout/item_article_pic_carousel_m_001_0", jp.co.ralsanor.gootopsp.R.layout.item_article_pic_carousel_m_001);
      sKeys.put("layout/item_article_pic_carousel_m_002_0", jp.co.ralsanor.gootopsp.R.layout.item_article_pic_carousel_m_002);
      sKeys.put("layout/item_channel_config_0", jp.co.ralsanor.gootopsp.R.layout.item_channel_config);
      sKeys.put("layout/item_hs_baseball_scr_single_m_001_0", jp.co.ralsanor.gootopsp.R.layout.item_hs_baseball_scr_single_m_001);
      sKeys.put("layout/item_news_tab_0", jp.co.ralsanor.gootopsp.R.layout.item_news_tab);
      sKeys.put("layout/item_soccer_scr_single_m_001_0", jp.co.ralsanor.gootopsp.R.layout.item_soccer_scr_single_m_001);
      sKeys.put("layout/row_article_alert_s_001_0", jp.co.ralsanor.gootopsp.R.layout.row_article_alert_s_001);
      sKeys.put("layout/row_article_bnr_single_m_001_0", jp.co.ralsanor.gootopsp.R.layout.row_article_bnr_single_m_001);
      sKeys.put("layout/row_article_bnr_single_s_001_0", jp.co.ralsanor.gootopsp.R.layout.row_article_bnr_single_s_001);
      sKeys.put("layout/row_article_bnr_single_s_002_0", jp.co.ralsanor.gootopsp.R.layout.row_article_bnr_single_s_002);
      sKeys.put("layout/row_article_linkbtn_single_s_001_0", jp.co.ralsanor.gootopsp.R.layout.row_article_linkbtn_single_s_001);
      sKeys.put("layout/row_article_nav_double_s_001_0", jp.co.ralsanor.gootopsp.R.layout.row_article_nav_double_s_001);
      sKeys.put("layout/row_article_pic_carousel_m_001_0", jp.co.ralsanor.gootopsp.R.layout.row_article_pic_carousel_m_001);
      sKeys.put("layout/row_article_pic_carousel_m_002_0", jp.co.ralsanor.gootopsp.R.layout.row_article_pic_carousel_m_002);
      sKeys.put("layout/row_article_pic_single_m_001_0", jp.co.ralsanor.gootopsp.R.layout.row_article_pic_single_m_001);
      sKeys.put("layout/row_article_pic_single_m_002_0", jp.co.ralsanor.gootopsp.R.layout.row_article_pic_single_m_002);
      sKeys.put("layout/row_article_pic_single_m_003_0", jp.co.ralsanor.gootopsp.R.layout.row_article_pic_single_m_003);
      sKeys.put("layout/row_article_pic_single_m_004_0", jp.co.ralsanor.gootopsp.R.layout.row_article_pic_single_m_004);
      sKeys.put("layout/row_article_single_s_001_0", jp.co.ralsanor.gootopsp.R.layout.row_article_single_s_001);
      sKeys.put("layout/row_article_single_s_002_0", jp.co.ralsanor.gootopsp.R.layout.row_article_single_s_002);
      sKeys.put("layout/row_baseball_bs_single_m_001_0", jp.co.ralsanor.gootopsp.R.layout.row_baseball_bs_single_m_001);
      sKeys.put("layout/row_baseball_bs_single_m_002_0", jp.co.ralsanor.gootopsp.R.layout.row_baseball_bs_single_m_002);
      sKeys.put("layout/row_empty_001_0", jp.co.ralsanor.gootopsp.R.layout.row_empty_001);
      sKeys.put("layout/row_soccer_scr_single_m_001_0", jp.co.ralsanor.gootopsp.R.layout.row_soccer_scr_single_m_001);
      sKeys.put("layout/row_tab_rat_single_s_001_0", jp.co.ralsanor.gootopsp.R.layout.row_tab_rat_single_s_001);
      sKeys.put("layout/row_text_heading_single_s_001_0", jp.co.ralsanor.gootopsp.R.layout.row_text_heading_single_s_001);
      sKeys.put("layout/row_twitter_single_m_001_0", jp.co.ralsanor.gootopsp.R.layout.row_twitter_single_m_001);
      sKeys.put("layout/row_weather_lst_m_001_0", jp.co.ralsanor.gootopsp.R.layout.row_weather_lst_m_001);
      sKeys.put("layout/row_weather_top_s_001_0", jp.co.ralsanor.gootopsp.R.layout.row_weather_top_s_001);
      sKeys.put("layout/setting_dialog_logout_confirm_0", jp.co.ralsanor.gootopsp.R.layout.setting_dialog_logout_confirm);
      sKeys.put("layout/view_error_content_0", jp.co.ralsanor.gootopsp.R.layout.view_error_content);
      sKeys.put("layout/view_error_network_0", jp.co.ralsanor.gootopsp.R.layout.view_error_network);
      sKeys.put("layout/view_error_setting_divination_0", jp.co.ralsanor.gootopsp.R.layout.view_error_setting_divination);
      sKeys.put("layout/view_home_loading_0", jp.co.ralsanor.gootopsp.R.layout.view_home_loading);
      sKeys.put("layout/view_list_empty_0", jp.co.ralsanor.gootopsp.R.layout.view_list_empty);
      sKeys.put("layout/view_list_error_content_0", jp.co.ralsanor.gootopsp.R.layout.view_list_error_content);
      // The last entry, for the only layout with internal id 51. Its key is the tag that
      // internalGetViewDataBinding1 tests.
      sKeys.put("layout/view_list_error_network_0", jp.co.ralsanor.gootopsp.R.layout.view_list_error_network);
    }
  }
}
