/*
 * Supplies dot views for the indicator strip, reporting the item count given to its constructor
 * instead of the size of the underlying ArrayAdapter list. Each view is inflated from dot_item
 * when no view is passed in for reuse. A Holder stored as the view's tag keeps its imgDot lookup,
 * and every returned view starts with the default dot background.
 */
package jp.co.ralsanor.gootopsp.view.tutorial;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import jp.co.ralsanor.gootopsp.R;

public class DotListAdapter extends ArrayAdapter {
    private Context context;
    private int countItems;
    private int currPos = 0;
    Holder holder;
    public View view;

    /**
     * The count comes from the constructor, because the superclass list is never filled and would
     * report zero.
     */
    @Override
    public int getCount() {
        return countItems;
    }

    public DotListAdapter(Context mContext, int countItems) {
        super(mContext, android.R.layout.simple_list_item_1);
        this.context = mContext;
        this.countItems = countItems;
    }


    /**
     * The indicator always passes null for convertView, so it gets a new inflated view on each
     * call. A reused view gets its ImageView from the stored tag instead of a new lookup.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RelativeLayout rl;
        if (convertView == null) {
            rl = (RelativeLayout) View.inflate(context, R.layout.dot_item, null);
            holder = new Holder();
            holder.imgDot = rl.findViewById(R.id.imgDot);
            rl.setTag(holder);
        } else {
            rl = (RelativeLayout) convertView;
            view = rl;
            holder = (Holder) rl.getTag();
        }
        holder.imgDot.setBackgroundResource(R.drawable.bg_circle_default);
        return rl;
    }


    /**
     * Stores the position and notifies observers, but getView does not read currPos.
     */
    public void setCurrPos(int pos) {
        currPos = pos;
        notifyDataSetChanged();
    }

    private class Holder {
        public ImageView imgDot;
    }
}
