/*
 * Fills the soccer score item from a Game. The constructor collects the layout's views into an
 * indexed array, and setGame or invalidateAll set a bit in a dirty mask and ask for a rebind.
 * Later, executeBindings reads the game and pushes text, score styling, images and status layout
 * onto the views. The mask is shared between callers and the binding pass and is only read or
 * written inside synchronized blocks. Bit 0x1 marks a new game and bit 0x2 marks a full
 * invalidation; since the game is the only variable, either bit causes every view to be rewritten.
 */
package jp.co.ralsanor.gootopsp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Game;
import jp.co.ralsanor.gootopsp.entity.Image;
import jp.co.ralsanor.gootopsp.util.ConvertUtil;

public class ItemSoccerScrSingleM001BindingImpl extends ItemSoccerScrSingleM001Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no binding expression get slots 10 to 16, after the bound views in
        // slots 0 to 9. For example, R.id.hyphen lands in slot 15, which the constructor casts and
        // passes as hyphen.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.day, 11);
        sViewsWithIds.put(R.id.soccerEntireScoreBoard, 12);
        sViewsWithIds.put(R.id.sideViewStart, 13);
        sViewsWithIds.put(R.id.scoreBoard, 14);
        sViewsWithIds.put(R.id.hyphen, 15);
        sViewsWithIds.put(R.id.sideViewEnd, 16);
    }

    /**
     * Root LinearLayout, held only so its binding tag can be cleared.
     */
    private final LinearLayout mboundView0;

    public ItemSoccerScrSingleM001BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 17 slots, one for each index from 0 to 16 that the constructor below
        // reads.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemSoccerScrSingleM001BindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[11]
                , (TextView) bindings[1]
                , (TextView) bindings[15]
                , (View) bindings[10]
                , (RelativeLayout) bindings[14]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[7]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (ImageView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
        );
        // The bound views were found through tags set on them, and clearing those tags afterwards
        // leaves the tags free for other use.
        this.description.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.soccerGameStatus.setTag(null);
        this.soccerHomeImage.setTag(null);
        this.soccerHomeScore.setTag(null);
        this.soccerHomeTeam.setTag(null);
        this.soccerVisitorImage.setTag(null);
        this.soccerVisitorScore.setTag(null);
        this.soccerVisitorTeam.setTag(null);
        this.timeOfKickOff.setTag(null);
        setRootTag(root);
        // Marks every view stale and schedules the first binding pass, so the item is filled even
        // if setGame is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x2 alone already forces every view to be rebound.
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
        // Only variable id 1 is handled here; any other id returns false and leaves the binding
        // unchanged.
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
            // Sets the new-game bit while keeping any pending invalidation bit. The rebind request
            // that follows is what makes executeBindings run later.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the binding observes no fields, matching the zero local field count
        // passed to the constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under one lock means a setGame that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int gameScoreHome = 0;
        java.lang.String gameStatus = null;
        Image gameVisitorImage = null;
        java.lang.String gameVisitorImageUrl = null;
        java.lang.String gameDescription = null;
        java.lang.String gameVisitorTeamNameText = null;
        java.lang.String stringScoresToTextHome = null;
        Game game = mGame;
        int gameScoreVisitor = 0;
        java.lang.String stringScoresToTextVisitor = null;
        Image gameHomeImage = null;
        java.lang.String gameHomeImageUrl = null;
        java.lang.String gameHomeTeamNameText = null;
        java.lang.String gameStartDisplayTime = null;

        // When game is null, every string and URL stays null and both scores stay 0. scoreToText
        // still runs with 0, and the image adapters get a null URL together with the placeholder
        // drawable.
        if ((dirtyFlags & 0x3L) != 0) {


                if (game != null) {
                    // read game.status
                    gameStatus = game.status;
                    // read game.visitorTeam
                    gameVisitorTeamNameText = game.visitorTeam;
                    // read game.homeScore
                    gameScoreHome = game.homeScore;
                    // read game.visitorScore
                    gameScoreVisitor = game.visitorScore;
                    // read game.visitorImage
                    gameVisitorImage = game.visitorImage;
                    // read game.description
                    gameDescription = game.description;
                    // read game.homeImage
                    gameHomeImage = game.homeImage;
                    // read game.homeTeam
                    gameHomeTeamNameText = game.homeTeam;
                    // read game.startDisplayTime
                    gameStartDisplayTime = game.startDisplayTime;
                }


                // read ConvertUtil.scoreToText(game.homeScore)
                stringScoresToTextHome = ConvertUtil.scoreToText(gameScoreHome);
                // read ConvertUtil.scoreToText(game.visitorScore)
                stringScoresToTextVisitor = ConvertUtil.scoreToText(gameScoreVisitor);
                // read game.visitorImage.url
                gameVisitorImageUrl = gameVisitorImage != null ? gameVisitorImage.url : null;
                // read game.homeImage.url
                gameHomeImageUrl = gameHomeImage != null ? gameHomeImage.url : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, gameDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.soccerGameStatus, gameStatus);
            jp.co.ralsanor.gootopsp.view.binding.ImageViewBindingAdapter.loadImage(this.soccerHomeImage, gameHomeImageUrl, getDrawableFromResource(this.soccerHomeImage, R.drawable.ic_weather_noimage));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.soccerHomeScore, stringScoresToTextHome);
            // Each score view gets its own score first and the opponent's score second. With home
            // 2 and visitor 1, the home call receives 2 then 1 and the visitor call receives 1
            // then 2.
            jp.co.ralsanor.gootopsp.view.binding.TextViewBindingAdapter.loadScoreStyle(this.soccerHomeScore, game, gameScoreHome, gameScoreVisitor, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.soccerHomeTeam, gameHomeTeamNameText);
            jp.co.ralsanor.gootopsp.view.binding.ImageViewBindingAdapter.loadImage(this.soccerVisitorImage, gameVisitorImageUrl, getDrawableFromResource(this.soccerVisitorImage, R.drawable.ic_weather_noimage));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.soccerVisitorScore, stringScoresToTextVisitor);
            jp.co.ralsanor.gootopsp.view.binding.TextViewBindingAdapter.loadScoreStyle(this.soccerVisitorScore, game, gameScoreVisitor, gameScoreHome, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.soccerVisitorTeam, gameVisitorTeamNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeOfKickOff, gameStartDisplayTime);
            // Runs after the kickoff time and status text have been set, and receives the status
            // TextView itself rather than the status string.
            jp.co.ralsanor.gootopsp.view.binding.TextViewBindingAdapter.changeViewBySoccerGameStatus(this.timeOfKickOff, this.scoreBoard, game, soccerGameStatus);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
