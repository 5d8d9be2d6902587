/*
 * Confirmation dialog whose title, message and type travel in the arguments bundle, set by either
 * factory. The factory taking a Fragment also makes it the target. onAttach reads the bundle into
 * fields and resolves the listener from the target fragment or, failing that, the activity.
 * onCreateDialog reads the bundle again and inflates the shared layout. It fills the title and
 * body only when they are non-null, and wires Yes and No to the listener followed by dismiss.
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

import timber.log.Timber;

public class SettingLogoutConfirmDialog extends DialogFragment {

    /**
     * Keys shared by both factories and by the two methods that read the arguments back.
     */
    private static final String DIALOG_TITLE_KEY = "title";
    private static final String DIALOG_MESSAGE_KEY = "message";
    private static final String DIALOG_TYPE_KEY = "type";

    private LogoutConfirmDialogListener mListener = null;

    /*
    *  The interface that the DialogFragment requires the Activity to implement.
    * */
    public interface LogoutConfirmDialogListener extends EventListener {
        /**
         * Called when the positive button of the dialog is clicked.
         * */
        void onClickLogoutConfirmButtonPositive();
        void onClickLogoutConfirmButtonNegative();
    }

    private String title = null;
    private String message = null;
    private int type = 0;

    /**
     * Without a target fragment, onAttach will require the host activity to implement the
     * listener.
     */
    public static SettingLogoutConfirmDialog newInstance(String title, String message, int type) {
        Timber.d("LogoutConfirmDialogFragment:newInstance");
        SettingLogoutConfirmDialog fragInfo = new SettingLogoutConfirmDialog();
        Bundle info = new Bundle();
        info.putString(DIALOG_TITLE_KEY, title);
        info.putString(DIALOG_MESSAGE_KEY, message);
        info.putInt(DIALOG_TYPE_KEY, type);
        fragInfo.setArguments(info);
        return fragInfo;
    }

    /**
     * The fragment is set as target with request code 0, and onAttach casts it to the listener in
     * preference to the activity.
     */
    public static SettingLogoutConfirmDialog newInstance(Fragment fragment, String title, String message, int type) {
        Timber.d("LogoutConfirmDialogFragment:newInstance");
        SettingLogoutConfirmDialog fragInfo = new SettingLogoutConfirmDialog();
        fragInfo.setTargetFragment(fragment, 0);
        Bundle info = new Bundle();
        info.putString(DIALOG_TITLE_KEY, title);
        info.putString(DIALOG_MESSAGE_KEY, message);
        info.putInt(DIALOG_TYPE_KEY, type);
        fragInfo.setArguments(info);
        return fragInfo;
    }

    /*
     * Is called when this DialogFragment is attached to the Activity.
     * Sets the ConfirmDialogListener instance to communicate with the Activity from this DialogFragment.
     * */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Get values.
        Bundle bundle = getArguments();
        // The bundle is null only when the dialog was built without a factory; the fields then
        // keep null and 0.
        if (bundle != null) {
            this.title = bundle.getString(DIALOG_TITLE_KEY);
            this.message = bundle.getString(DIALOG_MESSAGE_KEY);
            // A missing type reads as 0.
            this.type = bundle.getInt(DIALOG_TYPE_KEY, 0);
        }

        Fragment target = getTargetFragment();
        try {
            if (target != null) {
                // Allow target fragment to listen to events defined using the fragment's interface.
                Timber.d( "FROM FRAGMENT");
                // The cast fails if the target fragment does not implement
                // LogoutConfirmDialogListener.
                mListener = (LogoutConfirmDialogListener) target;
            } else {
                // No target fragment, try to use target activity as listener.
                Timber.d( "FROM ACTIVITY");
                mListener = (LogoutConfirmDialogListener) getActivity();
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
        Timber.d( "LogoutConfirmDialogFragment:onCreateView");
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The dialog already exists at this point, and a transparent window background shows only
        // the inflated layout's drawing.
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Timber.d("LogoutConfirmDialogFragment:onCreateDialog");

        // Get values.
        Bundle bundle = getArguments();
        // Reading the arguments here builds the dialog from the bundle as it is at creation time,
        // independent of onAttach.
        if (bundle != null) {
            this.title = bundle.getString(DIALOG_TITLE_KEY);
            this.message = bundle.getString(DIALOG_MESSAGE_KEY);
            this.type = bundle.getInt(DIALOG_TYPE_KEY, 0);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getActivity()));
        LayoutInflater inflater = (LayoutInflater) Objects.requireNonNull(getActivity()).getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The parent is null because AlertDialog supplies its own container for a custom view.
        @SuppressLint("InflateParams") View view = Objects.requireNonNull(inflater).inflate(R.layout.setting_dialog_logout_confirm, null);
        TextView titleView = view.findViewById(R.id.title);
        TextView bodyView = view.findViewById(R.id.body);
        Button btnNo = view.findViewById(R.id.buttonNo);
        Button btnYes = view.findViewById(R.id.buttonYes);

        // A null title leaves the layout's default title text in place; the same holds for the
        // body below.
        if(title != null){
            titleView.setText(title);
        }

        if(message != null){
            bodyView.setText(message);
        }
        btnYes.setOnClickListener(v -> {
            // The listener is notified before dismiss, while the dialog is still attached.
            mListener.onClickLogoutConfirmButtonPositive();
            dismiss();
        });
        btnNo.setOnClickListener(v -> {
            mListener.onClickLogoutConfirmButtonNegative();
            dismiss();
        });

        builder.setView(view);

        // Being cancelable, the dialog can be closed with back, which calls neither listener
        // method.
        this.setCancelable(true);

        return builder.create();
    }
}
