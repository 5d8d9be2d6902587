/*
 * Hosts a search page by adding a WebViewFragment, built with the arguments shown, into its
 * container whenever the base fragment calls initView. The layout supplies the root LinearLayout
 * and the container.
 */
package jp.co.ralsanor.gootopsp.view.search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.view.base.BaseFragment;
import jp.co.ralsanor.gootopsp.view.webview.WebViewFragment;

public class SearchFragment extends BaseFragment {

    @BindView(R.id.root)
    LinearLayout root;

    @Override
    public void initView(View view) {
        // Using the child manager makes the web view fragment belong to this fragment, so it is
        // removed along with it.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        WebViewFragment searchFragment = WebViewFragment.newInstance(8, "", "https://search.portal.example");
        transaction.add(R.id.container, searchFragment);
        // commit is asynchronous; the web view fragment attaches when the transaction runs on a
        // later main-thread pass.
        transaction.commit();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_search;
    }
}
