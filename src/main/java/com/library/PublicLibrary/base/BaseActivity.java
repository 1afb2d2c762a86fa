/*
 * Template for every screen. onCreate records the activity in AppActivityManager, sets the layout
 * and registers with EventBus when asked. It then calls initView and initData, so subclasses find
 * the content view already set. onDestroy undoes each of these steps. One non-cancelable
 * ProgressDialog is created on first use and reused after that.
 */
package com.library.PublicLibrary.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.library.PublicLibrary.eventbus.EventBusUtils;
import com.library.PublicLibrary.eventbus.EventMessage;
import com.library.PublicLibrary.utils.AppActivityManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Sets the content view from getLayoutView(), then runs initView and initData. Every screen is kept
 * in AppActivityManager while it lives, and one that returns true from isRegisteredEventBus gets
 * each EventMessage through onReceiveEvent.
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * Refers to the same object as this, for code that needs an Activity.
     */
    protected Activity mActivity;

    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        AppActivityManager.getInstance().addActivity(this);
        // Set before initView, so views can be found there.
        setContentView(getLayoutView());
        // isRegisteredEventBus is read again in onDestroy. It must return the same value both
        // times, or the unregister won't match the register.
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
        initView(savedInstanceState);
        initData();
    }

    public abstract int getLayoutView();

    public void initView(Bundle savedInstanceState) {
    }

    public void initData() {
    }

    protected boolean isRegisteredEventBus() {
        return false;
    }

    /**
     * EventBus finds this method by its annotation, and MAIN delivers on the UI thread whichever
     * thread posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(EventMessage message) {
        onReceiveEvent(message);
    }

    public void onReceiveEvent(EventMessage message) {
    }

    public void showProgressDialog() {
        showProgressDialog(null);
    }

    public void showProgressDialog(CharSequence message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(message);
        // Skipped while the activity is finishing, since a dialog can't be shown on a window that
        // is going away.
        if (!mProgressDialog.isShowing() && !isFinishing()) {
            mProgressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void dismissDialog() {
        dismissProgressDialog();
    }

    @Override
    protected void onDestroy() {
        // Dismissed first so the dialog's window does not outlive the activity.
        dismissProgressDialog();
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this);
        }
        AppActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
