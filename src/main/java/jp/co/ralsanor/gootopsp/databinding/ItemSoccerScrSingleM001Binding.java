/*
 * Gives typed access to every view of the item_soccer_scr_single_m_001 layout and holds the Game
 * that layout displays. A subclass finds the views and passes them to the protected constructor.
 * It also implements setGame, which stores the game and schedules a rebind, while getGame only
 * reads the stored value back. The static inflate overloads create the views from the layout
 * resource, and the bind overloads wrap a view tree that already exists. Each goes through the
 * data binding library with the default component unless one is passed in.
 */
package jp.co.ralsanor.gootopsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Game;

public abstract class ItemSoccerScrSingleM001Binding extends ViewDataBinding {
    @NonNull
    public final TextView day;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView hyphen;
    @NonNull
    public final View line;
    @NonNull
    public final RelativeLayout scoreBoard;
    @NonNull
    public final LinearLayout sideViewEnd;
    @NonNull
    public final LinearLayout sideViewStart;
    @NonNull
    public final LinearLayout soccerEntireScoreBoard;
    @NonNull
    public final TextView soccerGameStatus;
    @NonNull
    public final ImageView soccerHomeImage;
    @NonNull
    public final TextView soccerHomeScore;
    @NonNull
    public final TextView soccerHomeTeam;
    @NonNull
    public final ImageView soccerVisitorImage;
    @NonNull
    public final TextView soccerVisitorScore;
    @NonNull
    public final TextView soccerVisitorTeam;
    @NonNull
    public final TextView timeOfKickOff;
    @Bindable
    protected Game mGame;

    /**
     * Each view argument has already been found in the inflated tree, so the fields are final and
     * non-null for the binding's lifetime. _localFieldCount tells the library how many observable
     * fields it must track.
     */
    protected ItemSoccerScrSingleM001Binding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView day, TextView description, TextView hyphen, View line, RelativeLayout scoreBoard,
            LinearLayout sideViewEnd, LinearLayout sideViewStart, LinearLayout soccerEntireScoreBoard,
            TextView soccerGameStatus, ImageView soccerHomeImage, TextView soccerHomeScore, TextView soccerHomeTeam,
            ImageView soccerVisitorImage, TextView soccerVisitorScore, TextView soccerVisitorTeam,
            TextView timeOfKickOff) {
        super(_bindingComponent, _root, _localFieldCount);
        this.day = day;
        this.description = description;
        this.hyphen = hyphen;
        this.line = line;
        this.scoreBoard = scoreBoard;
        this.sideViewEnd = sideViewEnd;
        this.sideViewStart = sideViewStart;
        this.soccerEntireScoreBoard = soccerEntireScoreBoard;
        this.soccerGameStatus = soccerGameStatus;
        this.soccerHomeImage = soccerHomeImage;
        this.soccerHomeScore = soccerHomeScore;
        this.soccerHomeTeam = soccerHomeTeam;
        this.soccerVisitorImage = soccerVisitorImage;
        this.soccerVisitorScore = soccerVisitorScore;
        this.soccerVisitorTeam = soccerVisitorTeam;
        this.timeOfKickOff = timeOfKickOff;
    }

    public abstract void setGame(@Nullable Game game);

    @Nullable
    public Game getGame() {
        return mGame;
    }

    /**
     * With attachToRoot true, the new view is added to root. With false, root only supplies layout
     * parameters, and a null root supplies none.
     */
    @NonNull
    public static ItemSoccerScrSingleM001Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSoccerScrSingleM001Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_soccer_scr_single_m_001, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the layout parameters of the layout's root element are not
     * applied and the caller must add the view itself.
     */
    @NonNull
    public static ItemSoccerScrSingleM001Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSoccerScrSingleM001Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_soccer_scr_single_m_001, null, false, component);
    }

    /**
     * Wraps a root view that was already inflated from this layout instead of creating new views.
     */
    public static ItemSoccerScrSingleM001Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSoccerScrSingleM001Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSoccerScrSingleM001Binding) bind(component, view, R.layout.item_soccer_scr_single_m_001);
    }
}
