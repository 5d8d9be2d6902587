/*
 * Turns a list of Row entries into a RecyclerView with many row layouts, choosing each row's
 * layout from the string in its layout field. getItemViewType maps that string to an int view
 * type, and onCreateViewHolder maps the int to an inflated layout. onBindViewHolder hands the Row
 * to the row's data binding, then does type-specific work such as building score cells, article
 * cells or a nested carousel adapter. Rows arrive through updateItems, which redraws the whole
 * list. Taps go to the RecyclerListener given at construction, except rows of type "weather",
 * which call the separately set OnClickWeatherListener.
 */
package jp.co.ralsanor.gootopsp.view.news;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.databinding.ItemArticleNavDoubleS001Binding;
import jp.co.ralsanor.gootopsp.databinding.ItemHsBaseballScrSingleM001Binding;
import jp.co.ralsanor.gootopsp.databinding.ItemSoccerScrSingleM001Binding;
import jp.co.ralsanor.gootopsp.databinding.RowArticleLinkbtnSingleS001Binding;
import jp.co.ralsanor.gootopsp.databinding.RowArticleNavDoubleS001Binding;
import jp.co.ralsanor.gootopsp.databinding.RowArticlePicCarouselM001Binding;
import jp.co.ralsanor.gootopsp.databinding.RowBaseballBsSingleM002Binding;
import jp.co.ralsanor.gootopsp.databinding.RowSoccerScrSingleM001Binding;
import jp.co.ralsanor.gootopsp.entity.Article;
import jp.co.ralsanor.gootopsp.entity.Game;
import jp.co.ralsanor.gootopsp.entity.Row;
import jp.co.ralsanor.gootopsp.view.base.AppRecyclerViewHolder;
import jp.co.ralsanor.gootopsp.view.uipart.AppRecyclerAction;

import timber.log.Timber;

/***
 * Topicsタブ RecyclerView adapter.
 */
public class TopicsRecyclerAdapter extends RecyclerView.Adapter<AppRecyclerViewHolder> {
    // row定義
    private static final int ROW_ARTICLE_SINGLE_S_001 = 1;
    private static final int ROW_ARTICLE_SINGLE_S_002 = 2;
    private static final int ROW_ARTICLE_BNR_SINGLE_M_001 = 3;
    private static final int ROW_ARTICLE_BNR_SINGLE_S_001 = 4;
    private static final int ROW_ARTICLE_BNR_SINGLE_S_002 = 5;
    /**
     * onCreateViewHolder has no case for this type, so rows mapped to it are shown with the empty
     * layout; the same holds for ROW_VOICE_SINGLE_S_001 and ROW_KEYWORD_EDIT_SINGLE_S_001.
     */
    private static final int ROW_EXPERT_SINGLE_M_001 = 6;
    private static final int ROW_TAB_RAT_SINGLE_S_001 = 7;
    private static final int ROW_ARTICLE_PIC_SINGLE_M_001 = 8;
    private static final int ROW_ARTICLE_PIC_SINGLE_M_002 = 9;
    private static final int ROW_BASEBALL_BS_SINGLE_M_001 = 10;
    private static final int ROW_ARTICLE_NAV_DOUBLE_S_001 = 11;
    private static final int ROW_ARTICLE_PIC_CAROUSEL_M_001 = 12;
    private static final int ROW_ARTICLE_PIC_SINGLE_M_003 = 13;
    private static final int ROW_VOICE_SINGLE_S_001 = 14;
    private static final int ROW_TWITTER_SINGLE_M_001 = 15;
    private static final int ROW_ARTICLE_ALERT_S_001 = 16;
    private static final int ROW_ARTICLE_PIC_SINGLE_M_004 = 17;
    private static final int ROW_ARTICLE_LINKBTN_SINGLE_S_001 = 18;
    private static final int ROW_INFEED_ADS_SINGLE_S_001 = 19;
    private static final int ROW_INFEED_ADS_SINGLE_S_002 = 20;
    private static final int ROW_WEATHER_TOP_S_001 = 21;
    private static final int ROW_BASEBALL_BS_SINGLE_M_002 = 22;
    private static final int ROW_KEYWORD_EDIT_SINGLE_S_001 = 23;
    private static final int ROW_TEXT_HEADING_SINGLE_S_001 = 24;
    /**
     * This type is inflated like the other carousel type but bound through the generic branch of
     * onBindViewHolder, so no TopicsCarouselRecyclerAdapter is attached to it.
     */
    private static final int ROW_ARTICLE_PIC_CAROUSEL_M_002 = 25;
    private static final int ROW_SOCCER_SCR_SINGLE_M_001 = 26;

