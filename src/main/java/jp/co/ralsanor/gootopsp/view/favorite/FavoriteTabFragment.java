/*
 * Fills a tab with the favourites screen: when the view is set up, a new favourites fragment is
 * added to the child container under its class name and recorded on the child back stack.
 */
package jp.co.ralsanor.gootopsp.view.favorite;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.view.base.TabFragment;

public class FavoriteTabFragment extends TabFragment {

  @Override
  public void initView(View v) {
    openSetting();
  }

  @Override
  public int getLayout() {
    return R.layout.fragment_common;
  }

  public void openSetting() {
    String tag = FavoriteFragment.class.getSimpleName();

    FragmentManager fragmentManager = getChildFragmentManager();

    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    FavoriteFragment fragment = new FavoriteFragment();
    fragmentTransaction.add(R.id.container, fragment, tag);
    // With this entry, popping the child back stack removes the favourites screen again.
    fragmentTransaction.addToBackStack(tag);
    fragmentTransaction.commit();
  }
}
