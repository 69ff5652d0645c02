/*
 * Builds a title-less dialog with a reason field for one job and one user. Send first checks the
 * field. When it is empty or only spaces, checkTextError marks it with the refuse_reason string,
 * toasts it, and nothing is sent. Otherwise the reason, untrimmed, goes to ServiceApi.Refuse with
 * the user id and job id. The dialog closes once the server answers or the call fails.
 */
package com.brareto.tamqeen.UI.Views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.brareto.tamqeen.Models.BaseResponse;
import com.brareto.tamqeen.Network.RetroWeb;
import com.brareto.tamqeen.Network.ServiceApi;
import com.brareto.tamqeen.R;
import com.brareto.tamqeen.Utils.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Takes the reason for refusing an applicant, sends it and shows the server's message.
 */
public class DialogRefuse extends Dialog {

    private final Context mContext;
    private final int jobId;
    private final String userId;
    private final EditText reason;

    public DialogRefuse(Context context, int jobId, String userId) {
        super(context);
        this.mContext = context;
        this.jobId = jobId;
        this.userId = userId;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_refuse);
        // The field is looked up once, after setContentView, which must come first for
        // findViewById to find it.
        reason = findViewById(R.id.reason);
        findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.checkTextError(reason, mContext.getString(R.string.refuse_reason))) {
                    return;
                }
                refuse();
            }
        });
    }

    private void refuse() {
        RetroWeb.getClient().create(ServiceApi.class).Refuse(userId, jobId, reason.getText().toString())
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // A null body becomes an HttpException, so an HTTP error is toasted
                        // through the same path as a network failure.
                        if (response.body() == null) {
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        CommonUtil.makeToast(mContext, response.body().getMsg());
                        dismiss();
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        CommonUtil.handleException(mContext, t);
                        t.printStackTrace();
                        dismiss();
                    }
                });
    }
}
