/*
 * Reacts to vertical scrolling of a RecyclerView through onScrolled, or of another view through
 * onScrollChange. Both run handleScroll and then handleScrollBottomBar, with -1 marking the
 * arguments that source lacks. handleScroll tells the fragment's childListener whether the content
 * is at its top and slides the ViewPager's parent up or back down. handleScrollBottomBar asks the
 * HomeActivity to hide or show its bottom bar. The ViewPager is found once by climbing the
 * scrolled view's parents, and its tag supplies the slide distance.
 */
package jp.co.ralsanor.gootopsp.view.home;

import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.co.ralsanor.gootopsp.util.TranslateAnimation;
import jp.co.ralsanor.gootopsp.view.base.BaseFragment;
import jp.co.ralsanor.gootopsp.view.uipart.GooTopTabLayoutManager;
import jp.co.ralsanor.gootopsp.view.webview.WebViewFragment;

public class HandleScrollChangeTabLayout extends RecyclerView.OnScrollListener
    implements View.OnScrollChangeListener, TabLayout.OnTabSelectedListener {
    /**
     * Set when the scrolled view has no ViewPager ancestor; from then on handleScroll stops after
     * the RecyclerView report.
     */
    private boolean mDisableHandle = false;
    private ViewPager mViewPager;
    /**
     * Static, so the last selected tab position is shared by every instance of this listener.
     */
    private static int mIndexTabSelected;
    /**
     * Slide distance in pixels, taken from the layout manager in the ViewPager's tag, or 0 when
     * the tag holds none.
     */
    private float mHeightTranslateY;
    private TranslateAnimation mTranslateAnimationHide;
    private TranslateAnimation mTranslateAnimationShow;
    private GooTopTabLayoutManager mGooTopTabLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private int screen;

    private BaseFragment mBaseFragment = null;

    /**
     * homeActivity stays null when the fragment's activity is not a HomeActivity, and the
     * bottom-bar calls are then skipped.
     */
    public HandleScrollChangeTabLayout(BaseFragment baseFragment, int screen) {
        mBaseFragment = baseFragment;
        this.screen = screen;
        if(mBaseFragment.getActivity() instanceof HomeActivity){
            homeActivity = (HomeActivity) mBaseFragment.getActivity();
        }
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        // Callbacks with no vertical movement are ignored; the value from
        // computeVerticalScrollOffset is used as the new scroll Y.
        if(dy != 0){
            handleScroll(recyclerView, recyclerView.computeVerticalScrollOffset(), -1);
            handleScrollBottomBar(dy, -1, -1);
        }

    }

    @Override
    public void onScrollChange(View view, int newScrollX, int newScrollY, int oldScrollX, int oldScrollY) {
        handleScroll(view, newScrollY, oldScrollY);
        handleScrollBottomBar(-1, newScrollY, oldScrollY);
    }

    private boolean isAnimatingHide;
    private boolean isAnimatingShow;

    private HomeActivity homeActivity;
    /**
     * With both scroll positions given, the bar follows their comparison: 250 after 200 hides it,
     * 150 after 200 shows it, and equal values change nothing. Otherwise the sign of dy decides,
     * and a dy of 0 does nothing.
     */
    public void handleScrollBottomBar(int dy, int newScrollY, int oldScrollY){
        if(newScrollY != -1 && oldScrollY != -1){
            // This branch casts mBaseFragment to WebViewFragment, so onScrollChange needs a
            // WebViewFragment owner or it throws ClassCastException; setNestedWebView gets false
            // only at scroll Y 0.
            if(newScrollY == 0){
                ((WebViewFragment) mBaseFragment).setNestedWebView(false);
            }
            else {
                ((WebViewFragment) mBaseFragment).setNestedWebView(true);
            }
            if (newScrollY > oldScrollY) {
                if(homeActivity != null) {
                    homeActivity.hideBottomNavigation();
                }
            }
            else if(newScrollY < oldScrollY){
                if(homeActivity != null) {
                    homeActivity.showBottomNavigation();
                }
            }
            return;
        }
        else if(dy > 0){
            if(homeActivity != null) {
                homeActivity.hideBottomNavigation();
            }
            return;
        }
        else if(dy < 0){
            if(homeActivity != null) {
                homeActivity.showBottomNavigation();
            }
            return;
        }
    }

    /**
     * For a RecyclerView, the layout manager is cached on first use and must be a
     * LinearLayoutManager; screen id 2 is told whether item 0 is fully visible.
     */
    private void handleScroll(View view, int newScrollY, int oldScrollY){

        if(view instanceof RecyclerView) {
            if (linearLayoutManager == null) {
                linearLayoutManager = (LinearLayoutManager) ((RecyclerView) view).getLayoutManager();
            }

            if(mBaseFragment != null) {
                if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    mBaseFragment.childListener.onScroll(true, 2);
                } else {
                    mBaseFragment.childListener.onScroll(false, 2);
                }
            }
        }

        if (mDisableHandle) return;
        if (mViewPager == null) {
            mViewPager = findViewPager(view);
            if (mViewPager == null) {
                mDisableHandle = true;
                return;
            }
            mGooTopTabLayoutManager = getGooTopTabLayoutManager();
            mHeightTranslateY = mGooTopTabLayoutManager != null ? mGooTopTabLayoutManager.getTranslateYForContent() : 0;
        }

        handleAnimation(newScrollY, oldScrollY);

        // Reports to the listener, under this instance's screen id, whether the scroll position is
        // exactly 0.
        if(newScrollY == 0) {
            mBaseFragment.childListener.onScroll(true, screen);
        }
        else {
            mBaseFragment.childListener.onScroll(false, screen);
        }

    }

    /**
     * Any tag other than a GooTopTabLayoutManager yields null, which makes the slide distance 0.
     */
    private GooTopTabLayoutManager getGooTopTabLayoutManager() {
        if (mViewPager.getTag() instanceof GooTopTabLayoutManager)
            return ((GooTopTabLayoutManager) mViewPager.getTag());
        return null;
    }

    /**
     * Needs mViewPager found by handleScroll. Past 100 px a hide starts, below 10 px a show
     * starts, and between them nothing happens. A hide starts only from translation 0 and a show
     * only from exactly minus the distance, each only when its own animation is not running. With
     * a distance of 120 and a height of 800, a hide gets translations 0 and -120 and heights 800
     * and 920.
     */
    public void handleAnimation(int newScrollY, int oldScrollY){
        View viewLayout = (View) mViewPager.getParent();
        if (newScrollY > 100) {
            if (viewLayout.getTranslationY() == 0f && (mTranslateAnimationHide == null || !mTranslateAnimationHide.isRunning())) {
                mTranslateAnimationHide = new TranslateAnimation(viewLayout, 0, (int) -mHeightTranslateY, viewLayout.getHeight(), viewLayout.getHeight() + (int) mHeightTranslateY);
                mTranslateAnimationHide.setInterpolator(new AccelerateInterpolator());
                mTranslateAnimationHide.setDuration(300);
                mTranslateAnimationHide.setGooTopTabLayoutManager(mGooTopTabLayoutManager);
                viewLayout.setAnimation(mTranslateAnimationHide);
                viewLayout.startAnimation(mTranslateAnimationHide);
            }
        } else if (newScrollY < 10) {
            if (viewLayout.getTranslationY() == -mHeightTranslateY && (mTranslateAnimationShow == null || !mTranslateAnimationShow.isRunning())) {
                mTranslateAnimationShow = new TranslateAnimation(viewLayout, (int) -mHeightTranslateY, 0, viewLayout.getHeight(), viewLayout.getHeight() - (int) mHeightTranslateY);
                mTranslateAnimationShow.setInterpolator(new AccelerateInterpolator());
                mTranslateAnimationShow.setDuration(300);
                mTranslateAnimationShow.setGooTopTabLayoutManager(mGooTopTabLayoutManager);
                viewLayout.setAnimation(mTranslateAnimationShow);
                viewLayout.startAnimation(mTranslateAnimationShow);
            }
        }
    }

    /**
     * Climbs parents recursively, returning the view itself if it is a ViewPager and null once a
     * parent is not a View.
     */
    private ViewPager findViewPager(View v) {
        if (v == null) return null;
        if (v instanceof ViewPager) return (ViewPager) v;
        return findViewPager(v.getParent() instanceof View ? (View) v.getParent() : null);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mIndexTabSelected = tab.getPosition();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
