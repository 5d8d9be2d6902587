/*
 * Moves a view's translationY and resizes its layout height on every frame, between start and end
 * values given to the constructor. Its listener sets mRunning at start and clears it at end. When
 * a tab layout manager is attached, hideTab(false) runs at start if fromY is negative, and
 * hideTab(true) runs once the translation reaches its target if fromY is zero.
 */
package jp.co.ralsanor.gootopsp.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import jp.co.ralsanor.gootopsp.view.uipart.GooTopTabLayoutManager;

/**
 * カスタマイズした Animation クラス。
 *
 */
public class TranslateAnimation extends Animation {
    View mView;
    int mFromY;
    int mToY;
    int mFromHeight;
    int mToHeight;
    private GooTopTabLayoutManager mGooTopTabLayoutManager;

    public boolean isRunning() {
        return mRunning;
    }

    /**
     * True between the start and end callbacks; read through isRunning().
     */
    public boolean mRunning = false;

    /**
     * Optional; while it is null, no hideTab calls are made.
     */
    public void setGooTopTabLayoutManager(GooTopTabLayoutManager layoutManager){
        mGooTopTabLayoutManager = layoutManager;
    }

    /**
     * 元のサイズ、表示位置、最終的なサイズ、表示位置を設定
     *
     * @param view
     * @param toY
     */
    public TranslateAnimation(View view, int fromY, int toY, int fromHeight, int toHeight) {
        mView = view;
        mFromY = fromY;
        mToY = toY;
        mFromHeight = fromHeight;
        mToHeight = toHeight;

        setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mRunning = true;
                if(mGooTopTabLayoutManager != null){
                    if(mFromY < 0){
                        mGooTopTabLayoutManager.hideTab(false);
                    }
                }
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                mRunning = false;
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
                //NO-OP
            }
        });

    }

    /**
     * 毎フレーム呼び出される。表示位置と高さを変化させる処理
     *
     * @param interpolatedTime
     * @param t
     */
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Translation frames stop once the float translation equals the integer target; later
        // frames take the else branch.
        if(mView.getTranslationY()!= mToY){


            float y;
            // With a zero target, y shrinks from fromY to 0 (fromY=-100, t=0.25 gives -75);
            // otherwise y grows from 0 to toY and ignores fromY (toY=-100, t=0.25 gives -25).
            if(mToY == 0){
                y = ((float)mFromY * (1.0f - interpolatedTime)) ;
            }else {
                y = ((float) mToY * interpolatedTime) ;
            }
            mView.setTranslationY(y);
        }else{
            if(mGooTopTabLayoutManager != null){
                // This runs on every later frame while the translation stays at the target, so
                // hideTab(true) can be called repeatedly.
                if(mFromY == 0) {
                    //TODO:ここの条件分岐要注意
                    mGooTopTabLayoutManager.hideTab(true);
                }
            }
        }

        // 高さを変化させる。setHeight() は getHeight() が変化するごとに呼ぶのではなく、
        // 次の描写のために LayoutParams を変化させ requestLayout() をキックするようにします。
        if (mView.getHeight() != mToHeight) {
            // Linear interpolation, truncated by the int cast: 200 to 0 at t=0.5 gives 100.
            mView.getLayoutParams().height = (int) (mFromHeight + (mToHeight - mFromHeight) * interpolatedTime);
            mView.requestLayout();
        }


    }
    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public boolean willChangeBounds() {
        // Tells the framework that this animation changes the view's bounds, not only how it is
        // drawn.
        return true;
    }
}
