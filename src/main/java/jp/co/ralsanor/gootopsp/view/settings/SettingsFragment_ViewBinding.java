/*
 * Connects SettingsFragment's annotated fields to views in the inflated layout and routes clicks
 * on them to its onClick, using Butter Knife. The constructor looks up each required view, assigns
 * eight fragment fields, and attaches debounced listeners to ten click views that all forward to
 * target.onClick. unbind reverses this: it nulls the fragment fields, removes the listeners, then
 * lets the base class clear its own bindings.
 */
package jp.co.ralsanor.gootopsp.view.settings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.view.base.BaseFragment_ViewBinding;

public class SettingsFragment_ViewBinding extends BaseFragment_ViewBinding {

    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private SettingsFragment target;

    /**
     * Click sources are kept here so unbind can remove their listeners.
     */
    private View loginView;
    private View registerView;
    private View clearView;
    private View conditionsView;
    private View constellationView;
    private View personalInformationView;
    private View policyView;
    private View policyAppView;
    private View weatherView;
    private View changeLaunchAppView;

    public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
        // The base class binds its own views first.
        super(target, source);

        this.target = target;

        // Throws if the id is missing or the view has the wrong type; the description string names
        // the member in that error.
        target.tvGooID = Utils.findRequiredViewAsType(source, R.id.tvGooID, "field 'tvGooID'", TextView.class);
        target.tvConstellation = Utils.findRequiredViewAsType(source, R.id.tvConstellation, "field 'tvConstellation'", TextView.class);
        target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tvWeather, "field 'tvWeather'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
        // btnLogin is both a field and a click source, so it is found once, cast to Button, and
        // kept in loginView.
        View btnLogin = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClick'");
        target.btnLogin = Utils.castView(btnLogin, R.id.btnLogin, "field 'btnLogin'", Button.class);
        loginView = btnLogin;
        // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
        // onClick once.
        btnLogin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // viewBottom is used only as a plain View, so no cast is needed.
        target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
        View btnRegister = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'onClick'");
        target.btnRegister = Utils.castView(btnRegister, R.id.btnRegister, "field 'btnRegister'", Button.class);
        registerView = btnRegister;
        btnRegister.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View btnChangeLaunchApp = Utils.findRequiredView(source, R.id.btnChangeLaunchApp, "field 'btnChangeLaunchApp' and method 'onClick'");
        target.btnChangeLaunchApp = Utils.castView(btnChangeLaunchApp, R.id.btnChangeLaunchApp, "field 'btnChangeLaunchApp'", LinearLayout.class);
        changeLaunchAppView = btnChangeLaunchApp;
        btnChangeLaunchApp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // This view and the six rows below carry only a click method, so they are found without a
        // cast and never stored in the fragment.
        clearView = Utils.findRequiredView(source, R.id.btnClear, "method 'onClick'");
        clearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        weatherView = Utils.findRequiredView(source, R.id.rlWeather, "method 'onClick'");
        weatherView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        constellationView = Utils.findRequiredView(source, R.id.rlConstellation, "method 'onClick'");
        constellationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        conditionsView = Utils.findRequiredView(source, R.id.rlConditions, "method 'onClick'");
        conditionsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        policyAppView = Utils.findRequiredView(source, R.id.rlPolicyApp, "method 'onClick'");
        policyAppView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        policyView = Utils.findRequiredView(source, R.id.rlPolicy, "method 'onClick'");
        policyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        personalInformationView = Utils.findRequiredView(source, R.id.rlPersonalInformation, "method 'onClick'");
        personalInformationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and throws.
        SettingsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Fragment fields are nulled so it keeps no views after unbinding.
        target.tvGooID = null;
        target.tvConstellation = null;
        target.tvWeather = null;
        target.tvVersion = null;
        target.btnLogin = null;
        target.viewBottom = null;
        target.btnRegister = null;
        target.btnChangeLaunchApp = null;

        // Listeners are removed before the references are dropped, so a detached view can no
        // longer call into the fragment.
        loginView.setOnClickListener(null);
        loginView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        changeLaunchAppView.setOnClickListener(null);
        changeLaunchAppView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        weatherView.setOnClickListener(null);
        weatherView = null;
        constellationView.setOnClickListener(null);
        constellationView = null;
        conditionsView.setOnClickListener(null);
        conditionsView = null;
        policyAppView.setOnClickListener(null);
        policyAppView = null;
        policyView.setOnClickListener(null);
        policyView = null;
        personalInformationView.setOnClickListener(null);
        personalInformationView = null;

        // Runs last, after this class has cleared its own bindings.
        super.unbind();
    }
}
