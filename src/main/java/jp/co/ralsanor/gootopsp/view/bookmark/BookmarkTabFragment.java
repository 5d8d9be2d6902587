/*
 * Tab fragment that, as soon as its view is initialised, pushes a new BookmarkFragment into its
 * container through the child fragment manager.
 */
package jp.co.ralsanor.gootopsp.view.bookmark;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.view.base.TabFragment;

public class BookmarkTabFragment extends TabFragment {

    @Override
    public void initView(View view) {
        openBookmark();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_common;
    }

    /**
     * Every call adds another BookmarkFragment instance. The simple class name serves as both the
     * fragment tag and the back-stack name. commit is asynchronous, so the child appears on a
     * later frame.
     */
    public void openBookmark() {
        String fragmentTag = BookmarkFragment.class.getSimpleName();
        FragmentTransaction mainTransaction = this.getChildFragmentManager().beginTransaction();
        mainTransaction.add(R.id.container, new BookmarkFragment(), fragmentTag);

        // 戻るボタンでフラグメントが戻るようにする
        mainTransaction.addToBackStack(fragmentTag);

        // 変更を反映
        mainTransaction.commit();
    }
}
