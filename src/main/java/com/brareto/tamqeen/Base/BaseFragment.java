/*
 * Shared setup for fragments: onCreateView inflates getLayoutResource(), binds views with Butter
 * Knife, stores the hosting activity as mContext and builds a SharedPrefManager on it, then passes
 * the view to initializeComponents(view). The progress dialog is created on the first
 * showProgressDialog call and reused after that, so every show and hide call acts on the same
 * dialog.
 */
package com.brareto.tamqeen.Base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.brareto.tamqeen.Perefrences.SharedPrefManager;

/**
 * Base of every fragment: inflates the layout, binds its views and fills the shared fields
 * before initializeComponents(view) runs. mContext is the hosting activity. Each fragment has
 * its own progress dialog, since several load at once.
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    protected SharedPrefManager mSharedPrefManager;

    private ProgressDialog mProgressDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // false keeps the inflater from adding the view to container; the fragment manager
        // attaches the returned view itself.
        View view = inflater.inflate(getLayoutResource(), container, false);
        ButterKnife.bind(this, view);
        // mContext and mSharedPrefManager are set before initializeComponents, so subclasses can
        // use them there; getActivity() is null while the fragment is not attached.
        mContext = getActivity();
        mSharedPrefManager = new SharedPrefManager(mContext);
        initializeComponents(view);
        return view;
    }

    protected abstract int getLayoutResource();

    protected abstract boolean isRecycle();

    protected abstract void initializeComponents(View view);

    public void showProgressDialog(String message) {
        Activity activity = (Activity) mContext;
        // A dialog on a finishing or destroyed activity has no window to attach to, so the request
        // is dropped.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(activity);
            // Not cancelable: back or an outside tap can't close it, only hideProgressDialog can.
            mProgressDialog.setCancelable(false);
        }
        // The message is set on every call, so calling again while the dialog is showing only
        // changes its text.
        mProgressDialog.setMessage(message);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()
                && !((Activity) mContext).isDestroyed()) {
            mProgressDialog.dismiss();
        }
    }
}
