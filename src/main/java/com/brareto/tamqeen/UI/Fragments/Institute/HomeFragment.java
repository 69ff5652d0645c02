/*
 * Shows the signed-in user's job list in a vertical RecyclerView that can be refreshed by swiping.
 * initializeComponents sets up the layout manager, the ProviderHomeAdapter and the refresh
 * listener, and then calls getHome once; each later swipe calls getHome again. getHome shows the
 * progress layout and runs the request. Its Retrofit callback then shows the rows, the no-item
 * layout or the no-internet layout. Tapping a row opens JobDetailsActivity for that job.
 */
package com.brareto.tamqeen.UI.Fragments.Institute;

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
import com.brareto.tamqeen.Models.ProviderHomeModel;
import com.brareto.tamqeen.Models.ProviderHomeResponse;
import com.brareto.tamqeen.Network.RetroWeb;
import com.brareto.tamqeen.Network.ServiceApi;
import com.brareto.tamqeen.R;
import com.brareto.tamqeen.UI.Activities.Institute.JobDetailsActivity;
import com.brareto.tamqeen.UI.Adapters.ProviderHomeAdapter;
import com.brareto.tamqeen.Utils.CommonUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Implements OnItemClickListener so the adapter can report row taps back to this fragment.
 */
public class HomeFragment extends BaseFragment implements OnItemClickListener{
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home_instiute;
    }

    @Override
    protected boolean isRecycle() {
        return false;
    }
    /**
     * HomeFragment_ViewBinding assigns these fields from the inflated layout, and its unbind sets
     * them back to null.
     */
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


    LinearLayoutManager linearLayoutManager;
    ProviderHomeAdapter providerHomeAdapter;
    /**
     * This list is passed to the adapter when the adapter is built, and onItemClick looks up the
     * tapped job in it by position.
     */
    ArrayList<ProviderHomeModel> providerHomeModels = new ArrayList<>();
    /**
     * The arguments Bundle is empty because the fragment takes no parameters.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeComponents(View view) {
        linearLayoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL
                ,false);
        providerHomeAdapter = new ProviderHomeAdapter(mContext, providerHomeModels,
                R.layout.recycler_home);
        // Without this registration, row taps would never reach onItemClick.
        providerHomeAdapter.setOnItemClickListener(this);
        rvRecycle.setLayoutManager(linearLayoutManager);
        rvRecycle.setAdapter(providerHomeAdapter);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimary,
                R.color.colorPrimaryDark);

        // A swipe reruns the same request, and both callback paths call setRefreshing(false) to
        // stop the spinner.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {

                getHome();


            }
        });
        // Starts the first load as soon as the views are wired, so the list fills without a swipe.
        getHome();
    }
    private void getHome() {
        // Shows only the progress layout while the request runs, which also clears a no-internet
        // or no-item state left by an earlier attempt.
        layProgress.setVisibility(View.VISIBLE);
        layNoInternet.setVisibility(View.GONE);
        layNoItem.setVisibility(View.GONE);
        // The request is keyed by the stored user's id. enqueue runs it asynchronously, and on
        // Android Retrofit delivers the callback on the main thread, so the views can be changed
        // directly.
        RetroWeb.getClient().create(ServiceApi.class).getHome(mSharedPrefManager.getUserData().getUser_id())
                .enqueue(new Callback<ProviderHomeResponse>() {
                    @Override
                    public void onResponse(Call<ProviderHomeResponse> call, Response<ProviderHomeResponse> response) {
                        // Both progress indicators stop before the body is checked, so they end on
                        // every response, error bodies included.
                        layProgress.setVisibility(View.GONE);
                        swipeRefresh.setRefreshing(false);
                        // Retrofit leaves body() null for a non-2xx status, which keeps the
                        // payload in errorBody(). This case is wrapped in an HttpException and
                        // sent through onFailure, so it ends on the no-internet layout.
                        if (response.body() == null) {
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        // The list is updated only when key is 1. With any other key, the rows and
                        // status layouts stay as they were once the progress layout was hidden.
                        if (response.body().getKey() == 1){
                            // An empty job list clears the adapter's rows and shows the
                            // no-content layout.
                            if (response.body().getJobs().size() == 0){
                                providerHomeAdapter.updateAll(response.body().getJobs());
                                layNoItem.setVisibility(View.VISIBLE);
                                layNoInternet.setVisibility(View.GONE);
                                tvNoContent.setText(R.string.content_not_found_you_can_still_search_the_app_freely);
                            } else {
                                // A non-empty list replaces the rows. layNoItem is already hidden,
                                // because getHome hid it before the request.
                                providerHomeAdapter.updateAll(response.body().getJobs());
                            }
                        }

                    }
                    @Override
                    public void onFailure(Call<ProviderHomeResponse> call, Throwable t) {
                        // Every Throwable ends here, including the HttpException built for a null
                        // body. The error is logged and passed to CommonUtil.handleException
                        // before the layouts are switched.
                        Log.e("sss", t.toString());
                        CommonUtil.handleException(mContext, t);
                        t.printStackTrace();
                        // Any failure shows the no-internet layout and stops both progress
                        // indicators.
                        layNoInternet.setVisibility(View.VISIBLE);
                        layNoItem.setVisibility(View.GONE);
                        layProgress.setVisibility(View.GONE);
                        swipeRefresh.setRefreshing(false);

                    }
                });
    }
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(mContext,JobDetailsActivity.class);
        // The id is joined to "" so the extra is a String; for example, job id 42 is sent as "42"
        // under the key "id".
        intent.putExtra("id",""+providerHomeModels.get(position).getJobId());
        startActivity(intent);
    }
}
