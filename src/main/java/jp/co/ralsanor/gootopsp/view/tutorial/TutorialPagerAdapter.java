/*
 * Feeds the tutorial ViewPager three fixed pages, each showing one drawable as the background of
 * an image view. Each page is inflated when the pager asks for it, added to the container, and
 * returned as the page's key object. destroyItem removes that same view again, and
 * isViewFromObject matches a view to its key by equality. The page count drives both the number of
 * indicator dots and the check for the last page in the activity.
 */
package jp.co.ralsanor.gootopsp.view.tutorial;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.co.ralsanor.gootopsp.R;

public class TutorialPagerAdapter extends PagerAdapter {


    /**
     * The list is filled in an instance initializer, so getCount is 3. The appeal text is stored
     * but is not shown by instantiateItem.
     */
    private List<TutorialDataSource> mDataSource = new ArrayList<TutorialDataSource>(){
        {
            add(new TutorialDataSource(R.drawable.img_tutorial_01,"毎日更新！大ヒット記事満載"));
            add(new TutorialDataSource(R.drawable.img_tutorial_02,"毎日更新！大ヒット記事満載"));
            add(new TutorialDataSource(R.drawable.img_tutorial_03,"毎日更新！大ヒット記事満載"));
        }
    };

    @Override
    public int getCount() {
        return mDataSource.size();
    }

    /**
     * instantiateItem returns the page view itself, so the key object and the view are the same
     * instance.
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return o.equals(view);
    }

    /**
     * The view is inflated without attaching it to the container and then added by hand, which is
     * what the pager expects before it gets the key.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View rootView = LayoutInflater.from(container.getContext()).
                inflate(R.layout.tutorial_part_view_pager, container, false);

        ImageView ivTitle = rootView.findViewById(R.id.iv_tutorial_image);

        ivTitle.setBackgroundResource(mDataSource.get(position).getImgResId());

        container.addView(rootView);
        return rootView;
    }

    /**
     * The object is the view that instantiateItem returned, so the cast holds.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    // MARK: - View Model

    class TutorialDataSource {

        int imgResId;
        String appealText;

        TutorialDataSource(int imgResId, String appealText) {
            this.imgResId = imgResId;
            this.appealText = appealText;
        }

        int getImgResId() {
            return imgResId;
        }

        String getAppealText() {
            return appealText;
        }
    }
}
