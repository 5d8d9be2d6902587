/*
 * Confirmation dialog for clearing the cache. newInstance records the calling fragment as target.
 * onAttach casts that target, or the host activity when there is none, to
 * ClearCacheConfirmDialogListener. onCreateDialog inflates the shared confirmation layout with its
 * title hidden and cache-specific texts. Each button logs a tracker event, calls the matching
 * listener method and dismisses.
 */
package jp.co.ralsanor.gootopsp.view.settings;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.EventListener;
import java.util.Objects;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.util.Tracker;

import timber.log.Timber;

public class SettingClearCacheConfirmDialog extends DialogFragment {

    /**
     * Assigned in onAttach, which runs before the dialog is shown, so button clicks find it set.
     */
    private ClearCacheConfirmDialogListener mListener = null;

    /***
     * The interface that the DialogFragment requires the Activity to implement.
     * */
    public interface ClearCacheConfirmDialogListener extends EventListener {
        void onClickClearCacheConfirmButtonPositive();
        void onClickClearCacheConfirmButtonNegative();
    }

    private String title = null;
    private String message = null;
    private int type = 0;

    /**
     * No arguments bundle is stored; the fragment is kept as target with request code 0 so
     * onAttach can find the listener again after the dialog is recreated.
     */
    public static SettingClearCacheConfirmDialog newInstance(Fragment fragment) {
        Timber.d("LogoutConfirmDialogFragment:newInstance");
        SettingClearCacheConfirmDialog fragInfo = new SettingClearCacheConfirmDialog();
        fragInfo.setTargetFragment(fragment, 0);
        return fragInfo;
    }

    /*
    * Is called when this DialogFragment is attached to the Activity.
    * Sets the ConfirmDialogListener instance to communicate with the Activity from this DialogFragment.
    * */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A target fragment takes priority; the activity is the listener only when no target was
        // set.
        Fragment target = getTargetFragment();
        try {
            if (target != null) {
                // Allow target fragment to listen to events defined using the fragment's interface.
                Timber.d("FROM FRAGMENT");
                mListener = (ClearCacheConfirmDialogListener) target;
            } else {
                // No target fragment, try to use target activity as listener.
                Timber.d("FROM ACTIVITY");
                mListener = (ClearCacheConfirmDialogListener) getActivity();
            }
        } catch (ClassCastException e) {
            // Rethrown with a message naming what must implement the interface; the original
            // exception is not attached as cause.
            throw new ClassCastException("Please set Listener to your Activity or Fragment");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Timber.d("LogoutConfirmDialogFragment:onCreateView");
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // getDialog is available here because DialogFragment builds the dialog before calling
        // onCreateView. The transparent window background lets the inflated layout's own
        // background show.
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The message comes from resources, so it is never null and the body text is always
        // replaced.
        this.message = getContext().getString(R.string.popup_msg_clear_cache);

        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));
        LayoutInflater inflater = (LayoutInflater) Objects.requireNonNull(getActivity()).getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The parent is null because AlertDialog supplies its own container for a custom view,
        // hence the suppressed lint warning.
        @SuppressLint("InflateParams") View view = Objects.requireNonNull(inflater).inflate(R.layout.setting_dialog_logout_confirm, null);
        TextView titleView = view.findViewById(R.id.title);
        TextView bodyView = view.findViewById(R.id.body);
        Button btnNo = view.findViewById(R.id.buttonNo);
        Button btnYes = view.findViewById(R.id.buttonYes);

        // The layout is shared with the logout dialog; hiding the title leaves only the body and
        // buttons.
        titleView.setVisibility(View.GONE);
        btnNo.setText(getContext().getString(R.string.popup_msg_clear_cache_cancel));
        btnYes.setText(getContext().getString(R.string.popup_msg_clear_cache_ok));

        if(message != null){
            bodyView.setText(message);
        }
        btnYes.setOnClickListener(v -> {
            // The event is tracked before the listener runs, so it is recorded even if the
            // listener throws.
            Tracker.trackEvent(Tracker.Event.PUSH_SETTING_CLEAR_CACHE_CONFIRM);
            mListener.onClickClearCacheConfirmButtonPositive();
            dismiss();
        });
        btnNo.setOnClickListener(v -> {
            Tracker.trackEvent(Tracker.Event.PUSH_SETTING_CLEAR_CACHE_CANCEL);
            mListener.onClickClearCacheConfirmButtonNegative();
            dismiss();
        });

        builder.setView(view);

        // Being cancelable, the dialog can be closed with back, which calls neither listener
        // method.
        this.setCancelable(true);

        return builder.create();
    }
}
