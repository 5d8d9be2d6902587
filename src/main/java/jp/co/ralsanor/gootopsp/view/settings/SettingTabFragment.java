/*
 * A tab whose container holds a SettingsFragment, added through the child fragment manager with
 * the class's simple name as both tag and back stack name. initView adds it only when no fragment
 * with that tag exists. This keeps a recreated view from stacking a second settings screen over
 * the restored one.
 */
package jp.co.ralsanor.gootopsp.view.settings;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.view.base.TabFragment;

public class SettingTabFragment extends TabFragment {
    @Override
    public void initView(View view) {
        // A view made again finds the screen that the child fragment manager restored.
        if (getChildFragmentManager().findFragmentByTag(SettingsFragment.class.getSimpleName()) == null) openSetting();
    }

    public void openSetting() {
        // The simple class name serves as both tag and back stack entry, and initView looks it up
        // under the same tag.
        final String backStackName = SettingsFragment.class.getSimpleName();
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        SettingsFragment settingsFragment = new SettingsFragment();
        transaction.add(R.id.container, settingsFragment, backStackName);
        // Because the transaction is on the back stack, popping this entry removes the settings
        // screen from the container.
        transaction.addToBackStack(backStackName);
        transaction.commit();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_common;
    }
}
