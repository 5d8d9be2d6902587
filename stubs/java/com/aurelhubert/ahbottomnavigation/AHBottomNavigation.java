/*
 * Stand-in for AHBottomNavigation of the AHBottomNavigation library (com.aurelhubert), which is
 * served only as a build against the pre-AndroidX support library. Written from the app's callers
 * (HomeActivity): a bottom bar of titled icon items that calls its listener when an item is tapped and
 * when setCurrentItem selects one, and that slides out of sight and back.
 */
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends LinearLayout in this stub, so the items share the width by weight; the library's
 * AHBottomNavigation extends FrameLayout.
 */
public class AHBottomNavigation extends LinearLayout {

    /**
     * Holds only ALWAYS_HIDE here; the library's enum also has ALWAYS_SHOW and SHOW_WHEN_ACTIVE.
     */
    public enum TitleState {
        ALWAYS_HIDE
    }

    public interface OnTabSelectedListener {
        /**
         * Returns true when the bar should show the item as selected.
         */
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private OnTabSelectedListener tabSelectedListener;
    private float titleActiveTextSize;
    private float titleInactiveTextSize;
    /**
     * Starts at -1, so no item is selected until setCurrentItem; the library starts at item 0.
     */
    private int currentItem = -1;
    private boolean hidden;

    public AHBottomNavigation(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItems(List<AHBottomNavigationItem> items) {
        this.items.addAll(items);
        createItems();
    }

    public void setTitleTextSize(float activeSize, float inactiveSize) {
        titleActiveTextSize = activeSize;
        titleInactiveTextSize = inactiveSize;
        createItems();
    }

    /**
     * Titles show in every state: the app's icons are plain placeholders without art, so hidden
     * titles would leave the items with no words.
     */
    public void setTitleState(TitleState titleState) {
    }

    public void setOnTabSelectedListener(OnTabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }

    /**
     * Selects an item as a tap on it would, the listener included.
     */
    public void setCurrentItem(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        boolean selected = tabSelectedListener == null
                || tabSelectedListener.onTabSelected(position, position == currentItem);
        if (selected) {
            currentItem = position;
            updateItems();
        }
    }

    public boolean isHidden() {
        return hidden;
    }

    public void hideBottomNavigation(boolean withAnimation) {
        hidden = true;
        moveTo(getHeight(), withAnimation);
    }

    public void restoreBottomNavigation(boolean withAnimation) {
        hidden = false;
        moveTo(0, withAnimation);
    }

    /**
     * The stand-in never moves the bar on scroll, so there is nothing to switch off.
     */
    public void setBehaviorTranslationEnabled(boolean behaviorTranslationEnabled) {
    }

    private void moveTo(float translationY, boolean withAnimation) {
        if (withAnimation) {
            animate().translationY(translationY).setDuration(300).start();
        } else {
            setTranslationY(translationY);
        }
    }

    private void createItems() {
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            AHBottomNavigationItem item = items.get(i);
            LinearLayout itemView = new LinearLayout(getContext());
            itemView.setOrientation(VERTICAL);
            itemView.setGravity(Gravity.CENTER);
            itemView.setContentDescription(item.getTitle());
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(item.getDrawableRes());
            itemView.addView(icon);
            TextView title = new TextView(getContext());
            title.setText(item.getTitle());
            title.setGravity(Gravity.CENTER);
            itemView.addView(title);
            final int position = i;
            itemView.setOnClickListener(v -> setCurrentItem(position));
            addView(itemView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateItems();
    }

    private void updateItems() {
        for (int i = 0; i < getChildCount(); i++) {
            boolean active = i == currentItem;
            LinearLayout itemView = (LinearLayout) getChildAt(i);
            itemView.setSelected(active);
            itemView.getChildAt(0).setAlpha(active ? 1f : 0.4f);
            TextView title = (TextView) itemView.getChildAt(1);
            float size = active ? titleActiveTextSize : titleInactiveTextSize;
            if (size > 0) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }
    }
}
