/*
 * Shows the terms and conditions text fetched from the server when the screen starts.
 * initializeComponents sets the title and calls getConditions, which writes the returned text into
 * the conditions view when the reply's key is 1.
 */
package com.brareto.tamqeen.UI.Activities;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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

public class TermsAndConditionsActivity extends ParentActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.conditions)
    TextView conditions;
    @OnClick(R.id.back)
    void onBack() {
        onBackPressed();
    }
    @Override
    protected void initializeComponents() {
        title.setText(getString(R.string.terms_conditions));
        getConditions();
    }

    private void getConditions() {
        showProgressDialog(getString(R.string.please_wait));
        // The request is enqueued, so the text arrives in the callback after initializeComponents
        // has returned.
        Call<ConditionsResponse> responseCall = RetroWeb.getClient().create(ServiceApi.class).getConditions();
        responseCall.enqueue(new Callback<ConditionsResponse>() {
            @Override
            public void onResponse(Call<ConditionsResponse> call, Response<ConditionsResponse> response) {
                hideProgressDialog();

                // A missing body goes to onFailure as an HttpException, which reports it and hides
                // the progress dialog. A key other than 1 leaves the text view unchanged and shows
                // no message.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                if (response.body().getKey() == 1){
                    conditions.setText(response.body().getData().getConditions());
                }

            }

            @Override
            public void onFailure(Call<ConditionsResponse> call, Throwable t) {
                CommonUtil.handleException(mContext, t);
                t.printStackTrace();
                hideProgressDialog();

            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_conditions;
    }

    /**
     * Every ParentActivity option override in this class returns false.
     */
    @Override
    protected boolean isFullScreen() {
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

    @Override
    protected boolean isEnableBack() {
        return false;
    }

    @Override
    protected boolean isEnableToolbar() {
        return false;
    }
}
