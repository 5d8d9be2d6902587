/*
 * Runs the settings screen, showing the account's login state, the chosen fortune area and weather
 * area, and the app version. Taps open web pages, area pickers, a cache-clear dialog, or gooID
 * login and registration. initView gets the shared GooidManager and a UserViewModel and observes
 * user changes, and every emission is drawn by setData from stored preferences and the user. Area
 * picks return through onActivityResult under request codes 1006 and 1002, are saved to
 * preferences and shown at once. A login or registration result has its four cookie values copied
 * into the current User, which is then passed to userViewModel.getGooId.
 */
package jp.co.ralsanor.gootopsp.view.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.Objects;

import jp.co.ralsanor.gooid.sdk.GooidAuthResult;
import jp.co.ralsanor.gooid.sdk.GooidException;
import jp.co.ralsanor.gooid.sdk.GooidManager;
import jp.co.ralsanor.gooid.sdk.GooidManagerCallback;
import jp.co.ralsanor.gooid.sdk.GooidTicket;
import jp.co.ralsanor.gooid.sdk.GooidWebviewActivity;
import jp.co.ralsanor.gootopsp.App;
import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Area;
import jp.co.ralsanor.gootopsp.entity.User;
import jp.co.ralsanor.gootopsp.util.AppExecutors;
import jp.co.ralsanor.gootopsp.util.LocationUtil;
import jp.co.ralsanor.gootopsp.util.PrefUtil;
import jp.co.ralsanor.gootopsp.util.StringUtil;
import jp.co.ralsanor.gootopsp.util.Tracker;
import jp.co.ralsanor.gootopsp.view.area.AreaListRecyclerAdapter;
import jp.co.ralsanor.gootopsp.view.area.AreaSelectActivity;
import jp.co.ralsanor.gootopsp.view.base.BaseFragment;
import jp.co.ralsanor.gootopsp.view.home.HomeActivity;
import jp.co.ralsanor.gootopsp.view.webview.WebViewActivity;
import jp.co.ralsanor.gootopsp.viewmodel.UserViewModel;

import timber.log.Timber;

/**
 * Implements both dialog listener interfaces so the dialogs built with newInstance(this) call back
 * into this fragment.
 */
