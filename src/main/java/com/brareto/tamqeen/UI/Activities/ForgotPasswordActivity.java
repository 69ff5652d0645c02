/*
 * Takes a phone number, and when send is pressed and the field passes CommonUtil.checkTextError,
 * posts it to the forgot endpoint. The server's message is toasted in both outcomes; only key 1
 * also opens ResetPassword, and this screen stays on the back stack. The binding class wires
 * phone_num and the send click, which is why initializeComponents is empty.
 */
package com.brareto.tamqeen.UI.Activities;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.brareto.tamqeen.Base.ParentActivity;
import com.brareto.tamqeen.Models.ForgotResponse;
import com.brareto.tamqeen.Network.RetroWeb;
import com.brareto.tamqeen.Network.ServiceApi;
import com.brareto.tamqeen.R;
import com.brareto.tamqeen.Utils.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Asks the server to send a reset code to a phone number; on success ResetPassword takes the
 * phone, the code and the new password.
 */
public class ForgotPasswordActivity extends ParentActivity {
    /**
     * Filled by ForgotPasswordActivity_ViewBinding when ParentActivity.onCreate calls
     * ButterKnife.bind; it is not private, so the binding class can assign it.
     */
    @BindView(R.id.phone_num) EditText phone_num;

    @Override
    protected void initializeComponents() {

    }
    @OnClick(R.id.send)
    void onSend(){
        // A true result means the field failed the check, so no request is sent.
        if (CommonUtil.checkTextError((AppCompatActivity) mContext, phone_num, getString(R.string.phone_number))){
            return;
        }
        forgot();
    }
    private void forgot() {
        showProgressDialog(getString(R.string.please_wait));
        // The number is sent exactly as typed, with no trimming.
        RetroWeb.getClient().create(ServiceApi.class).forgot(phone_num.getText().toString()).enqueue(new Callback<ForgotResponse>() {
            @Override
            public void onResponse(Call<ForgotResponse> call, Response<ForgotResponse> response) {
                hideProgressDialog();
                if (response.body() == null) {
                    // A null body, from an error status or an empty reply, goes through
                    // handleException like a network failure.
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Only key 1 moves on; any other key shows the server's message and keeps the user
                // here to correct the number.
                if (response.body().getKey() == 1) {
                    CommonUtil.makeToast(mContext, response.body().getMsg());
                    startActivity(new Intent(mContext, ResetPassword.class));
                } else {
                    CommonUtil.makeToast(mContext, response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<ForgotResponse> call, Throwable t) {
                // handleException reports the error to the user; the dialog is hidden after it, so
                // the screen is usable again.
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
        return R.layout.activity_forgot_password;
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
