/*
 * Fragment hosting child fragments: back pops the child back stack until one entry remains, then
 * finishes the activity.
 */
package jp.co.ralsanor.gootopsp.view.base;

public abstract class TabFragment extends BaseFragment {

  public TabFragment() {
  }

  public void onBackPressed() {
      int stackCount = getChildFragmentManager().getBackStackEntryCount();
      // For example, with exactly one entry left, back finishes the activity rather than popping
      // it.
      if (stackCount > 1) {
        getChildFragmentManager().popBackStack();
      }
      else if (getActivity() != null) {
        getActivity().finish();
      }
  }

}
