/*
 * A ViewPager whose height follows its first child instead of filling the parent. onMeasure lets
 * ViewPager measure first, then remeasures child 0 with the pager's own specs. It then keeps
 * ViewPager's measured width and replaces the height with the result of measureHeight.
 */
package jp.co.ralsanor.gootopsp.view.uipart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ChildWrappingAdjustableViewPager extends ViewPager {
    public ChildWrappingAdjustableViewPager(Context context) {
        super(context);
    }

    public ChildWrappingAdjustableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the child at index 0 sets the height; no other child affects it.
        View view = getChildAt(0);
        if (view != null) {
            view.measure(widthMeasureSpec, heightMeasureSpec);
        }
        setMeasuredDimension(getMeasuredWidth(), measureHeight(heightMeasureSpec, view));
    }

    private int measureHeight(int heightMeasureSpec, View view) {
        int result = 0;
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // Examples: EXACTLY 600 gives 600 whatever the child. AT_MOST 800 gives 500 with a 500 px
        // child and 800 with a 900 px child. UNSPECIFIED gives the child's own height. With no
        // child, every mode except EXACTLY gives 0.
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            int measuredHeight = 0;
            if (view != null) {
                measuredHeight = view.getMeasuredHeight();
            }
            switch (mode) {
                case MeasureSpec.AT_MOST:
                    result = Math.min(measuredHeight, size);
                    break;
                case MeasureSpec.UNSPECIFIED:
                    result = measuredHeight;
                    break;
                default:
                    result = measuredHeight;
                    break;
            }
        }
        return result;
    }
}
