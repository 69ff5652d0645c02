/*
 * Shows the person home screen: a horizontal strip of departments above a vertical list of jobs,
 * both filled from one home request. initializeComponents wires each RecyclerView to its adapter
 * and makes this fragment the click listener for both, then loads once and again on each
 * swipe-to-refresh. getHome switches between three overlays (progress, no internet, no items)
 * around the request. onItemClick sends a tap either to the jobs of a department or to a job's
 * details. Logged-in users send their user id with the request, and visitors send null.
 */
package com.brareto.tamqeen.UI.Fragments.Person;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brareto.tamqeen.Base.BaseFragment;
import com.brareto.tamqeen.Listeners.OnItemClickListener;
import com.brareto.tamqeen.Models.DepartmentModel;
import com.brareto.tamqeen.Models.JobsModel;
import com.brareto.tamqeen.Models.PersonHomeResponse;
import com.brareto.tamqeen.Network.RetroWeb;
import com.brareto.tamqeen.Network.ServiceApi;
import com.brareto.tamqeen.R;
import com.brareto.tamqeen.UI.Activities.LoginActivity;
import com.brareto.tamqeen.UI.Activities.Person.AdvertiseDetailsActivity;
import com.brareto.tamqeen.UI.Activities.Person.JobByDeptActivity;
import com.brareto.tamqeen.UI.Adapters.DepartmentAdapter;
import com.brareto.tamqeen.UI.Adapters.JobsAdapter;
import com.brareto.tamqeen.Utils.CommonUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Both adapters report clicks here, so onItemClick tells them apart by the clicked view's id.
 */
public class HomeFragment extends BaseFragment implements OnItemClickListener{


    @BindView(R.id.rv_recycle)
    RecyclerView rvRecycle;
    @BindView(R.id.lay_progress)
    RelativeLayout layProgress;
    @BindView(R.id.lay_no_internet)
    RelativeLayout layNoInternet;
    @BindView(R.id.lay_no_item)
    RelativeLayout layNoItem;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.depts)
    RecyclerView depts;
    LinearLayoutManager linearLayoutManager,linearLayoutManager1;
    JobsAdapter jobsAdapter;
    DepartmentAdapter departmentAdapter;
    /**
     * These lists are given to the adapters when they are built, and onItemClick reads them again
     * to map a clicked position to a model.
     */
    ArrayList<JobsModel> jobsModels = new ArrayList<>();
    ArrayList<DepartmentModel> departmentModels = new ArrayList<>();
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeComponents(View view) {
        // Each RecyclerView needs its own layout manager, so there are two: a vertical one for
        // jobs and a horizontal one for departments.
        linearLayoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        linearLayoutManager1 = new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
        departmentAdapter = new DepartmentAdapter(mContext,departmentModels,R.layout.recycler_department);
        jobsAdapter = new JobsAdapter(mContext,jobsModels,R.layout.recycler_home);
        departmentAdapter.setOnItemClickListener(this);
        jobsAdapter.setOnItemClickListener(this);
        depts.setLayoutManager(linearLayoutManager1);
        depts.setAdapter(departmentAdapter);
        rvRecycle.setLayoutManager(linearLayoutManager);
        rvRecycle.setAdapter(jobsAdapter);
        // Both branches set the same refresh colors and listener and differ only in the id they
        // send, so a visitor still sees the home content.
        if (mSharedPrefManager.getLoginStatus()){
        swipeRefresh.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimary,
                R.color.colorPrimaryDark);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getHome(mSharedPrefManager.getUserData().getUser_id());
            }
        });
        getHome(mSharedPrefManager.getUserData().getUser_id());}
        else {
            swipeRefresh.setColorSchemeResources(R.color.colorAccent,
                    R.color.colorPrimary,
                    R.color.colorPrimaryDark);
            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A null id sends the Home request without a user.
                    getHome(null);
                }
            });
            getHome(null);}
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_person_home;
    }

    @Override
    protected boolean isRecycle() {
        return false;
    }

    private void getHome(String id){
        // Each request starts from the progress overlay, which hides any earlier error or empty
        // message.
        layProgress.setVisibility(View.VISIBLE);
        layNoInternet.setVisibility(View.GONE);
        layNoItem.setVisibility(View.GONE);
        RetroWeb.getClient().create(ServiceApi.class).Home(id).enqueue(new Callback<PersonHomeResponse>() {
            @Override
            public void onResponse(Call<PersonHomeResponse> call, Response<PersonHomeResponse> response) {
                layProgress.setVisibility(View.GONE);
                // Stops the swipe spinner whether the request came from a pull or from the first
                // load.
                swipeRefresh.setRefreshing(false);
                // A response with no parsed body, such as one with an HTTP error status, is passed
                // to onFailure, so both kinds of failure end in the same no-internet state.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Any key other than 1 leaves the lists and overlays as they were; only the
                // progress overlay and the spinner are hidden.
                if (response.body().getKey() == 1){
                // An empty job list shows the no-content message and clears the jobs of an earlier
                // load. Departments are still refreshed below in both cases.
                if (response.body().getJobs().size() == 0){
                    jobsAdapter.updateAll(response.body().getJobs());
                    layNoItem.setVisibility(View.VISIBLE);
                    layNoInternet.setVisibility(View.GONE);
                    tvNoContent.setText(R.string.content_not_found_you_can_still_search_the_app_freely);
                }
                else {
                    jobsAdapter.updateAll(response.body().getJobs());
                }
                    departmentAdapter.updateAll(response.body().getDepts());
            }}

            @Override
            public void onFailure(Call<PersonHomeResponse> call, Throwable t) {
                // Reports the error through CommonUtil, then shows the no-internet overlay and
                // hides progress and the spinner, which onResponse has not done when the request
                // itself failed.
                Log.e("sss",t.toString());
                CommonUtil.handleException(mContext,t);
                t.printStackTrace();
                layNoInternet.setVisibility(View.VISIBLE);
                layNoItem.setVisibility(View.GONE);
                layProgress.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
            }
        });
    }
    @Override
    public void onItemClick(View view, int position) {
        // Department rows are recognized by the R.id.dept view, and any other clicked view is
        // treated as a job row.
        if (view.getId() == R.id.dept){
            // Visitors cannot open a department's job list; they get a toast and the login screen
            // instead.
            if (mSharedPrefManager.getLoginStatus()){
            Intent intent = new Intent(mContext, JobByDeptActivity.class);
            // Passes the whole department model, so DepartmentModel must be something an Intent
            // extra can hold (Serializable or Parcelable).
            intent.putExtra("dept",departmentModels.get(position));
            startActivity(intent);}
            else {
                CommonUtil.makeToast(mContext,getString(R.string.you_visitor));
                startActivity(new Intent(mContext, LoginActivity.class));
            }
        }else {
            Intent intent = new Intent(mContext, AdvertiseDetailsActivity.class);
            // The job id is sent as a String, so an id of 42 arrives as "42". Job details open
            // without any login check.
            intent.putExtra("id",""+jobsModels.get(position).getID());
            startActivity(intent);
        }
    }
}
