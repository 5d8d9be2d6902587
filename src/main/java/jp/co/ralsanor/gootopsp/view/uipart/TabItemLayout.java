/*
 * A tab item that moves down when it is not selected. If its layout params carry margins, the top
 * margin is 0 when selected and 10 pixels otherwise.
 */
package jp.co.ralsanor.gootopsp.view.uipart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class TabItemLayout extends LinearLayout {
    public TabItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            if (selected) {
                ((ViewGroup.MarginLayoutParams) params).topMargin = 0;
            } else {
                ((ViewGroup.MarginLayoutParams) params).topMargin = 10;
            }
        }
        // Reassigning the params makes the parent lay the item out again with the new margin; this
        // runs even when the params have no margins.
        setLayoutParams(params);
    }
}
