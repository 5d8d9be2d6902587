/*
 * A horizontal strip of page-indicator dots that the user cannot scroll or touch, because both
 * touch hooks report the event as not handled. setAdapter fills the first child ViewGroup with one
 * dot view per adapter item and records how many dots there are. setCenter then gives every dot
 * the default background and the chosen one the selected background. setAdapter must run before
 * setCenter, because setCenter reads the dot count and the dot children that setAdapter creates.
 */
package jp.co.ralsanor.gootopsp.view.tutorial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import jp.co.ralsanor.gootopsp.R;

public class CenterLockHorizontalScrollview extends HorizontalScrollView {

    Context context;
    int prevIndex = 0;
    int numDot = 0;


    public  CenterLockHorizontalScrollview(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;
        this.setSmoothScrollingEnabled(true);
    }

    /**
     * Returning false keeps the scroll view from taking gestures away from its children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * Returning false makes the strip ignore drags, so it never scrolls under the user's finger.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * The context argument is not used. When the layout gave this view no child, the exception is
     * caught and the call quietly does nothing.
     */
    public void setAdapter(Context mContext, DotListAdapter adapter){
        try {
            fillViewWithAdapter(adapter);

        } catch (ZeroChildException e) {
            return;
        }
    }

    /**
     * Clears the first child and adds adapter.getView(i) for each i below getCount(); a count of 3
     * gives three dot views. A null adapter leaves the children as they are.
     */
    private void fillViewWithAdapter(DotListAdapter adapter) throws ZeroChildException {
        if (this.getChildCount() == 0) {
            throw new ZeroChildException("CenterLockHorizontalScrollView must have one child");
        }
        else if (this.getChildCount() == 0 || adapter == null)
        {
            return;
        }
        else {
            final ViewGroup parent = (ViewGroup) this.getChildAt(0);
            parent.removeAllViews();
            numDot = adapter.getCount();
            for (int i = 0; i < numDot; i++) {
                parent.addView(adapter.getView(i, null, parent));
            }

        }
    }

    /**
     * With three dots and position 1, all three are reset and then dot 1 is marked selected. A
     * position outside the children still resets every dot and then returns without marking any.
     */
    public void setCenter(int position) {
        ViewGroup parent = (ViewGroup) this.getChildAt(0);
        setDefaultColor(parent);
        View view = parent.getChildAt(position);
        if (view == null) return;

        ImageView imgDot = view.findViewById(R.id.imgDot);
        imgDot.setBackgroundResource(R.drawable.bg_circle_selected);
        prevIndex = position;

    }

    /**
     * Loops up to numDot, so it expects the container to hold at least that many children, each
     * with an imgDot view.
     */
    private void setDefaultColor(ViewGroup parent) {
        for (int i = 0; i < numDot; i++) {
            View view = parent.getChildAt(i);
            ImageView imgDot = view.findViewById(R.id.imgDot);
            imgDot.setBackgroundResource(R.drawable.bg_circle_default);
        }
    }
}
