/*
 * Screen fragment using the fragment_bookmark layout, whose close button backs out through the
 * host activity; initView does no setup.
 */
package jp.co.ralsanor.gootopsp.view.bookmark;

import android.view.View;

import butterknife.OnClick;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.view.base.BaseFragment;

public class BookmarkFragment extends BaseFragment {

    @Override
    public void initView(View view) {

    }

    @OnClick(R.id.imgClose)
    public void onClose() {
        getActivity().onBackPressed();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_bookmark;
    }
}
