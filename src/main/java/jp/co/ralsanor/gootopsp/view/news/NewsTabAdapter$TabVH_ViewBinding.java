/*
 * Binds and clears the category text view of a news tab holder. A missing or wrongly typed view
 * throws at lookup, and a second unbind throws as well.
 */
package jp.co.ralsanor.gootopsp.view.news;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.ralsanor.gootopsp.R;

public class NewsTabAdapter$TabVH_ViewBinding implements Unbinder {
  private NewsTabAdapter.TabVH target;

  public NewsTabAdapter$TabVH_ViewBinding(NewsTabAdapter.TabVH target, View source) {
    this.target = target;

    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsTabAdapter.TabVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
  }
}
