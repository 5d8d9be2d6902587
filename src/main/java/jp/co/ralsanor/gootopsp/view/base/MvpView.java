/*
 * Contract presenters use to reach a screen: messages, refresh, context and lifecycle owner.
 */
package jp.co.ralsanor.gootopsp.view.base;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

public interface MvpView {

    void showToast(String msg);

    void onActionRefresh();

    void showMessage(String message);

    Context getContext();

    LifecycleOwner getLifecycleOwner();

}
