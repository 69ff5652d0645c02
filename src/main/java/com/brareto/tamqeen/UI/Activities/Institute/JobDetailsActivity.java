/*
 * Shows one job, loaded by the id string from the intent extra "id": its image, title,
 * organisation, description, applicant counts and a list of applicant users. initializeComponents
 * sets up the RecyclerView with UsersAdapter and calls getJob, which fills the views and stores
 * the returned JobDetailsModel and its organisation user id. Row clicks return through
 * onItemClick. Accept and refuse act only when that organisation user id matches the logged-in
 * user; accept reloads the job on success, and refuse reloads it when its dialog is dismissed.
 * Profile opens the applicant's profile, and the close icon opens a DialogCloseJob for the same
 * job id.
 */
package com.brareto.tamqeen.UI.Activities.Institute;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brareto.tamqeen.Base.ParentActivity;
import com.brareto.tamqeen.Listeners.OnItemClickListener;
import com.brareto.tamqeen.Models.BaseResponse;
import com.brareto.tamqeen.Models.JobDetailsModel;
import com.brareto.tamqeen.Models.JobDetailsResponse;
import com.brareto.tamqeen.Models.JobUsersModel;
import com.brareto.tamqeen.Network.RetroWeb;
import com.brareto.tamqeen.Network.ServiceApi;
import com.brareto.tamqeen.R;
import com.brareto.tamqeen.UI.Activities.Person.CLientProfileActivity;
import com.brareto.tamqeen.UI.Adapters.UsersAdapter;
import com.brareto.tamqeen.UI.Views.DialogCloseJob;
import com.brareto.tamqeen.UI.Views.DialogRefuse;
import com.brareto.tamqeen.Utils.CommonUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class JobDetailsActivity extends ParentActivity implements OnItemClickListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.provider)
    TextView provider;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.users)
    RecyclerView users;
    @BindView(R.id.applicant)
    TextView applicant;
    @BindView(R.id.accepted)
    TextView accepted;
    /**
     * The list handed to UsersAdapter; onItemClick reads clicked rows from it by position.
     */
    ArrayList<JobUsersModel> jobUsersModels = new ArrayList<>();
    LinearLayoutManager linearLayoutManager;
    UsersAdapter usersAdapter;
    /**
     * Job id as a string from the intent. It is parsed to int for getJob, DialogCloseJob and
     * DialogRefuse, but sent as a string to Accept.
     */
    String id;

    DialogCloseJob dialogCloseJob ;
    DialogRefuse dialogRefuse ;
    /**
     * Empty until getJob succeeds; the adapter is built with this empty value and given the real
     * one through setId.
     */
    private String user_id = "";
    /**
     * Null until the first successful load; onItemClick compares its organisation user id with the
     * logged-in user's id.
     */
    JobDetailsModel jobDetailsModel;

    @OnClick(R.id.back)
    void onBack() {
        onBackPressed();
    }
    @OnClick(R.id.close)
    void onClose(){
            // The id is parsed on each tap, so an extra that is not numeric throws
            // NumberFormatException here.
            dialogCloseJob = new DialogCloseJob(mContext,Integer.parseInt(id));
            dialogCloseJob.show();

    }

    @Override
    protected void initializeComponents() {
        title.setText(getString(R.string.job_detail));
        id = getIntent().getStringExtra("id");
         close.setVisibility(View.VISIBLE);
        linearLayoutManager = new LinearLayoutManager(mContext
                , LinearLayoutManager.VERTICAL, false);
        usersAdapter = new UsersAdapter(mContext, jobUsersModels, R.layout.recycler_users,user_id);

        usersAdapter.setOnItemClickListener(this);
        users.setLayoutManager(linearLayoutManager);
        users.setAdapter(usersAdapter);

        // The adapter and layout manager are attached before getJob, because its callback updates
        // the adapter.
        getJob();
    }

    private void getJob() {
        showProgressDialog(getString(R.string.please_wait));
        Call<JobDetailsResponse> responseCall =
                RetroWeb.getClient().create(ServiceApi.class).grtJob(Integer.parseInt(id));
        responseCall.enqueue(new Callback<JobDetailsResponse>() {
            @Override
            public void onResponse(Call<JobDetailsResponse> call, Response<JobDetailsResponse> response) {
                hideProgressDialog();
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                if (response.body().getKey() == 1) {
                    jobDetailsModel = response.body().getData();
                    Glide.with(mContext).load(response.body().getData().getImgUrl()).asBitmap().into(image);
                    name.setText(response.body().getData().getJobTitle());
                    provider.setText(response.body().getData().getOrgnizationName());
                    description.setText(response.body().getData().getDescription());
                    // Counts are shown in brackets; for example, 3 applicants becomes "(3)".
                    applicant.setText("("+response.body().getData().getApplicantNumber()+")");
                    accepted.setText("("+response.body().getData().getApplicantAcceptedNumber()+")");
                    // Only known once the job loads, so it reaches the adapter through setId
                    // rather than the constructor.
                    user_id=response.body().getData().getOrgUserId();
                    usersAdapter.setId(user_id);

                    // An empty user list hides the RecyclerView without calling updateAll;
                    // otherwise the view is shown again and the adapter gets the new users.
                    if (response.body().getData().getUsers().size() == 0) {
                        users.setVisibility(View.GONE);
                    } else {
                        users.setVisibility(View.VISIBLE);
                        usersAdapter.updateAll(response.body().getData().getUsers());
                    }
                } else {
                    CommonUtil.makeToast(mContext, response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<JobDetailsResponse> call, Throwable t) {
                CommonUtil.handleException(mContext, t);
                t.printStackTrace();
                hideProgressDialog();
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Buttons inside a row are told apart by the clicked view's id.
        if(view.getId()==R.id.accept){
            // Only the user whose id equals the job's organisation user id can accept; for anyone
            // else the click does nothing.
            if (jobDetailsModel.getOrgUserId().equals(mSharedPrefManager.getUserData().getUser_id())){
                accept(jobUsersModels.get(position).getUserId());
            }
        }
        else if(view.getId()==R.id.refuse){
            if (jobDetailsModel.getOrgUserId().equals(mSharedPrefManager.getUserData().getUser_id())){
                dialogRefuse = new DialogRefuse(mContext,Integer.parseInt(id),jobUsersModels.get(position).getUserId());
                // The dialog is dismissed once the refusal is answered (or cancelled); the job reloads then.
                dialogRefuse.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        getJob();
                    }
                });
                dialogRefuse.show();
            }

        }
        else if (view.getId()==R.id.profile){
            // Profile opens for any viewer, with no ownership check.
            Intent intent = new Intent(mContext, CLientProfileActivity.class);
            intent.putExtra("id", jobUsersModels.get(position).getUserId());
            startActivity(intent);
        }
    }

    /**
     * The parameter id is the applicant's user id and shadows the field; this.id is the job id,
     * and both are passed to Accept in that order.
     */
    private void accept(String id) {
        showProgressDialog(getString(R.string.please_wait));
        Call<BaseResponse> responseCall =
                RetroWeb.getClient().create(ServiceApi.class).Accept(id, this.id);

        responseCall.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideProgressDialog();
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Both outcomes show the server message. An accepted order reloads the job, so the
                // list and counts follow it.
                if (response.body().getKey() == 1) {
                    CommonUtil.makeToast(mContext, response.body().getMsg());
                    getJob();

                } else {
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
    protected int getLayoutResource() {
        return R.layout.activity_job_details;
    }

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
