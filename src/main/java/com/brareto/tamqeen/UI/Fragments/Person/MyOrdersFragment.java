/*
 * Lists the logged-in person's orders in a vertical list that can be refreshed by swiping.
 * initializeComponents attaches the adapter and, only for a logged-in user, registers the refresh
 * listener and loads once; visitors get an empty list and no request is made. getMyOrders drives
 * the same three overlays as the home screen: progress during the request, the no-items message
 * for an empty result, and the no-internet layout on failure.
 */
package com.brareto.tamqeen.UI.Fragments.Person;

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
import com.brareto.tamqeen.Models.ClientOrdersModel;
import com.brareto.tamqeen.Models.ClientOrdersResponse;
import com.brareto.tamqeen.Network.RetroWeb;
import com.brareto.tamqeen.Network.ServiceApi;
import com.brareto.tamqeen.R;
import com.brareto.tamqeen.UI.Adapters.ClientOrdersAdapter;
import com.brareto.tamqeen.Utils.CommonUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class MyOrdersFragment extends BaseFragment{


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
    ClientOrdersAdapter clientOrdersAdapter;
    ArrayList<ClientOrdersModel> clientOrdersModels = new ArrayList<>();
    public static MyOrdersFragment newInstance() {
        Bundle args = new Bundle();
        MyOrdersFragment fragment = new MyOrdersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeComponents(View view) {
        linearLayoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        // The order rows reuse the home job row layout.
        clientOrdersAdapter = new ClientOrdersAdapter(mContext,clientOrdersModels,R.layout.recycler_home);
        rvRecycle.setLayoutManager(linearLayoutManager);
        rvRecycle.setAdapter(clientOrdersAdapter);
        // Without a login there is no user id to send, so no listener is set and nothing is
        // requested.
        if (mSharedPrefManager.getLoginStatus()){
        swipeRefresh.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimary,
                R.color.colorPrimaryDark);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMyOrders();
            }
        });
        getMyOrders();}
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_insriute_my_orders;
    }

    @Override
    protected boolean isRecycle() {
        return false;
    }

    private void getMyOrders(){
        // Each load starts from the progress overlay, which hides any earlier error or empty
        // message.
        layProgress.setVisibility(View.VISIBLE);
        layNoInternet.setVisibility(View.GONE);
        layNoItem.setVisibility(View.GONE);
        // The user id is read from shared preferences on every call, so a refresh always uses the
        // user currently stored.
        RetroWeb.getClient().create(ServiceApi.class).myOrders(mSharedPrefManager.getUserData().getUser_id()).enqueue(new Callback<ClientOrdersResponse>() {
            @Override
            public void onResponse(Call<ClientOrdersResponse> call, Response<ClientOrdersResponse> response) {
                layProgress.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                // A missing body, as with an HTTP error status, is passed to onFailure so that it
                // ends in the no-internet state.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // A key other than 1 changes nothing except hiding progress and the spinner.
                if (response.body().getKey() == 1){
                // No orders shows the shared no-content text and clears the adapter's earlier
                // rows.
                if (response.body().getJobs().size() == 0){
                    clientOrdersAdapter.updateAll(response.body().getJobs());
                    layNoItem.setVisibility(View.VISIBLE);
                    layNoInternet.setVisibility(View.GONE);
                    tvNoContent.setText(R.string.content_not_found_you_can_still_search_the_app_freely);
                }
                else {
                    // The orders come in the response's getJobs list.
                    clientOrdersAdapter.updateAll(response.body().getJobs());
                }
            }}

            @Override
            public void onFailure(Call<ClientOrdersResponse> call, Throwable t) {
                // Reports the error through CommonUtil, then switches every overlay to the
                // no-internet state and stops the spinner.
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
}
