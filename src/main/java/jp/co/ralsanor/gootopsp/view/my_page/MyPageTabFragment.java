/*
 * Hosts the my-page screen inside a tab. A MyPageFragment is placed in the common container layout
 * through the child fragment manager, and it is added only when no page with its tag exists yet.
 */
package jp.co.ralsanor.gootopsp.view.my_page;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.view.base.TabFragment;

public class MyPageTabFragment extends TabFragment {

    @Override
    public int getLayout() {
        return R.layout.fragment_common;
    }

    @Override
    public void initView(View view) {
        // A view made again finds the page that the child fragment manager restored.
        if (getChildFragmentManager().findFragmentByTag(MyPageFragment.class.getSimpleName()) == null) openSetting();
    }

    /**
     * Adds a new MyPageFragment, tagged with its simple class name, and records the transaction on
     * the child back stack so that popping that stack removes the page. Each call adds another
     * page; it does not replace the one already there.
     */
    public void openSetting() {
        final String fragmentTag = MyPageFragment.class.getSimpleName();
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.container, new MyPageFragment(), fragmentTag);
        transaction.addToBackStack(fragmentTag);
        transaction.commit();
    }
}
