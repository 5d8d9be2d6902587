/*
 * Shows the favourites layout and passes a tap on its close image to the host activity's back
 * handling, so closing goes wherever back would.
 */
package jp.co.ralsanor.gootopsp.view.favorite;

import android.view.View;

import butterknife.OnClick;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.view.base.BaseFragment;

public class FavoriteFragment extends BaseFragment {

  @Override
  public void initView(View v) {

  }

  @Override
  public int getLayout() {
    return R.layout.fragment_favourite;
  }

  @OnClick(R.id.imgClose)
  public void onClose() {
    getActivity().onBackPressed();
  }
}
