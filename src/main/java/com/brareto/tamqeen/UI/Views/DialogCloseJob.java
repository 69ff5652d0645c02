/*
 * Builds a title-less confirm dialog for one job id. Confirm sends the close request through
 * RetroWeb's ServiceApi, and cancel only dismisses. The request runs asynchronously, so the dialog
 * stays open until the answer arrives and then dismisses on success and on failure alike.
 */
package com.brareto.tamqeen.UI.Views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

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
 * Asks the institute to confirm, then closes the job and shows the server's message.
 */
public class DialogCloseJob extends Dialog {

    private final Context mContext;
    private final int jobId;

    public DialogCloseJob(Context context, int jobId) {
        super(context);
        this.mContext = context;
        this.jobId = jobId;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_close_job);
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeJob();
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void closeJob() {
        // On Android, Retrofit delivers these callbacks on the main thread, so toasting and
        // dismissing here happen on the UI thread.
        RetroWeb.getClient().create(ServiceApi.class).close(jobId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // A null body, as with a non-2xx answer, is turned into an HttpException.
                // handleException then toasts its text, such as HTTP 500 Internal Server Error.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                CommonUtil.makeToast(mContext, response.body().getMsg());
                dismiss();
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // handleException shows the no_connection string for an IOException and the
                // throwable's message otherwise.
                CommonUtil.handleException(mContext, t);
                t.printStackTrace();
                dismiss();
            }
        });
    }
}
