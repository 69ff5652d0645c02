/*
 * Lists the jobs of one department, given as a DepartmentModel in the "dept" intent extra, with
 * pull-to-refresh and tap-to-open. initializeComponents titles the screen with the department name
 * and sets up the adapter. Only for a logged-in user does it add the refresh listener and make the
 * first getJobsByDept call. getJobsByDept sends the user id with the department id, switches the
 * progress, no-internet and no-items panels, and hands the reply's list to the adapter. A tap on a
 * row opens AdvertiseDetailsActivity with that job's ID as a string extra.
 */
package com.brareto.tamqeen.UI.Activities.Person;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brareto.tamqeen.Base.ParentActivity;
import com.brareto.tamqeen.Listeners.OnItemClickListener;
import com.brareto.tamqeen.Models.DepartmentModel;
import com.brareto.tamqeen.Models.JobByDeptModel;
import com.brareto.tamqeen.Models.JobByDeptResponse;
import com.brareto.tamqeen.Network.RetroWeb;
import com.brareto.tamqeen.Network.ServiceApi;
import com.brareto.tamqeen.R;
import com.brareto.tamqeen.UI.Adapters.JobByDeptAdapter;
import com.brareto.tamqeen.Utils.CommonUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JobByDeptActivity extends ParentActivity implements OnItemClickListener {

    @BindView(R.id.title)
    TextView title;
    LinearLayoutManager linearLayoutManager;
    /**
     * onItemClick reads the tapped row from this list by position, so it depends on the adapter
     * showing this list's contents.
     */
    ArrayList<JobByDeptModel> jobByDeptModels = new ArrayList<>();
    JobByDeptAdapter jobByDeptAdapter;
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
    /**
     * Wired to the back view by JobByDeptActivity_ViewBinding.
     */
    @OnClick(R.id.back)
    void onBack() {
        onBackPressed();
    }
    @Override
    protected void initializeComponents() {
        // The "dept" extra must be a serialized DepartmentModel. It gives the title and the
        // department id used by every later request, so it must be read before getJobsByDept runs.
        departmentModel  = (DepartmentModel) getIntent().getSerializableExtra("dept");
        // If the extra is missing, departmentModel is null and this line throws a
        // NullPointerException.
        title.setText(departmentModel.getName());
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        jobByDeptAdapter = new JobByDeptAdapter(mContext, jobByDeptModels,R.layout.recycler_job);
        jobByDeptAdapter.setOnItemClickListener(this);
        rvRecycle.setLayoutManager(linearLayoutManager);
        rvRecycle.setAdapter(jobByDeptAdapter);

        // Logged-out users get no request and no refresh listener; they see only the department
        // title over an empty list.
        if (mSharedPrefManager.getLoginStatus()) {
            swipeRefresh.setColorSchemeResources(
                    R.color.colorAccent,
                    R.color.colorPrimary,
                    R.color.colorPrimaryDark);

            swipeRefresh.setOnRefreshListener(
                    new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            getJobsByDept(mSharedPrefManager.getUserData().getUser_id());
                        }
                    }
            );
            getJobsByDept(mSharedPrefManager.getUserData().getUser_id());
        }

    }

    /**
     * Every click in a row opens the details, whichever view was hit; the ID is turned into a
     * string, for example 7 becomes "7".
     */
    @Override
    public void onItemClick(View view, int position) {
        Intent in = new Intent(mContext, AdvertiseDetailsActivity.class);
        in.putExtra("id","" + jobByDeptModels.get(position).getID());
        startActivity(in);
    }

    private void getJobsByDept(String user_id) {
        // Before each request only the progress panel shows; each callback leaves at most one of
        // the three panels visible.
        layProgress.setVisibility(View.VISIBLE);
        layNoInternet.setVisibility(View.GONE);
        layNoItem.setVisibility(View.GONE);
        Call<JobByDeptResponse> call = RetroWeb.getClient().create(ServiceApi.class).getByDept(
                user_id
                ,departmentModel.getId());
        call.enqueue(new Callback<JobByDeptResponse>() {
            @Override
            public void onResponse(Call<JobByDeptResponse> call, Response<JobByDeptResponse> response) {
                layProgress.setVisibility(View.GONE);
                // Stops the refresh spinner on every reply, whether or not a pull started this
                // load.
                swipeRefresh.setRefreshing(false);
                // A status outside 200–299 only hides progress: nothing else is shown and the
                // earlier rows stay.
                if (response.isSuccessful()) {
                    // An empty result shows the no-content panel and clears the rows of an
                    // earlier load.
                    if (response.body().getData().size() == 0) {
                        jobByDeptAdapter.updateAll(response.body().getData());
                        layNoItem.setVisibility(View.VISIBLE);
                        layNoInternet.setVisibility(View.GONE);
                        tvNoContent.setText(R.string.content_not_found_you_can_still_search_the_app_freely);

                    }
                    else {
                        // A non-empty result goes to the adapter as a whole list, with no panel
                        // shown over it.
                        jobByDeptAdapter.updateAll(response.body().getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<JobByDeptResponse> call, Throwable t) {
                // Any failure shows the no-internet panel, whatever caused it.
                Log.e("sss", t.toString());
                CommonUtil.handleException(mContext, t);
                t.printStackTrace();
                layNoInternet.setVisibility(View.VISIBLE);
                layNoItem.setVisibility(View.GONE);
                layProgress.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);

            }
        });
    }
    /**
     * Set from the intent in initializeComponents; getJobsByDept reads it again on every refresh.
     */
    DepartmentModel departmentModel;
    @Override
    protected int getLayoutResource() {
        // Layout holding the list, the swipe layout, the three panels and the no-content text
        // bound here.
        return R.layout.activity_jobs_by_dept;
    }

    /**
     * This and the flags below all return false, turning these ParentActivity options off here.
     */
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
