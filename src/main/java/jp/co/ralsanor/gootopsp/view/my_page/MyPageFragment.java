/*
 * Shows the my-page layout, and when the imgClose view is clicked it passes a back press on to the
 * host activity.
 */
package jp.co.ralsanor.gootopsp.view.my_page;

import android.view.View;

import butterknife.OnClick;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.view.base.BaseFragment;

public class MyPageFragment extends BaseFragment {

    @Override
    public int getLayout() {
        return R.layout.fragment_my_page;
    }

    @Override
    public void initView(View view) {

    }


    @OnClick(R.id.imgClose)
    public void onClose() {
        getActivity().onBackPressed();
    }
}
