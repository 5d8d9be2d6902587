/*
 * Forwards two kinds of click to a RecyclerListener given at construction, each with the clicked
 * view, its row data and its position: a click on a whole row, and a click on a view inside a row.
 * If the listener is null, both calls do nothing.
 */
package jp.co.ralsanor.gootopsp.view.uipart;

import android.view.View;

import jp.co.ralsanor.gootopsp.entity.Row;

public class AppRecyclerAction {

    private final RecyclerListener listener;

    public AppRecyclerAction(RecyclerListener listener) {
        this.listener = listener;
    }

    public void onRecyclerClickedListener(View view, Row row, int position) {
        if (listener != null) {
            listener.onRecyclerClickedListener(view, row, position);
        }
    }

    public void onRecyclerInnerViewClickedListener(View view, Row row, int position) {
        if (listener != null) {
            listener.onRecyclerInnerViewClickedListener(view, row, position);
        }
    }

    /**
     * The receiver implements both methods, one for a click on the whole row and one for a click
     * on an inner view.
     */
    public interface RecyclerListener {
        void onRecyclerClickedListener(View view, Row row, int position);

        void onRecyclerInnerViewClickedListener(View view, Row row, int position);
    }
}