    // List
    private List<Row> rows;

    // Context
    private final Context context;

    // LayoutInflater
    private final LayoutInflater inflater;

    // Listener
    private final AppRecyclerAction.RecyclerListener listener;

    // 選択したポジション
    private int selectedPosition;

    // 試合結果行
    private static int renderingCount = 0;

    /**
     * Callback for taps on rows whose type is "weather"; those rows bypass the RecyclerListener
     * and call openTabWeather instead.
     */
    public interface OnClickWeatherListener {
        void openTabWeather();
    }
    /**
     * Stays null until setOnClickWeatherListener is called; a weather row tapped before then does
     * nothing, because the click handler checks for null first.
     */
    private OnClickWeatherListener onClickWeatherListener;

    /**
     * コンストラクタ
     * @param context コンテキスト
     * @param listener 行リスナー
     */
    public TopicsRecyclerAdapter(Context context, AppRecyclerAction.RecyclerListener listener) {
        Timber.d("construct");
        // LayoutInflater
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.listener = listener;
        // A value of -1 means no row has been tapped yet; the debounced click handler passes the
        // stored value to notifyItemChanged before replacing it, so the first tap passes -1.
        selectedPosition = -1;
    }

    /**
     * The listener can be replaced or set back to null at any time, because each weather-row tap
     * reads the field's value when the tap happens.
     */
    public void setOnClickWeatherListener(OnClickWeatherListener listener) {
        this.onClickWeatherListener = listener;
    }

