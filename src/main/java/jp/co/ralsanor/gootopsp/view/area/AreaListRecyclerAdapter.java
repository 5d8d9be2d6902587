/*
 * Binds a list of Area rows to one row layout and decides, by page type, what a tap does. Type 1
 * opens AreaDetailsFragment for the tapped area in fragment_container. Type 2 returns the area and
 * its url to the caller as RESULT_OK. Type 3 returns the area and also saves its name and url in
 * preferences. Every click handler casts the context to AreaSelectActivity, so the adapter must be
 * created with that activity. Rows arrive through updateItems, and the list reports zero items
 * until then.
 */
package jp.co.ralsanor.gootopsp.view.area;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.databinding.RowWeatherLstM001Binding;
import jp.co.ralsanor.gootopsp.entity.Area;
import jp.co.ralsanor.gootopsp.util.PrefUtil;
import jp.co.ralsanor.gootopsp.util.StringUtil;
import jp.co.ralsanor.gootopsp.util.Tracker;
import jp.co.ralsanor.gootopsp.view.base.AppRecyclerViewHolder;

import timber.log.Timber;

public class AreaListRecyclerAdapter extends RecyclerView.Adapter<AppRecyclerViewHolder> {
    /**
     * Page type values are shared with AreaSelectActivity and AreaDetailsFragment, which pass them
     * to the constructor.
     */
    public static final int PAGE_TYPE_DETAILS = 2;
    public static final int PAGE_TYPE_AREA_LIST = 1;
    public static final int PAGE_TYPE_DIVINATION_SETTING = 3;
    private final LayoutInflater inflater;
    /**
     * Assigned as is by updateItems; null until the first call.
     */
    private List<Area> rows;

    private Context context;
    private int pageType;

    public AreaListRecyclerAdapter(Context context, int pageType) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.pageType = pageType;
    }

    @NonNull
    @Override
    public AppRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Timber.d("onCreateViewHolder: " + viewType);
            // A single layout serves every row, matching the one view type from getItemViewType.
            return new AppRecyclerViewHolder(inflater.inflate(R.layout.row_weather_lst_m_001, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AppRecyclerViewHolder holder, final int position) {
        Timber.d("onBindViewHolder:lmp" + position + " adp:" + holder.getAdapterPosition()+"  " + rows.get(position).name +":" + rows.get(position).code);
        // Binds only when the position lies inside the current rows.
        if (rows != null && rows.size() >  position) {
            // Sets the Area as binding variable 2 and runs the pending bindings at once, so a
            // recycled row shows the new area before it is drawn instead of on a later frame.
            holder.getBinding().setVariable(2, rows.get(position));
            holder.getBinding().executePendingBindings();
        }
        // The cast holds because onCreateViewHolder always inflates row_weather_lst_m_001, whose
        // generated binding is this class.
        RowWeatherLstM001Binding binding = (RowWeatherLstM001Binding) holder.getBinding();

        switch (pageType) {
            case PAGE_TYPE_AREA_LIST: {
                // The icon appears only on the top-level list, where a tap opens a further list;
                // INVISIBLE in the other modes keeps the row's spacing unchanged.
                binding.icon.setVisibility(View.VISIBLE);
                // Holders are recycled, so each bind replaces the previous click handler with one
                // for the current position.
                holder.getView().setOnClickListener(v -> {
                    Tracker.trackEvent(Tracker.Event.SHOW_CHILD_AREA_LIST, Tracker.Param.AREA_CODE, rows.get(position).code);
                    AreaDetailsFragment detailsFragment = AreaDetailsFragment.newInstance(rows.get(position));
                    AreaSelectActivity activity = (AreaSelectActivity) context;
                    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                    // Putting the replace on the back stack lets Back return to the top-level
                    // list, which detaches the fragment and restores the toolbar title.
                    transaction.addToBackStack(null); // To add fragment in back stack
                    // Replace and commit
                    transaction.replace(R.id.fragment_container, detailsFragment);
                    transaction.commit();
                });
                break;
            }
            case PAGE_TYPE_DETAILS: {
                binding.icon.setVisibility(View.INVISIBLE);
                holder.getView().setOnClickListener(v -> {
                    // The event is tracked before the activity finishes, using the tapped area's
                    // code.
                    Tracker.trackEvent(Tracker.Event.PUSH_SELECT_AREA, Tracker.Param.AREA_CODE, rows.get(position).code);
                    AreaSelectActivity areaSelectActivity = (AreaSelectActivity)context;

                    Intent intent = new Intent();
                    intent.putExtra("area", rows.get(position));
                    // The url extra carries the area's url after it passes through
                    // StringUtil.urlAddFrApp, whereas the divination mode stores the raw url.
                    intent.putExtra("url", StringUtil.urlAddFrApp(rows.get(position).url));
                    // Delivered to whichever screen started AreaSelectActivity for a result, under
                    // the keys "area" and "url".
                    areaSelectActivity.setResult(AreaSelectActivity.RESULT_OK, intent);
                    areaSelectActivity.finish();
                    Toast.makeText(context,"位置情報を設定しました。", Toast.LENGTH_SHORT).show();
                });
                break;
            }
            case PAGE_TYPE_DIVINATION_SETTING: {
                binding.icon.setVisibility(View.INVISIBLE);
                holder.getView().setOnClickListener((v) -> {
                    // This mode is tracked by the row's name instead of its code.
                    Tracker.trackEvent(Tracker.Event.PUSH_FORTUNE_SELECT, Tracker.Param.DIVINATION_NAME, rows.get(position).name);
                    AreaSelectActivity areaSelectActivity = (AreaSelectActivity)context;

                    Intent intent = new Intent();
                    intent.putExtra("area", rows.get(position));
                    areaSelectActivity.setResult(AreaSelectActivity.RESULT_OK, intent);
                    // Saved in the "pref" store under area_setting_name and area_setting_url,
                    // alongside the area returned in the result intent.
                    PrefUtil.putString(context, "pref", "area_setting_name", rows.get(position).name);
                    PrefUtil.putString(context, "pref", "area_setting_url", rows.get(position).url);
                    areaSelectActivity.finish();
                });
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        Timber.d("getItemCount");
        // Zero while rows is still null, so RecyclerView draws nothing before the first update.
        return rows != null ? rows.size() : 0;
    }

    public void updateItems(List<Area> items){
        rows = items;
        notifyDataSetChanged();
    }

    /**
     * The position is ignored; the whole list is refreshed.
     */
    public void updateItem(int position){
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position){
        return 0;
    }
}
