/*
 * Hosts the area-selection screen: it reads a page type from the int extra "area" (default 1),
 * sets up the toolbar with a back arrow and a title, and fills the top-level list. For the
 * constellation type (3), the rows come directly from Common.getConstellationSetting. For any
 * other type, the presenter loads them and hands them back through onGetAreaSuccess. Taps on the
 * list then either open AreaDetailsFragment over it or finish this activity with a result.
 */
package jp.co.ralsanor.gootopsp.view.area;

import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Area;
import jp.co.ralsanor.gootopsp.util.Common;
import jp.co.ralsanor.gootopsp.util.Tracker;
import jp.co.ralsanor.gootopsp.view.base.BaseActivity;

public class AreaSelectActivity extends BaseActivity<AreaSelectPresenter> implements AreaSelectView {
    public static final int PAGE_TYPE_AREA_LIST = 1;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView; // For list
    private AreaListRecyclerAdapter recyclerAdapter; // For list
    public int typeArea = PAGE_TYPE_AREA_LIST;
    @Override
    protected int getLayout() {
        return R.layout.activity_area_select;
    }

    @Override
    protected void initView() {
        // The presenter is attached before getAreaList runs, because getAreaList observes data
        // with this view's lifecycle owner.
        mPresenter = new AreaSelectPresenter();
        mPresenter.attachView(this);

        // Here "area" holds an int page type, while the result intent reuses the same key for a
        // Parcelable Area.
        int areaType = getIntent().getIntExtra("area", PAGE_TYPE_AREA_LIST);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back);
            // set title customize
            if (areaType == AreaListRecyclerAdapter.PAGE_TYPE_DIVINATION_SETTING){
                actionBar.setTitle(getString(R.string.setting_area_constellation));
            } else {
                actionBar.setTitle(getString(R.string.setting_area));

            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);

        // The adapter gets the intent's page type unchanged, so 1 drills down, while 2 or 3 select
        // a row directly.
        recyclerAdapter = new AreaListRecyclerAdapter(this, areaType);
        recyclerView.setAdapter(recyclerAdapter);
        if (areaType == AreaListRecyclerAdapter.PAGE_TYPE_DIVINATION_SETTING) {
            Tracker.trackEvent(Tracker.Event.SHOW_FORTUNE_LIST);
            recyclerAdapter.updateItems(Common.getConstellationSetting(getContext()));
        } else {

        Tracker.trackEvent(Tracker.Event.SHOW_AREA_LIST);
        // Rows appear only once the presenter's LiveData emits a non-empty result; until then the
        // list is empty.
        mPresenter.getAreaList();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow behaves like Back: it pops a shown details fragment first, otherwise it
            // leaves the activity.
            onBackPressed();
        } else {
            return super.onOptionsItemSelected(item);
        }
        // Returning true marks the home press as consumed.
        return true;
    }

    @Override
    public void onGetAreaSuccess(List<Area> rows) {
        // Called for each non-empty emission, and each call replaces the whole list.
        recyclerAdapter.updateItems(rows);
    }


}
