/*
 * Sets a view's visibility from a game status id, and gives a status label a gray inactive
 * background for games that have not started.
 */
package jp.co.ralsanor.gootopsp.view.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import jp.co.ralsanor.gootopsp.R;

public class ViewBindingAdapter {
    @BindingAdapter("visibility")
    public static void setVisibilityByGameStatusId (View view, int statusId, TextView statusView){
        switch (statusId) {
            case GAME_BEFORE:
                view.setVisibility(View.GONE);
                statusView.setBackgroundResource(R.drawable.shape_inactive_gray_rounded_corners);
                break;
            case GAME_FINISHED:
                view.setVisibility(View.VISIBLE);
                break;
        }
    }
    private static final int GAME_BEFORE = 0;
    private static final int GAME_FINISHED = 4;
}
