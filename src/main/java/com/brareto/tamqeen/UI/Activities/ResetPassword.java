/*
 * Sets a new password from a phone number, a received code and the new password. A send click
 * checks the three fields in order and stops at the first error. Otherwise it posts them through
 * the Retrofit service; on key 1 it shows the server's message and opens the login screen.
 */
package com.brareto.tamqeen.UI.Activities;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.brareto.tamqeen.Base.ParentActivity;
import com.brareto.tamqeen.Models.BaseResponse;
import com.brareto.tamqeen.Network.RetroWeb;
import com.brareto.tamqeen.Network.ServiceApi;
import com.brareto.tamqeen.R;
import com.brareto.tamqeen.Utils.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class ResetPassword extends ParentActivity {
    @BindView(R.id.phone_num)  EditText phone_num;
    @BindView(R.id.code) EditText code;
    @BindView(R.id.password) EditText password;
    @Override
    protected void initializeComponents() {

    }
    @OnClick(R.id.send)
    void onSend(){
        // The short-circuit || checks the phone, then the code, then the password. The first
        // failing field ends the check, and no request is sent.
        if (CommonUtil.checkTextError((AppCompatActivity) mContext, phone_num, getString(R.string.phone_number))
                ||CommonUtil.checkTextError((AppCompatActivity) mContext, code, getString(R.string.code))
                || CommonUtil.checkTextError((AppCompatActivity) mContext, password, getString(R.string.password))
               ){

            return;
        }
        reset();
    }
    private void reset() {
        showProgressDialog(getString(R.string.please_wait));
        // Field texts are read at click time, and the callbacks arrive on the main thread, so the
        // dialog and toasts can be handled there.
        RetroWeb.getClient().create(ServiceApi.class).reset(phone_num.getText().toString(),code.getText().toString(),password.getText().toString()).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideProgressDialog();
                // A null body is wrapped in an HttpException and sent to onFailure, so a non-2xx
                // reply is reported the same way as a network error.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                if (response.body().getKey() == 1) {
                    CommonUtil.makeToast(mContext, response.body().getMsg());
                    // Login opens on top while this screen stays in the back stack, because finish
                    // is not called.
                    startActivity(new Intent(mContext, LoginActivity.class));

                } else {
                    // Any other key only shows the server's message, leaving the entered values in
                    // place for another try.
                    CommonUtil.makeToast(mContext, response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                CommonUtil.handleException(mContext, t);
                t.printStackTrace();
                hideProgressDialog();
            }
        });
    }
    @Override
    protected boolean hideInputType() {
        return false;
    }

    @Override
    protected boolean isRecycle() {
        return false;
    }

    @Override
    protected boolean isEnableBack() {
        return false;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_reset_pass;
    }

    @Override
    protected boolean isEnableToolbar() {
        return false;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }
}
