/*
 * Sets the title to the about-us string, then fetches the conditions reply once and puts its
 * about-us text into the conditions TextView. The progress dialog opens before the request and
 * closes in either callback. A reply with no body is sent to onFailure, so every error is handled
 * in one place. Views are found with findViewById, because this class binds no fields.
 */
package com.brareto.tamqeen.UI.Activities;

import android.view.View;
import android.widget.TextView;

import com.brareto.tamqeen.Base.ParentActivity;
import com.brareto.tamqeen.Models.ConditionsResponse;
import com.brareto.tamqeen.Network.RetroWeb;
import com.brareto.tamqeen.Network.ServiceApi;
import com.brareto.tamqeen.R;
import com.brareto.tamqeen.Utils.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Shows the about-us text, which the server sends with the terms (Client/ConditionAndAboutUs).
 * It reuses the terms screen's layout.
 */
public class AboutUsActivity extends ParentActivity {

    TextView title;
    TextView conditions;

    @Override
    protected void initializeComponents() {
        title = findViewById(R.id.title);
        conditions = findViewById(R.id.conditions);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow acts like the system back button, which finishes this screen.
                onBackPressed();
            }
        });
        title.setText(getString(R.string.about_us));
        getAboutUs();
    }

    private void getAboutUs() {
        showProgressDialog(getString(R.string.please_wait));
        RetroWeb.getClient().create(ServiceApi.class).getConditions().enqueue(new Callback<ConditionsResponse>() {
            @Override
            public void onResponse(Call<ConditionsResponse> call, Response<ConditionsResponse> response) {
                hideProgressDialog();
                // A null body means an error status or an empty reply; wrapping it in
                // HttpException lets handleException treat it like a network failure.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Any other key leaves the text unchanged and shows no message.
                if (response.body().getKey() == 1) {
                    conditions.setText(response.body().getData().getAbout_us());
                }
            }

            @Override
            public void onFailure(Call<ConditionsResponse> call, Throwable t) {
                CommonUtil.handleException(mContext, t);
                t.printStackTrace();
                // On the null-body path this runs a second time, after onResponse already hid the
                // dialog; the isShowing check makes that call do nothing.
                hideProgressDialog();
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_conditions;
    }

    @Override
    protected boolean isEnableToolbar() {
        return false;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected boolean isEnableBack() {
        return false;
    }

    @Override
    protected boolean isRecycle() {
        return false;
    }

    @Override
    protected boolean hideInputType() {
        return false;
    }
}
