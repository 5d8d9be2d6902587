/*
 * Callbacks through which a drag helper removes an item or reorders the list.
 */
package jp.co.ralsanor.gootopsp.view.channel.config;

public interface ItemTouchHelperAdapter {

        void onItemDismiss(int position);
        boolean onItemMove(int fromPosition, int toPosition);

}