    /**
     * ViewHolder作成
     * @param parent ViewGroup
     * @param viewType view type
     * @return 行ビュー
     */
    @NonNull
    @Override
    public AppRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                    int viewType) {
        Timber.d("onCreateViewHolder");
        AppRecyclerViewHolder viewHolder;
        // Each case pairs a view type with the layout of the same name, inflated with attachToRoot
        // false because RecyclerView attaches item views itself. Any type without a case,
        // including 0 from getItemViewType for an unknown layout string, falls to the empty row
        // layout.
        switch (viewType) {
            case ROW_ARTICLE_BNR_SINGLE_M_001:
                viewHolder = new AppRecyclerViewHolder(inflater
                        .inflate(R.layout.row_article_bnr_single_m_001, parent, false));
                break;
            case ROW_ARTICLE_BNR_SINGLE_S_001:
                viewHolder = new AppRecyclerViewHolder(inflater
                        .inflate(R.layout.row_article_bnr_single_s_001, parent, false));
                break;
            case ROW_ARTICLE_BNR_SINGLE_S_002:
                viewHolder = new AppRecyclerViewHolder(inflater
                        .inflate(R.layout.row_article_bnr_single_s_002, parent, false));
                break;
            case ROW_ARTICLE_ALERT_S_001:
                viewHolder = new AppRecyclerViewHolder(inflater
                        .inflate(R.layout.row_article_alert_s_001, parent, false));
                break;
            case ROW_ARTICLE_SINGLE_S_001:
                viewHolder = new AppRecyclerViewHolder(inflater
                        .inflate(R.layout.row_article_single_s_001, parent, false));
                break;
            case ROW_ARTICLE_SINGLE_S_002:
                viewHolder = new AppRecyclerViewHolder(inflater
                        .inflate(R.layout.row_article_single_s_002, parent, false));
                break;
            case ROW_TAB_RAT_SINGLE_S_001:
                viewHolder = new AppRecyclerViewHolder(inflater
                        .inflate(R.layout.row_tab_rat_single_s_001, parent, false));
                break;
            case ROW_ARTICLE_PIC_SINGLE_M_001:
                viewHolder = new AppRecyclerViewHolder(inflater
                        .inflate(R.layout.row_article_pic_single_m_001, parent, false));
                break;
            case ROW_ARTICLE_PIC_SINGLE_M_002:
                viewHolder = new AppRecyclerViewHolder(inflater
                        .inflate(R.layout.row_article_pic_single_m_002, parent, false));
                break;
            case ROW_ARTICLE_PIC_SINGLE_M_003:
                viewHolder = new AppRecyclerViewHolder(inflater
                        .inflate(R.layout.row_article_pic_single_m_003, parent, false));
                break;
            case ROW_ARTICLE_PIC_SINGLE_M_004:
                viewHolder = new AppRecyclerViewHolder(inflater
                        .inflate(R.layout.row_article_pic_single_m_004, parent, false));
                break;
            case ROW_ARTICLE_PIC_CAROUSEL_M_001:
                viewHolder = new AppRecyclerViewHolder(inflater
                        .inflate(R.layout.row_article_pic_carousel_m_001, parent, false));
                break;
            case ROW_ARTICLE_PIC_CAROUSEL_M_002:
                viewHolder = new AppRecyclerViewHolder(inflater
                        .inflate(R.layout.row_article_pic_carousel_m_002, parent, false));
                break;
            case ROW_BASEBALL_BS_SINGLE_M_001:
                viewHolder = new AppRecyclerViewHolder(inflater
                        .inflate(R.layout.row_baseball_bs_single_m_001, parent, false));
                break;
            case ROW_BASEBALL_BS_SINGLE_M_002:
                viewHolder = new AppRecyclerViewHolder(inflater
                        .inflate(R.layout.row_baseball_bs_single_m_002, parent, false));
                break;
            case ROW_SOCCER_SCR_SINGLE_M_001:
                viewHolder = new AppRecyclerViewHolder(inflater
                        .inflate(R.layout.row_soccer_scr_single_m_001, parent, false));
                break;
            case ROW_ARTICLE_NAV_DOUBLE_S_001:
                viewHolder = new AppRecyclerViewHolder(inflater
                        .inflate(R.layout.row_article_nav_double_s_001, parent, false));
                break;
            case ROW_TWITTER_SINGLE_M_001:
                viewHolder = new AppRecyclerViewHolder(inflater
                        .inflate(R.layout.row_twitter_single_m_001, parent, false));
                break;
            case ROW_ARTICLE_LINKBTN_SINGLE_S_001:
                viewHolder = new AppRecyclerViewHolder(inflater
                        .inflate(R.layout.row_article_linkbtn_single_s_001, parent, false));
                break;
            case ROW_WEATHER_TOP_S_001:
                viewHolder = new AppRecyclerViewHolder(inflater
                        .inflate(R.layout.row_weather_top_s_001, parent, false));
                break;
            case ROW_TEXT_HEADING_SINGLE_S_001:
                viewHolder = new AppRecyclerViewHolder(inflater
                        .inflate(R.layout.row_text_heading_single_s_001, parent, false));
                break;
            default:
                // EmptyView
                viewHolder = new AppRecyclerViewHolder(
                        inflater.inflate(R.layout.row_empty_001, parent, false));
                break;
        }

        return viewHolder;
    }

    /**
     * ViewHolder bind
     * @param holder 行Holder
     * @param position 位置
     */
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull AppRecyclerViewHolder holder, int position) {
        // The branch chosen below comes from the holder's own view type, so a rebind of one row
        // never takes another row's branch.
        int currentViewType = holder.getItemViewType();
        Timber.d("onBindViewHolder: " + position + " " + currentViewType);
        // The row is handed to the binding only when the list holds this position: variable id 2
        // receives the Row. executePendingBindings applies it now rather than on the next frame,
        // so the views are filled before the branches below add child cells or click listeners.
        if (rows != null && rows.size() > position) {
            holder.getBinding().setVariable(2, rows.get(position));
            holder.getBinding().executePendingBindings();
        }

        // Baseball scoreboard row. The cell container is cleared first because a recycled holder
        // still holds the cells of the row it showed before; without the clear, games would pile
        // up on each rebind.
        if (currentViewType == ROW_BASEBALL_BS_SINGLE_M_002) {
            RowBaseballBsSingleM002Binding binding
                    = (RowBaseballBsSingleM002Binding) holder.getBinding();
            LinearLayout cellParent = binding.cellParent;
            cellParent.removeAllViews(); // 既存の表示をクリア

            for (Game game : rows.get(position).baseball.games) {
                // Each game gets its own inflated item, bound with variable id 1. Inflating with a
                // null parent means the item root's own layout attributes are not applied. If
                // DataBindingUtil.bind returns null, that game is skipped and nothing is added for
                // it.
                View view = LayoutInflater.from(context).inflate(
                        R.layout.item_hs_baseball_scr_single_m_001,
                        null
                );
                ItemHsBaseballScrSingleM001Binding itemBinding
                        = DataBindingUtil.bind(view);
                // BindかViewか
                if (itemBinding != null) {
                    itemBinding.setVariable(1, game);
                    cellParent.addView(view);
                }
            }
            // renderingCount is static, so every adapter instance shares it and it outlives this
            // one. The divider line is hidden only on the first baseball or soccer scoreboard row
            // bound since the class was loaded; later binds leave the line's visibility untouched.
            if (renderingCount == 0) {
                binding.line.setVisibility(View.GONE);
                renderingCount++;
            }
            // The whole row is the tap target, and it reports the adapter position seen at bind
            // time through the plain listener, which has no double-tap guard.
            setClickEvent(holder.getView(), rows.get(position), position);
        } else if (currentViewType == ROW_SOCCER_SCR_SINGLE_M_001) {
            // Soccer scoreboard row. It is built like the baseball row, but each game cell gets
            // its own click handler instead of the whole row getting one.
            RowSoccerScrSingleM001Binding binding
                    = (RowSoccerScrSingleM001Binding) holder.getBinding();
            LinearLayout cellParent = binding.cellParent;
            cellParent.removeAllViews(); // 既存の表示をクリア

            int i = 0;
            for (Game game : rows.get(position).soccer.games) {
                View view = LayoutInflater.from(context).inflate(
                        R.layout.item_soccer_scr_single_m_001,
                        null
                );
                ItemSoccerScrSingleM001Binding itemBinding
                        = DataBindingUtil.bind(view);
                // BindかViewか
                if (itemBinding != null) {
                    itemBinding.setVariable(1, game);
                    cellParent.addView(view);
                    // i counts only cells actually added, so each tap reports the game's index
                    // among the shown cells. For example, if the second of three games has no
                    // binding, the third game reports 1. The holder is passed so that a tap marks
                    // this row, not the game index, as selected.
                    setClickEvent(holder, view, rows.get(position), i++);
                }
            }
            if (renderingCount == 0) {
                binding.line.setVisibility(View.GONE);
                renderingCount++;
            }
        } else if (currentViewType == ROW_ARTICLE_LINKBTN_SINGLE_S_001) {
            // Only the more-view button is clickable here, not the whole row; it reports the row's
            // own position.
            setClickEvent(((RowArticleLinkbtnSingleS001Binding) holder.getBinding()).moreViewButton,
                    rows.get(position), position);
        } else if (currentViewType == ROW_INFEED_ADS_SINGLE_S_001 || currentViewType == ROW_INFEED_ADS_SINGLE_S_002) {
            // TODO:AD実装後、インプレッション
        } else if (currentViewType == ROW_ARTICLE_NAV_DOUBLE_S_001) {

            // LinearLayout LayoutParams
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1.0f
            );

            Row row = rows.get(position);
            RowArticleNavDoubleS001Binding binding
                    = (RowArticleNavDoubleS001Binding) holder.getBinding();
            // The row is cleared for the same reason as the scoreboard rows: a recycled holder
            // keeps the cells it showed before.
            binding.tableRow.removeAllViews(); // 既存の表示をクリア
            int i = 0;
            for (Article article : row.articles) {
                View view = LayoutInflater.from(context).inflate(
                        R.layout.item_article_nav_double_s_001,
                        null
                );
                // Width 0 with weight 1 splits the tableRow's width equally among the article
                // cells; with two articles each cell gets half. One params object is shared by
                // every cell in the row.
                view.setLayoutParams(params);

                ItemArticleNavDoubleS001Binding itemBinding
                        = DataBindingUtil.bind(view);
                if (itemBinding!=null) {
                    itemBinding.setVariable(5, article);
                    // These cells report through the plain listener, without the double-tap guard
                    // or any change to selectedPosition.
                    setClickEvent(view, row, i);
                    binding.tableRow.addView(view);
                }
                // i advances outside the null check, so each cell reports its article's index in
                // row.articles even when an earlier article was skipped, unlike the soccer cells.
                i++;
            }
        } else if (currentViewType == ROW_ARTICLE_PIC_CAROUSEL_M_001) {
            RowArticlePicCarouselM001Binding binding = (RowArticlePicCarouselM001Binding) holder.getBinding();
            // A new nested adapter is built on every bind of this row. It is fed the whole Row and
            // given this adapter's listener and context.
            TopicsCarouselRecyclerAdapter adapter = new TopicsCarouselRecyclerAdapter(context, listener);
            adapter.updateItems(rows.get(position));
            binding.recyclerView.setAdapter(adapter);

        } else {
            // This branch covers every other type, including the empty layout. A row whose type is
            // "weather" opens the weather tab through the optional callback, and any other row
            // gets the debounced handler that also tracks the selected row. Row.type must be
            // non-null here, since equals is called on it.
            if (rows != null && rows.get(position).type.equals("weather")) {
                holder.getView().setOnClickListener(v -> {
                    if(null != onClickWeatherListener) {
                        onClickWeatherListener.openTabWeather();
                    }

                });
            } else {
                setClickEvent(holder, holder.getView(), rows.get(position), position);
            }
        }

    }

    /**
     * layout名からview typeを取得する
     *
     * @param position position
     * @return view type
     */
    @Override
    public int getItemViewType(int position) {
        // The value 0 is returned for a null list, for unknown layout strings and for
        // "row_infeed_ads_bnr_single_s_001". It matches no case in onCreateViewHolder, so these
        // rows show as the empty layout.
        int viewType = 0;

        if (rows != null) {
            Row row = rows.get(position);
            String layoutName = row.layout;

            // row.layout must not be null, because a switch on a null String throws
            // NullPointerException.
            switch (layoutName) {
                case "row_article_single_s_001":
                    viewType = ROW_ARTICLE_SINGLE_S_001;
                    break;
                case "row_article_single_s_002":
                    viewType = ROW_ARTICLE_SINGLE_S_002;
                    break;
                case "row_article_bnr_single_m_001":
                    viewType = ROW_ARTICLE_BNR_SINGLE_M_001;
                    break;
                case "row_article_bnr_single_s_001":
                    viewType = ROW_ARTICLE_BNR_SINGLE_S_001;
                    break;
                case "row_article_bnr_single_s_002":
                    viewType = ROW_ARTICLE_BNR_SINGLE_S_002;
                    break;
                case "row_article_alert_s_001":
                    viewType = ROW_ARTICLE_ALERT_S_001;
                    break;
                case "row_expert_single_m_001":
                    viewType = ROW_EXPERT_SINGLE_M_001;
                    break;
                case "row_tab_rat_single_s_001":
                    viewType = ROW_TAB_RAT_SINGLE_S_001;
                    break;
                case "row_article_pic_single_m_001":
                    viewType = ROW_ARTICLE_PIC_SINGLE_M_001;
                    break;
                case "row_article_pic_single_m_002":
                    viewType = ROW_ARTICLE_PIC_SINGLE_M_002;
                    break;
                case "row_article_pic_single_m_003":
                    viewType = ROW_ARTICLE_PIC_SINGLE_M_003;
                    break;
                case "row_article_pic_single_m_004":
                    viewType = ROW_ARTICLE_PIC_SINGLE_M_004;
                    break;
                case "row_baseball_bs_single_m_001":
                    viewType = ROW_BASEBALL_BS_SINGLE_M_001;
                    break;
                case "row_article_linkbtn_single_s_001":
                    viewType = ROW_ARTICLE_LINKBTN_SINGLE_S_001;
                    break;
                case "row_article_nav_double_s_001":
                    viewType = ROW_ARTICLE_NAV_DOUBLE_S_001;
                    break;
                case "row_article_pic_carousel_m_001":
                    viewType = ROW_ARTICLE_PIC_CAROUSEL_M_001;
                    break;
                case "row_voice_single_s_001":
                    viewType = ROW_VOICE_SINGLE_S_001;
                    break;
                case "row_twitter_single_m_001":
                    viewType = ROW_TWITTER_SINGLE_M_001;
                    break;
                case "row_weather_top_s_001":
                    viewType = ROW_WEATHER_TOP_S_001;
                    break;
                case "row_baseball_bs_single_m_002":
                    viewType = ROW_BASEBALL_BS_SINGLE_M_002;
                    break;
                case "row_keyword_edit_single_s_001":
                    viewType = ROW_KEYWORD_EDIT_SINGLE_S_001;
                    break;
                case "row_text_heading_single_s_001":
                    viewType = ROW_TEXT_HEADING_SINGLE_S_001;
                    break;
                case "row_article_pic_carousel_m_002":
                    viewType = ROW_ARTICLE_PIC_CAROUSEL_M_002;
                    break;
                case "row_soccer_scr_single_m_001":
                    viewType = ROW_SOCCER_SCR_SINGLE_M_001;
                    break;
                case "row_infeed_ads_bnr_single_s_001":
                    break;
                default:
                    break;
            }

        }

        return viewType;
    }

    /**
     * 件数
     * @return count
     */
    @Override
    public int getItemCount() {
        Timber.d("getItemCount");
        // A null list, as before the first updateItems call, counts as empty, so nothing is bound.
        return rows != null ? rows.size() : 0;
    }

    /**
     * データ更新
     * @param rowList 行リスト
     */
    public void updateItems(List<Row> rowList) {
        // The given list is kept by reference rather than copied. notifyDataSetChanged then
        // rebinds every row, since no finer change information is tracked. Passing null empties
        // the view, because getItemCount returns 0 for it.
        rows = rowList;
        notifyDataSetChanged();
    }

    /**
     * クリックイベントを設定する
     *
     * @param view view
     * @param row row
     * @param position position
     */
    private void setClickEvent(View view, Row row, int position) {
        // This is the plain handler: each tap goes straight to the listener with no debounce and
        // no change to selectedPosition.
        view.setOnClickListener(v -> listener.onRecyclerClickedListener(v, row, position));
    }

    /**
     * クリックイベントを設定する
     *
     * @param holder view holder
     * @param view view
     * @param row row
     * @param position position
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setClickEvent(AppRecyclerViewHolder holder,
                               View view,
                               Row row,
                               int position) {
        // Disabling the tapped view makes Android ignore further taps on it until the Handler
        // re-enables it 1000 ms later. For example, taps at 0 ms and 400 ms reach the listener
        // only once. The no-argument Handler uses the looper of the thread running the click
        // callback.
        view.setOnClickListener(v -> {
            // 二重タップ対策
            // クリックしたViewを無効化
            v.setEnabled(false);
            // 1秒後に無効化を解除
            new Handler().postDelayed(() -> v.setEnabled(true), 1000);
            // The listener receives the position fixed at bind time (for soccer cells, the game
            // index), while the selection below uses the holder's layout position at tap time.
            listener.onRecyclerClickedListener(v, row, position);
            // 選択すると選択されているように見せる
            notifyItemChanged(selectedPosition);
            // The previously stored position is rebound before being replaced. Then the tapped
            // row's current layout position becomes the new selection and is rebound too, so both
            // rows run onBindViewHolder again.
            selectedPosition = holder.getLayoutPosition();
            notifyItemChanged(selectedPosition);
        });
    }
}
