/*
 * Shows one job ad and lets the user act on it. On start it reads the job id, loads the ad from
 * the server and fills the views. Apply and add-to-favourites both need a logged-in user; they
 * build their request and hand it to send(), which shows whatever message the server returns.
 */
package com.brareto.tamqeen.UI.Activities.Person;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brareto.tamqeen.Base.ParentActivity;
import com.brareto.tamqeen.Models.AdsModel;
import com.brareto.tamqeen.Models.AdsResponse;
import com.brareto.tamqeen.Models.BaseResponse;
import com.brareto.tamqeen.Network.RetroWeb;
import com.brareto.tamqeen.Network.ServiceApi;
import com.brareto.tamqeen.R;
import com.brareto.tamqeen.Utils.CommonUtil;
import com.bumptech.glide.Glide;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * A job ad for a person: the job whose id comes in the String extra "id", with apply and add to
 * favourites for a logged-in user. A visitor is told to log in instead.
 */
public class AdvertiseDetailsActivity extends ParentActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.institute)
    TextView institute;
    @BindView(R.id.department)
    TextView department;
    @BindView(R.id.description)
    TextView description;
    /**
     * Parsed once in initializeComponents and reused by the load, apply and favourite requests.
     */
    int jobId;

    @OnClick(R.id.back)
    void onBack() {
        onBackPressed();
    }

    @Override
    protected void initializeComponents() {
        title.setText(getString(R.string.job_detail));
        // The extra must be a decimal string; for example "42" gives 42, while a missing or
        // non-numeric value makes parseInt throw.
        jobId = Integer.parseInt(getIntent().getStringExtra("id"));
        // Loads the ad only after jobId is set, since the request is built from it.
        getAds();
    }

    void setData(AdsModel model) {
        // Loads the ad's image URL as a bitmap straight into the image view.
        Glide.with(mContext).load(model.getImg()).asBitmap().into(image);
        name.setText(model.getTitle());
        institute.setText(model.getNameOr());
        department.setText(model.getNameDept());
        description.setText(model.getDesc());
    }

    private void getAds() {
        showProgressDialog(getString(R.string.please_wait));
        RetroWeb.getClient().create(ServiceApi.class).getAds(jobId).enqueue(new Callback<AdsResponse>() {
            @Override
            public void onResponse(Call<AdsResponse> call, Response<AdsResponse> response) {
                hideProgressDialog();
                // An empty body is handed to onFailure, which reports the error and hides the
                // progress dialog.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Only a key of 1 fills the views; otherwise the server message is shown and the
                // screen keeps its empty views.
                if (response.body().getKey() == 1) {
                    setData(response.body().getData());
                } else {
                    CommonUtil.makeToast(mContext, response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<AdsResponse> call, Throwable t) {
                CommonUtil.handleException(mContext, t);
                t.printStackTrace();
                hideProgressDialog();
            }
        });
    }

    @OnClick(R.id.apply)
    void onApply() {
        // Reads the user id from the stored user data only when the login flag is set, so visitors
        // never reach getUserData.
        if (mSharedPrefManager.getLoginStatus()) {
            send(RetroWeb.getClient().create(ServiceApi.class).Apply(
                    mSharedPrefManager.getUserData().getUser_id(), jobId));
        } else {
            CommonUtil.makeToast(mContext, getString(R.string.you_visitor));
        }
    }

    @OnClick(R.id.add_fav)
    void onFavourite() {
        if (mSharedPrefManager.getLoginStatus()) {
            send(RetroWeb.getClient().create(ServiceApi.class).AddtoFav(
                    mSharedPrefManager.getUserData().getUser_id(), jobId));
        } else {
            CommonUtil.makeToast(mContext, getString(R.string.you_visitor));
        }
    }

    /**
     * Sends apply or add-to-favourites and shows the server's message either way.
     */
    private void send(Call<BaseResponse> call) {
        showProgressDialog(getString(R.string.please_wait));
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideProgressDialog();
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // The message is shown whatever the key is, so the server's text alone tells
                // success from refusal.
                CommonUtil.makeToast(mContext, response.body().getMsg());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                CommonUtil.handleException(mContext, t);
                t.printStackTrace();
                // The progress dialog is hidden here too, since the empty-body path returns before
                // anything else hides it.
                hideProgressDialog();
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_advertise_details;
    }

    @Override
    protected boolean isEnableBack() {
        return false;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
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
    protected boolean isEnableToolbar() {
        return false;
    }
}
