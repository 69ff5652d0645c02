/*
 * Signs a user in by phone number and password, and links to registration, password recovery and
 * visitor mode. On start it asks Firebase for the instance-ID token and keeps it in newToken,
 * which the login request later sends along. A login click checks both fields first, then posts
 * the credentials through the Retrofit service. A reply with key 1 stores the login status and
 * user data in the shared preferences and opens the home screen that matches the user type.
 */
package com.brareto.tamqeen.UI.Activities;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.brareto.tamqeen.Base.ParentActivity;
import com.brareto.tamqeen.Models.RegisterResponse;
import com.brareto.tamqeen.Network.RetroWeb;
import com.brareto.tamqeen.Network.ServiceApi;
import com.brareto.tamqeen.R;
import com.brareto.tamqeen.UI.Activities.Person.MainActivity;
import com.brareto.tamqeen.Utils.CommonUtil;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

//تسجيل الدخول
public class LoginActivity extends ParentActivity {
    @BindView(R.id.phone_num) EditText phone_num;
    @BindView(R.id.password) EditText password;
    /**
     * Set only when the asynchronous token lookup succeeds; until then, or if the lookup fails, it
     * stays null and is sent as null with the login request.
     */
    String newToken = null;

    @Override
    protected void initializeComponents() {
        // Passing this activity ties the listener to the activity's lifecycle, so the callback is
        // dropped once the activity stops.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                newToken = instanceIdResult.getToken();
                Log.e("newToken", newToken);
            }
        });
    }
    @OnClick(R.id.register)
    void onRegister(){
        startActivity(new Intent(mContext,PreRegisterActivity.class));
    }
    @OnClick(R.id.forgot_pass)
    void onForgot(){
        startActivity(new Intent(mContext,ForgotPasswordActivity.class));
    }
    @OnClick(R.id.login)
    void onLogin(){
        // checkTextError returns true when a field fails. Because || short-circuits, a failing
        // phone field ends the check before the password is looked at, and no request is sent.
        if (CommonUtil.checkTextError((AppCompatActivity) mContext, phone_num, getString(R.string.phone_number))
                ||CommonUtil.checkTextError((AppCompatActivity) mContext, password, getString(R.string.password))
               ){
            return;
        }
        else {
            Login();
    }
    }
    @OnClick(R.id.visitor)
    void onVisitor(){
        // Opens the person home screen without logging in; nothing is written to the shared
        // preferences.
        startActivity(new Intent(mContext,MainActivity.class));
    }
    private void Login() {
        showProgressDialog(getString(R.string.please_wait));
        // The call runs in the background, and Retrofit on Android delivers both callbacks on the
        // main thread, so the dialog and views can be used there. The trailing "0" is sent
        // unchanged with every login.
        RetroWeb.getClient().create(ServiceApi.class).login(phone_num.getText().toString(),password.getText().toString(),newToken,"0").enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                hideProgressDialog();
                // A missing body, as with a non-2xx reply, is wrapped in an HttpException and sent
                // to onFailure, so every error goes through one handling path.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Key 1 means success. Type 1 opens the person MainActivity imported above, and
                // type 2 opens the institute one named in full. Any other type saves the login but
                // opens no screen, and this activity is not finished in either case.
                if (response.body().getKey() == 1) {
                    mSharedPrefManager.setLoginStatus(true);
                    mSharedPrefManager.setUserData(response.body().getData());
                    if (response.body().getData().getType() == 1){
                        startActivity(new Intent(mContext,MainActivity.class));
                    }
                    else if (response.body().getData().getType() == 2){
                        startActivity(new Intent(mContext, com.brareto.tamqeen.UI.Activities.Institute.MainActivity.class));
                    }

                } else {
                    // Any other key shows the server's message and leaves the form as it is.
                    CommonUtil.makeToast(mContext, response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {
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
        return R.layout.activity_login;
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
