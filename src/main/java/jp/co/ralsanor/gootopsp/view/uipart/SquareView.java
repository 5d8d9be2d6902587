/*
 * A view that lays itself out as a square: it measures normally, then takes its measured width as
 * its height, whatever height spec the parent gave.
 */
package jp.co.ralsanor.gootopsp.view.uipart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SquareView extends View {
    public SquareView(Context context) {
        super(context, null);
    }

    public SquareView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int width = getMeasuredWidth();
        setMeasuredDimension(width, width);
    }
}