public class SettingsFragment extends BaseFragment implements
    SettingLogoutConfirmDialog.LogoutConfirmDialogListener,
    SettingClearCacheConfirmDialog.ClearCacheConfirmDialogListener {

    @BindView(R.id.tvGooID)
    TextView tvGooID;

    @BindView(R.id.tvConstellation)
    TextView tvConstellation;

    @BindView(R.id.tvWeather)
    TextView tvWeather;

    @BindView(R.id.tvVersion)
    TextView tvVersion;

    @BindView(R.id.btnLogin)
    Button btnLogin;

    @BindView(R.id.viewBottom)
    View viewBottom;

    @BindView(R.id.btnRegister)
    Button btnRegister;

    @BindView(R.id.btnChangeLaunchApp)
    LinearLayout btnChangeLaunchApp;

    /**
     * Set once in initView and reused by login, register, logout and onActivityResult.
     */
    private GooidManager gooidManager;
    /**
     * Cached ticket, re-read in login and set to null on logout.
     */
    private GooidTicket gooidTicket;

    private UserViewModel userViewModel;

    @Override
    public int getLayout() {
        return R.layout.fragment_settings;
    }

    @Override
    public void initView(View view) {
        Tracker.trackEvent(Tracker.Event.SHOW_SETTING);

        gooidManager = GooidManager.getInstance(App.getInstance());
        gooidTicket = gooidManager.getGooidTicket();
        userViewModel = ViewModelProviders.of(this, new UserViewModel.Factory(App.getInstance())).get(UserViewModel.class);

        // Bound to the fragment's lifecycle; a null user is passed through too, so setData draws
        // the logged-out state for it.
        userViewModel.getUserObservable().observe(this, user -> {
            Timber.d("USER_UPDATED");
            if (user != null) {
                Timber.e("User Updated!!!!");
            } else {
                Timber.e("Use NULL!!!!");
            }
            setData(user);
        });
        userViewModel.notifyCurrentUser();

        // Also drawn directly from getUser(), so the labels are filled whenever the observer
        // happens to fire.
        setData(userViewModel.getUser());

        // The bottom margin is set to the size HomeActivity reports for its bottom navigation bar;
        // these casts require the fragment to be hosted in HomeActivity.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBottom.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, ((HomeActivity) getActivity()).sizeBottomNavigationBar());
        viewBottom.setLayoutParams(layoutParams);

        ((HomeActivity) getActivity()).hideNewsTool();
        ((HomeActivity) getActivity()).hideLoading();

        // Fills a fixed version string into the version_name template.
        tvVersion.setText(String.format(getString(R.string.version_name), "2.0.6"));
    }

    @Override
    public void onResume() {
        super.onResume();

        // userViewModel stays null until initView has run, so the refresh is skipped then.
        if (userViewModel != null) {
            setData(userViewModel.getUser());
        }
    }

    @OnClick({
        R.id.btnChangeLaunchApp,
        R.id.btnClear,
        R.id.btnLogin,
        R.id.btnRegister,
        R.id.rlConditions,
        R.id.rlConstellation,
        R.id.rlPersonalInformation,
        R.id.rlPolicy,
        R.id.rlPolicyApp,
        R.id.rlWeather
    })
    public void onClick(View view) {
        // Each id listed in @OnClick has its own case here.
        switch (view.getId()) {
            case R.id.btnChangeLaunchApp:
                // Stores the web_browser string under "renovtion_checked" in the "pref" file
                // before opening the page in an external viewer; when that returns under 1008,
                // onActivityResult finishes the host activity.
                PrefUtil.putString(
                    getContext(),
                    "pref",
                    "renovtion_checked",
                    getContext().getString(R.string.web_browser)
                );
                Intent launchAppIntent = new Intent(Intent.ACTION_VIEW);
                launchAppIntent.setData(Uri.parse("http://www.portal-top.example/?from=am-hft001"));
                startActivityForResult(launchAppIntent, 1008);
                break;
            case R.id.btnClear:
                Tracker.trackEvent(Tracker.Event.PUSH_SETTING_CLEAR_CACHE);
                SettingClearCacheConfirmDialog.newInstance(this)
                    .show(getFragmentManager(), "1");
                break;
            case R.id.btnLogin:
                login();
                break;
            case R.id.btnRegister:
                register();
                break;
            case R.id.rlConditions:
                Tracker.trackEvent(Tracker.Event.PUSH_SETTING_TERM);
                startWebViewActivity(
                    getString(R.string.service_terms_and_conditions),
                    "https://portal-app.example/terms.html"
                );
                break;
            case R.id.rlConstellation:
                Tracker.trackEvent(Tracker.Event.PUSH_FORTUNE_SETTING);

                Intent intent = new Intent(App.getInstance(), AreaSelectActivity.class);
                // Only this request passes the page-type extra; the weather request under 1002
                // starts the same activity without it.
                intent.putExtra("area", AreaListRecyclerAdapter.PAGE_TYPE_DIVINATION_SETTING);
                startActivityForResult(intent, 1006);
                break;
            case R.id.rlPersonalInformation:
                Tracker.trackEvent(Tracker.Event.PUSH_SETTING_PERSONAL_INFO_HANDLING);

                startWebViewActivity(
                    getString(R.string.personal_information),
                    "https://www.company.example/personal_data_policy/"
                );

                break;
            case R.id.rlPolicy:
                Tracker.trackEvent(Tracker.Event.PUSH_SETTING_PRIVACY_POLICY);

                startWebViewActivity(
                    getString(R.string.privacy_policy),
                    "https://www.company.example/privacy_policy/"
                );
                break;
            case R.id.rlPolicyApp:
                Tracker.trackEvent(Tracker.Event.PUSH_SETTING_APP_POLICY);

                startWebViewActivity(
                    getString(R.string.application_privacy_policy),
                    "https://portal-app.example/policy.html"
                );
                break;
            case R.id.rlWeather:
                Tracker.trackEvent(Tracker.Event.PUSH_SETTING_AREA);

                startActivityForResult(
                    new Intent(App.getInstance(), AreaSelectActivity.class),
                    1002
                );
                break;
        }
    }

    /**
     * Every legal page opens in WebViewActivity with its title, the URL after
     * StringUtil.urlAddFrApp, and the settings title as the source screen.
     */
    private void startWebViewActivity(final String title, final String url) {
        Intent intent = new Intent(App.getInstance(), WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", StringUtil.urlAddFrApp(url));
        intent.putExtra("source_screen", getString(R.string.title_setting));

        startActivity(intent);
    }

    /**
     * The ticket is read again on each click instead of reusing the cached one, so a login or
     * logout made elsewhere is noticed. If there is no ticket, or no gooID was fetched for it (the
     * button then reads login, as setData shows), the login web view opens; otherwise the logout
     * confirmation dialog is shown.
     */
    private void login() {
        gooidTicket = gooidManager.getGooidTicket();
        if (gooidTicket == null || userViewModel.getUser().getGooid() == null) {
            Timber.d("gooID unsigned");
            loginGoo();
        } else {
            SettingLogoutConfirmDialog
                .newInstance(
                    this,
                        getString(R.string.dialog_logout_confirm_title),
                        getString(R.string.dialog_logout_confirm_body),
                        0)
                .show(getFragmentManager(), "1");
            Timber.d("gooID signed");
        }
    }

    /**
     * Only success changes state, through saveData(GooidAuthResult); cancel and error are just
     * logged.
     */
    private void register() {
        gooidManager.register(getActivity(), new GooidManagerCallback<GooidAuthResult>() {
            @Override
            public void onSuccess(GooidAuthResult result) {
                saveData(result);
            }

            @Override
            public void onCancel() {
                Timber.d("gooID onCancel");
            }

            @Override
            public void onError(GooidException exception) {
                Timber.d("gooID onError");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1008:
                // Finishes the host activity whatever the resultCode; requireNonNull throws if the
                // fragment is already detached.
                Objects.requireNonNull(getActivity()).finish();
                break;
            case 1006:
                // A missing "area" extra or a null Area leaves the preferences and label
                // unchanged; otherwise the name and URL are saved and the label is set now, not at
                // the next setData.
                if (data != null && data.hasExtra("area")) {
                    Area area = data.getParcelableExtra("area");
                    if (area != null && getActivity() != null) {
                        PrefUtil.putString(
                            getActivity(),
                            "pref",
                            "area_setting_name",
                            area.name
                        );
                        PrefUtil.putString(
                            getActivity(),
                            "pref",
                            "area_setting_url",
                            area.url
                        );
                        tvConstellation.setText(area.name);
                    }
                }
                break;
            case 1002:
                // Same checks as the fortune area, but the pick is stored through LocationUtil
                // with its code, and "changed_location" is set true in the "user" file.
                if (data != null && data.hasExtra("area")) {
                    Area area = data.getParcelableExtra("area");
                    if (area != null) {
                        LocationUtil.setLocation(
                            getContext(),
                            area.code,
                            area.name,
                            area.url
                        );
                        PrefUtil.putBoolean(
                            getContext(),
                            "user",
                            "changed_location",
                            true
                        );
                        tvWeather.setText(area.name);
                    }
                }
                break;
            default:
                // Any other result carrying a gooid is treated as a gooID login result
                if (resultCode != Activity.RESULT_OK || data == null) return;
                // The extra must be present and non-empty; for example an OK result with gooid ""
                // returns here and the manager is never told.
                Bundle bundle = data.getExtras();
                if ((bundle.getString("gooid") == null) || (bundle.getString("gooid").equals("")))
                    return;
                // Forwarded as 6121, the code loginGoo uses, whatever requestCode the result
                // arrived with.
                gooidManager.onActivityResult(6121, resultCode, data);

                saveData(data.getExtras());
                break;
        }
    }

    /**
     * Logs out and drops the ticket only; unlike the positive logout callback, it leaves the view
     * model's gooID and the labels as they are.
     */
    public void logoutConfirm() {
        Timber.d("logoutConfirm: clear gooID ");
        gooidManager.logout();
        gooidTicket = null;
    }

    /**
     * Constellation text defaults to "" when no fortune area was saved; the weather label is
     * overwritten only when the stored area name is non-empty, so otherwise the layout's own text
     * stays. A user with a non-null gooid shows "label:gooid", a logout button and a hidden
     * register button.
     */
    private void setData(User user) {
        String constellationName = PrefUtil.getString(
            getActivity(),
            "pref",
            "area_setting_name",
            ""
        );
        tvConstellation.setText(constellationName);

        LocationUtil.LocationArea locationArea = LocationUtil.getLocationArea(getActivity());
        if (!locationArea.areaName.equals("")) {
            tvWeather.setText(locationArea.areaName);
        }

        if (user != null && user.getGooid() != null) {
            tvGooID.setText(getString(R.string.setting_goo_id) + ":" + user.getGooid());
            btnLogin.setText(getString(R.string.setting_logout));
            btnRegister.setVisibility(View.GONE);
        } else {
            tvGooID.setText(getString(R.string.setting_goo_id));
            btnLogin.setText(getString(R.string.setting_login));
            btnRegister.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used for a registration result: the four cookie values come from the returned ticket and are
     * written into the User object that getUser() returns, before getGooId is asked with it.
     */
    private void saveData(GooidAuthResult data) {
        GooidTicket gooidTicket = data.getGooidTicket();

        User user = userViewModel.getUser();

        user.setNgauth2(gooidTicket.getCookieValue("NGAUTH2"));
        user.setNgauthssl(gooidTicket.getCookieValue("NGAUTHSSL"));
        user.setNgpid2(gooidTicket.getCookieValue("NGPID2"));
        user.setPkgid2(gooidTicket.getCookieValue("PKGID2"));

        Timber.d("NAME_NGAUTH2 updated");
        Timber.d("NAME_NGAUTHSSL updated");
        Timber.d("NAME_NGPID2 updated");
        Timber.d("NAME_PKGID2 updated");

        userViewModel.getGooId(user);
    }

    /**
     * Used for a login result: the same four values are read from the result extras under the
     * cookie names as keys.
     */
    private void saveData(Bundle data) {
        User user = userViewModel.getUser();

        user.setNgauth2(data.getString("NGAUTH2"));
        user.setNgauthssl(data.getString("NGAUTHSSL"));
        user.setNgpid2(data.getString("NGPID2"));
        user.setPkgid2(data.getString("PKGID2"));

        Timber.d("NAME_NGAUTH2 updated");
        Timber.d("NAME_NGAUTHSSL updated");
        Timber.d("NAME_NGPID2 updated");
        Timber.d("NAME_PKGID2 updated");

        userViewModel.getGooId(user);
    }

    @Override
    public void onClickLogoutConfirmButtonPositive() {
        Timber.d("gooID signed:onClickLogoutConfirmButtonPositive");
        gooidManager.logout();
        gooidTicket = null;
        userViewModel.clearGooId();

        tvGooID.setText(getString(R.string.setting_goo_id));
        btnLogin.setText(getString(R.string.setting_login));
    }

    @Override
    public void onClickLogoutConfirmButtonNegative() {
        Timber.d("gooID signed:onClickLogoutConfirmButtonNegative");
    }

    private void loginGoo() {
        // 6121 has no case in onActivityResult, so the login result reaches its default branch.
        Intent intent = new Intent(getActivity(), GooidWebviewActivity.class);
        intent.putExtra("intent_webview", 11);
        startActivityForResult(intent, 6121);
    }

    @Override
    public void onClickClearCacheConfirmButtonPositive() {
        Timber.d("gooID signed:onClickClearCacheConfirmButtonPositive");
        // Glide's clearDiskCache must not run on the main thread, so it is posted to the disk I/O
        // executor.
        AppExecutors.getInstance().getDiskIO().execute(() -> {
            Glide.get(App.getInstance()).clearDiskCache();
        });
    }

    @Override
    public void onClickClearCacheConfirmButtonNegative() {
        Timber.d("gooID signed:onClickClearCacheConfirmButtonNegative");
    }
}
