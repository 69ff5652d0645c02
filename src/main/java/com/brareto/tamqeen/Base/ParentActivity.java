/*
 * Shared setup for every activity: onCreate sets the layout from getLayoutResource() and binds
 * views, then builds the preference managers and the toaster on this activity before calling
 * initializeComponents(), so subclasses can rely on all of them there. The progress dialog is
 * built on first use and reused by later show and hide calls.
 */
package com.brareto.tamqeen.Base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.brareto.tamqeen.Perefrences.LanguagePrefManager;
import com.brareto.tamqeen.Perefrences.SharedPrefManager;
import com.brareto.tamqeen.Utils.Toaster;

/**
 * Base of every screen: sets the layout, binds its views and fills the shared fields before
 * initializeComponents() runs. Every screen draws its own title bar, so the four flags below
 * are declared for the subclasses but change nothing here.
 */
public abstract class ParentActivity extends AppCompatActivity {

    protected Context mContext;
    protected SharedPrefManager mSharedPrefManager;
    protected LanguagePrefManager mLanguagePrefManager;
    protected Toaster mToaster;

    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks the annotated views up in
        // the content just set.
        setContentView(getLayoutResource());
        ButterKnife.bind(this);
        mContext = this;
        mSharedPrefManager = new SharedPrefManager(mContext);
        mLanguagePrefManager = new LanguagePrefManager(mContext);
        mToaster = new Toaster(mContext);
        initializeComponents();
    }

    protected abstract int getLayoutResource();

    protected abstract boolean isEnableToolbar();

    protected abstract boolean isFullScreen();

    protected abstract boolean isEnableBack();

    protected abstract boolean isRecycle();

    protected abstract boolean hideInputType();

    protected abstract void initializeComponents();

    public void showProgressDialog(String message) {
        // Showing a dialog on a finishing or destroyed activity can't attach a window, so the
        // request is ignored.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);
        }
        // The message is updated even when the dialog is already up, so a second call only changes
        // the text.
        mProgressDialog.setMessage(message);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideProgressDialog() {
        // With no dialog built yet, or one already hidden, this does nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing() && !isDestroyed()) {
            mProgressDialog.dismiss();
        }
    }
}
