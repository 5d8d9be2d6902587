/*
 * Screen for reordering channel tabs. It loads the channel list and shows it in a RecyclerView
 * whose rows are dragged by a handle. On the right toolbar action it saves the new order to
 * preferences and logs it. The adapter and an ItemTouchHelper work on the loaded list, which drags
 * reorder in place, and the helper must be handed to the adapter before any row can be dragged.
 * Window transitions are turned off in both onStart and onPause.
 */
package jp.co.ralsanor.gootopsp.view.channel.config;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Channel;
import jp.co.ralsanor.gootopsp.util.ChannelUtils;
import jp.co.ralsanor.gootopsp.util.PrefUtil;
import jp.co.ralsanor.gootopsp.util.Tracker;
import jp.co.ralsanor.gootopsp.view.base.BaseActivity;

public class ConfigChannelActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private ConfigChannelAdapter mConfigChannelAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mToolbar and mRecyclerView are used right after this call, so they must already be bound
        // when it returns.
        super.onCreate(savedInstanceState);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_config_channel;
    }

    @Override
    protected void initView() {
        // Below API 26 the screen is locked to portrait; from API 26 on, the orientation is left
        // alone.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Adapter setup waits for this load callback, so mConfigChannelAdapter stays null until
        // loading succeeds.
        ChannelUtils.loadChannel(new ChannelUtils.ChannelListener() {
            @Override
            public void onGetChannelSuccess(@NonNull final List<Channel> categories) {
                mConfigChannelAdapter = new ConfigChannelAdapter(ConfigChannelActivity.this, categories, new RecyclerListener() {
                    @Override
                    public void onRecyclerClickedListener(View v, int position) {
                        Channel category = categories.get(position);
                    }
                });
                mRecyclerView.setAdapter(mConfigChannelAdapter);
                ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(mConfigChannelAdapter);
                ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
                // The helper is handed over before attaching because the row handles call
                // mItemTouchHelper.startDrag when touched.
                mConfigChannelAdapter.setItemTouchHelper(touchHelper);
                touchHelper.attachToRecyclerView(mRecyclerView);
            }
        });
    }

    @OnClick(R.id.text_view_right_nav)
    void onRightToolbar() {
        // Stores the comma-joined channel types under the key channel_order in the pref file. It
        // then leaves the screen and logs the comma-joined titles in their new order. This needs
        // the adapter created by the load callback.
        PrefUtil.putString(this, "pref", "channel_order", mConfigChannelAdapter.getStringType());
        onBackPressed();
        Tracker.trackEvent(Tracker.Event.PUSH_TAB_CHANGE_SAVE, Tracker.Param.TAB_ORDER, mConfigChannelAdapter.getTrackingArray());
    }

    @Override
    protected void onStart() {
        // トランジションを無効
        overridePendingTransition(0, 0);
        super.onStart();
    }

    @Override
    protected void onPause() {
        // トランジションを無効
        overridePendingTransition(0, 0);
        super.onPause();
    }


    /**
     * Row click callback given to the adapter, carrying the clicked view and its position.
     */
    public interface RecyclerListener {
        void onRecyclerClickedListener(View v, int position);
    }
}
