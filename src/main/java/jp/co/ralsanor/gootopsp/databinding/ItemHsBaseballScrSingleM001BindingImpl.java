/*
 * Binds a Game to a twelve-slot view array. setGame stores the game, sets dirty bit 0x1, notifies
 * property 1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings copies and clears
 * the flags under the lock, then reads each Game field without failing on null: strings become
 * null and ints become 0. Both scores are turned into text through ConvertUtil.scoreToText. The
 * pass then writes team names, prefectures, score text and style, and the status layout's
 * visibility through the framework and app TextViewBindingAdapter classes and ViewBindingAdapter.
 */
package jp.co.ralsanor.gootopsp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Game;
import jp.co.ralsanor.gootopsp.util.ConvertUtil;
import jp.co.ralsanor.gootopsp.view.binding.ViewBindingAdapter;

public class ItemHsBaseballScrSingleM001BindingImpl extends ItemHsBaseballScrSingleM001Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These three views have no binding expressions and are found by id, so they take slots 9 to
    // 11. Slots 1 to 8 are reached through binding tags in the layout.
    sViewsWithIds.put(R.id.sideViewStart, 9);
    sViewsWithIds.put(R.id.hyphen, 10);
    sViewsWithIds.put(R.id.sideViewEnd, 11);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final RelativeLayout statusLayout;

  public ItemHsBaseballScrSingleM001BindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 12 covers the root at 0, the status RelativeLayout at 4, seven text views
    // at 1 to 3 and 5 to 8, and the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemHsBaseballScrSingleM001BindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order. Slot 3 is the status text, 2 the home prefecture, 5
    // the home score, 1 the home team, 8 the visitor prefecture, 6 the visitor score, 7 the
    // visitor team, 10 the hyphen, 11 sideViewEnd and 9 sideViewStart.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[9]
        );
    // Only views found through binding tags have those tags cleared; the hyphen and side layouts
    // were found by id.
    this.hsBaseballGameStatus.setTag(null);
    this.hsBaseballHomePrefecture.setTag(null);
    this.hsBaseballHomeScore.setTag(null);
    this.hsBaseballHomeTeam.setTag(null);
    this.hsBaseballVisitorPrefecture.setTag(null);
    this.hsBaseballVisitorScore.setTag(null);
    this.hsBaseballVisitorTeam.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // statusLayout has no public field. It is kept so that executeBindings can set its visibility.
    this.statusLayout = (RelativeLayout) bindings[4];
    this.statusLayout.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first pass runs even with no game and fills every view from the null
    // and 0 defaults.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 1 is the game variable, the same id that setGame passes to notifyPropertyChanged.
    if (1 == variableId) {
      setGame((Game) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGame(@Nullable Game Game) {
    this.mGame = Game;
    synchronized (this) {
      // Bit 0x1 satisfies the 0x3 mask in executeBindings, so the next pass rewrites every view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A local copy keeps the whole pass on one Game even if setGame runs concurrently.
    Game game = mGame;
    String gameHomeTeamArea = null;
    int gameHomeScore = 0;
    int gameGameStatusId = 0;
    int gameVisitorScore = 0;
    String gameRound = null;
    String gameHomeTeam = null;
    String gameHomeScoreText = null;
    String gameVisitorTeamArea = null;
    String gameVisitorTeam = null;
    String gameVisitorScoreText = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // read game.homeTeamArea
      gameHomeTeamArea = (game != null) ? game.homeTeamArea : null;
      // With a null game, both scores and the status id stay 0, so scoreToText receives 0 for each
      // side.
      if (game != null) {
        // read game.homeScore
        gameHomeScore = game.homeScore;
        // read game.gameStatusId
        gameGameStatusId = game.gameStatusId;
        // read game.visitorScore
        gameVisitorScore = game.visitorScore;
      }
      // read game.round
      gameRound = (game != null) ? game.round : null;
      // read game.homeTeam
      gameHomeTeam = (game != null) ? game.homeTeam : null;
      // read game.visitorTeamArea
      gameVisitorTeamArea = (game != null) ? game.visitorTeamArea : null;
      // read game.visitorTeam
      gameVisitorTeam = (game != null) ? game.visitorTeam : null;

      // read ConvertUtil.scoreToText(game.homeScore)
      gameHomeScoreText = ConvertUtil.
          scoreToText(gameHomeScore);
      // read ConvertUtil.scoreToText(game.visitorScore)
      gameVisitorScoreText = ConvertUtil.
          scoreToText(gameVisitorScore);
    }
    // Both the reads and the writes use the 0x3 mask, so whichever bit is set, the views are
    // refreshed together.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.hsBaseballGameStatus, gameRound);
      jp.co.ralsanor.gootopsp.view.binding.TextViewBindingAdapter.loadPrefecture(this.hsBaseballHomePrefecture, gameHomeTeamArea);
      TextViewBindingAdapter.setText(this.hsBaseballHomeScore, gameHomeScoreText);
      // loadScoreStyle receives its own side's score before the opponent's. With home 3 and
      // visitor 1, this call gets (3, 1) and the visitor call gets (1, 3).
      jp.co.ralsanor.gootopsp.view.binding.TextViewBindingAdapter.loadScoreStyle(this.hsBaseballHomeScore, game, gameHomeScore, gameVisitorScore, 0, 0);
      TextViewBindingAdapter.setText(this.hsBaseballHomeTeam, gameHomeTeam);
      jp.co.ralsanor.gootopsp.view.binding.TextViewBindingAdapter.loadPrefecture(this.hsBaseballVisitorPrefecture, gameVisitorTeamArea);
      TextViewBindingAdapter.setText(this.hsBaseballVisitorScore, gameVisitorScoreText);
      jp.co.ralsanor.gootopsp.view.binding.TextViewBindingAdapter.loadScoreStyle(this.hsBaseballVisitorScore, game, gameVisitorScore, gameHomeScore, 0, 0);
      TextViewBindingAdapter.setText(this.hsBaseballVisitorTeam, gameVisitorTeam);
      // The status id decides the visibility of statusLayout, and the status text view is passed
      // along with it.
      ViewBindingAdapter.setVisibilityByGameStatusId(this.statusLayout, gameGameStatusId, this.hsBaseballGameStatus);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): game
      flag 1 (0x2L): null
  flag mapping end*/
}
