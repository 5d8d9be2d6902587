/*
 * Declares the binding for the item_hs_baseball_scr_single_m_001 layout. It holds ten views and a
 * bindable Game. Eight are TextViews: the game status, the prefecture, score and team texts for
 * home and visitor, and a hyphen. Two are LinearLayouts: sideViewStart and sideViewEnd. The
 * subclass implements setGame, and getGame returns the stored field. The static inflate and bind
 * overloads fill in the default DataBindingComponent, then inflate or bind with this layout
 * resource and cast the result to this type.
 */
package jp.co.ralsanor.gootopsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Game;

public abstract class ItemHsBaseballScrSingleM001Binding extends ViewDataBinding {
  @NonNull
  public final TextView hsBaseballGameStatus;

  @NonNull
  public final TextView hsBaseballHomePrefecture;

  @NonNull
  public final TextView hsBaseballHomeScore;

  @NonNull
  public final TextView hsBaseballHomeTeam;

  @NonNull
  public final TextView hsBaseballVisitorPrefecture;

  @NonNull
  public final TextView hsBaseballVisitorScore;

  @NonNull
  public final TextView hsBaseballVisitorTeam;

  @NonNull
  public final TextView hyphen;

  @NonNull
  public final LinearLayout sideViewEnd;

  @NonNull
  public final LinearLayout sideViewStart;

  /**
   * Holds the Game last passed to setGame; it is null until one is set, which getGame then
   * returns.
   */
  @Bindable
  protected Game mGame;

  /**
   * The views arrive in the same order as the fields. All but the two LinearLayouts share the
   * TextView type, so swapping two arguments would still compile but would assign the wrong view
   * to a field.
   */
  protected ItemHsBaseballScrSingleM001Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hsBaseballGameStatus, TextView hsBaseballHomePrefecture,
      TextView hsBaseballHomeScore, TextView hsBaseballHomeTeam,
      TextView hsBaseballVisitorPrefecture, TextView hsBaseballVisitorScore,
      TextView hsBaseballVisitorTeam, TextView hyphen, LinearLayout sideViewEnd,
      LinearLayout sideViewStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsBaseballGameStatus = hsBaseballGameStatus;
    this.hsBaseballHomePrefecture = hsBaseballHomePrefecture;
    this.hsBaseballHomeScore = hsBaseballHomeScore;
    this.hsBaseballHomeTeam = hsBaseballHomeTeam;
    this.hsBaseballVisitorPrefecture = hsBaseballVisitorPrefecture;
    this.hsBaseballVisitorScore = hsBaseballVisitorScore;
    this.hsBaseballVisitorTeam = hsBaseballVisitorTeam;
    this.hyphen = hyphen;
    this.sideViewEnd = sideViewEnd;
    this.sideViewStart = sideViewStart;
  }

  /**
   * The subclass decides how storing a game schedules the views to be refreshed.
   */
  public abstract void setGame(@Nullable Game game);

  @Nullable
  public Game getGame() {
    return mGame;
  }

  public static ItemHsBaseballScrSingleM001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters for the inflated view, and attachToRoot decides whether
    // the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHsBaseballScrSingleM001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload takes an explicit component, passes it to inflateInternal together
    // with this layout resource, and casts the result.
    return (ItemHsBaseballScrSingleM001Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hs_baseball_scr_single_m_001, root, attachToRoot, component);
  }

  public static ItemHsBaseballScrSingleM001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHsBaseballScrSingleM001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the XML root are not resolved against any
    // container.
    return (ItemHsBaseballScrSingleM001Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hs_baseball_scr_single_m_001, null, false, component);
  }

  public static ItemHsBaseballScrSingleM001Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHsBaseballScrSingleM001Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_hs_baseball_scr_single_m_001 layout for the
    // cast to hold.
    return (ItemHsBaseballScrSingleM001Binding) bind(component, view, R.layout.item_hs_baseball_scr_single_m_001);
  }
}
