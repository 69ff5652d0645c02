/*
 * Lists the signed-in user's orders using the same ProviderHomeAdapter and recycler_home row
 * layout as the home list, so each order is held as a ProviderHomeModel. initializeComponents
 * wires the list, the adapter and the swipe listener, and then calls getMyOrders; every swipe
 * calls it again. getMyOrders shows the progress layout, runs the orders request and lets its
 * callback choose between rows, the no-item layout and the no-internet layout. A row tap opens
 * JobDetailsActivity with the job id of the tapped order.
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
import com.brareto.tamqeen.Models.ProviderMyOrdersResponse;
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
 * Acts as the adapter's click listener, so row taps come back to onItemClick.
 */
public class MyOrdersFragment extends BaseFragment implements OnItemClickListener{
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_insriute_my_orders;
    }

    @Override
    protected boolean isRecycle() {
        return false;
    }
    /**
     * MyOrdersFragment_ViewBinding fills these fields from the inflated layout and sets them to
     * null on unbind.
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
     * The adapter receives this list at construction, and onItemClick reads the tapped order from
     * it by position.
     */
    ArrayList<ProviderHomeModel> providerHomeModels = new ArrayList<>();
    /**
     * The Bundle stays empty because no parameters are passed to this fragment.
     */
    public static MyOrdersFragment newInstance() {
        Bundle args = new Bundle();
        MyOrdersFragment fragment = new MyOrdersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeComponents(View view) {
        linearLayoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL
                ,false);
        providerHomeAdapter = new ProviderHomeAdapter(mContext, providerHomeModels,
                R.layout.recycler_home);
        // Without this registration, tapping a row would do nothing in this fragment.
        providerHomeAdapter.setOnItemClickListener(this);
        rvRecycle.setLayoutManager(linearLayoutManager);
        rvRecycle.setAdapter(providerHomeAdapter);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimary,
                R.color.colorPrimaryDark);

        // Pulling down repeats the orders request, and the spinner is stopped in both onResponse
        // and onFailure.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {

                getMyOrders();


            }
        });
        // Loads the orders as soon as the views are set up.
        getMyOrders();
    }
    private void getMyOrders() {
        // Shows only the progress layout while waiting, which clears any status left by a previous
        // attempt.
        layProgress.setVisibility(View.VISIBLE);
        layNoInternet.setVisibility(View.GONE);
        layNoItem.setVisibility(View.GONE);
        // The request uses the stored user's id and runs asynchronously, and its callback arrives
        // on the main thread.
        RetroWeb.getClient().create(ServiceApi.class).getMyOrders(mSharedPrefManager.getUserData().getUser_id())
                .enqueue(new Callback<ProviderMyOrdersResponse>() {
                    @Override
                    public void onResponse(Call<ProviderMyOrdersResponse> call, Response<ProviderMyOrdersResponse> response) {
                        // Both progress indicators stop before the body is checked, so every
                        // response ends them.
                        layProgress.setVisibility(View.GONE);
                        swipeRefresh.setRefreshing(false);
                        // A null body, which Retrofit gives for a non-2xx status, is wrapped in an
                        // HttpException and handled by onFailure.
                        if (response.body() == null) {
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        // Only key 1 changes the list. With any other key, the rows and status
                        // layouts stay as they were apart from the hidden progress layout.
                        if (response.body().getKey() == 1){
                            // Orders arrive under getData() rather than getJobs(). An empty list
                            // clears the rows and shows no-content.
                            if (response.body().getData().size() == 0){
                                providerHomeAdapter.updateAll(response.body().getData());
                                layNoItem.setVisibility(View.VISIBLE);
                                layNoInternet.setVisibility(View.GONE);
                                tvNoContent.setText(R.string.content_not_found_you_can_still_search_the_app_freely);
                            } else {
                                // A non-empty list replaces the rows; layNoItem is already hidden
                                // from the start of getMyOrders.
                                providerHomeAdapter.updateAll(response.body().getData());
                            }
                        }

                    }
                    @Override
                    public void onFailure(Call<ProviderMyOrdersResponse> call, Throwable t) {
                        // This handles network errors and the HttpException built for a null body
                        // the same way: the error is logged and reported, and then the no-internet
                        // layout is shown.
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
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(mContext,JobDetailsActivity.class);
        // Concatenating with "" makes the extra a String; for example, job id 7 is sent as "7"
        // under the key "id".
        intent.putExtra("id",""+providerHomeModels.get(position).getJobId());
        startActivity(intent);
    }
}
