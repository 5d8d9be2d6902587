/*
 * Connects TutorialActivity's annotated fields and its click handler to views in a layout. The
 * constructor looks up the pager, the indicator and the action text view, and sends clicks on the
 * action view to onViewClicked through a debouncing listener. unbind reverses this and must be
 * called only once per binding.
 */
package jp.co.ralsanor.gootopsp.view.tutorial;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.view.base.BaseActivity_ViewBinding;

public class TutorialActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TutorialActivity target;

  private View textViewActionTutorialView;

  /**
   * With only an activity, the binding searches the window's decor view.
   */
  @UiThread
  public TutorialActivity_ViewBinding(TutorialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TutorialActivity_ViewBinding(final TutorialActivity target, View source) {
    super(target, source);

    this.target = target;

    // The description string names the field in the error raised when the view is absent or has
    // the wrong type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.tutorial_page_indicator, "field 'mViewPagerIndicator'", CenterLockHorizontalScrollview.class);
    View view;
    // A single lookup serves both the field and the click handler, so the view is kept for unbind
    // to detach its listener.
    view = Utils.findRequiredView(source, R.id.text_view_action_tutorial, "field 'mTextViewActionTutorial' and method 'onViewClicked'");
    target.mTextViewActionTutorial = Utils.castView(view, R.id.text_view_action_tutorial, "field 'mTextViewActionTutorial'", TextView.class);
    textViewActionTutorialView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, in addition to the
    // activity's own isClicked guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call finds target already null and throws. Fields are cleared and the listener
   * removed before the superclass unbinds.
   */
  @Override
  public void unbind() {
    TutorialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mViewPagerIndicator = null;
    target.mTextViewActionTutorial = null;

    textViewActionTutorialView.setOnClickListener(null);
    textViewActionTutorialView = null;

    super.unbind();
  }
}
