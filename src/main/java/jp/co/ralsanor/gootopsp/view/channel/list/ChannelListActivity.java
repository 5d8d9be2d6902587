/*
 * Shows the loaded channels as a vertical list of overlapping cards and hands the channel the user
 * taps back to the calling activity. initView calls loadData, whose ChannelUtils callback builds a
 * fresh adapter with a click handler that puts the chosen Channel in the result under
 * "channel_selected", sets RESULT_OK and finishes. The settings link opens ConfigChannelActivity
 * with request code 1003, and when that screen returns the list is loaded again so edits show up.
 * The finish link returns RESULT_OK with no data. Transitions are set to zero on start and pause,
 * so the screen opens and closes without animation.
 */
package jp.co.ralsanor.gootopsp.view.channel.list;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Channel;
import jp.co.ralsanor.gootopsp.util.ChannelUtils;
import jp.co.ralsanor.gootopsp.util.Tracker;
import jp.co.ralsanor.gootopsp.view.base.BaseActivity;
import jp.co.ralsanor.gootopsp.view.channel.config.ConfigChannelActivity;

public class ChannelListActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Replaced on every loadData callback, so it holds the adapter for the latest list.
     */
    private ChannelListAdapter mChannelListAdapter;
    private List<Channel> mCategoryList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tracker.trackEvent(Tracker.Event.SHOW_TAB_CHANGE);
        // The decoration gives every card after the first a negative top offset of this dimension,
        // so the cards overlap.
        mRecyclerView.addItemDecoration(new ChannelMarginDecoration(this, R.dimen.margin_item_channel_config));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_channel_config;
    }

    @Override
    protected void initView() {
        // Portrait is forced only below Android O (API 26); from O on, the orientation request is
        // skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        loadData();
    }

    private void loadData() {
        ChannelUtils.loadChannel(list -> {
            mCategoryList.clear();
            mCategoryList.addAll(list);
            // Both the adapter and the click lambda use the callback's list, not mCategoryList, so
            // a tapped position indexes the same list that is on screen.
            mChannelListAdapter = new ChannelListAdapter(this, list, (view, position) -> {
                Tracker.trackEvent(Tracker.Event.PUSH_TAB_CHANGE_SELECT, Tracker.Param.TAB, list.get(position).getTitle());
                Channel channel = list.get(position);
                Intent intent = new Intent();
                intent.putExtra("channel_selected", channel);
                setResult(RESULT_OK, intent);
                finish();
            });
            mRecyclerView.setAdapter(mChannelListAdapter);
        });
    }

    @Override
    protected void onStart() {
        // Clearing the pending transition before super.onStart suppresses the enter animation;
        // onPause does the same for the exit.
        this.overridePendingTransition(0, 0);
        super.onStart();
    }

    @Override
    protected void onPause() {
        this.overridePendingTransition(0, 0);
        super.onPause();
    }

    @OnClick(R.id.text_view_settings)
    void onClick() {
        Tracker.trackEvent(Tracker.Event.PUSH_TAB_CHANGE_EDIT);
        Intent intent = new Intent(this, ConfigChannelActivity.class);
        // 1003 must match the check in onActivityResult, or returning from settings will not
        // reload the list.
        startActivityForResult(intent, 1003);
    }

    @OnClick(R.id.text_view_finish)
    void onBack() {
        Tracker.trackEvent(Tracker.Event.PUSH_TAB_CHANGE_COMPLETE);
        // Unlike a card tap, this path sets RESULT_OK with no Intent, so the caller receives null
        // data.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so a cancelled settings screen still triggers a reload.
        if (requestCode == 1003) {
            loadData();
        }
    }

    /**
     * Called by the adapter's view holders with the tapped view and the holder's adapter position.
     */
    public interface RecyclerListener {
        void onRecyclerClickedListener(View view, int position);
    }
}
