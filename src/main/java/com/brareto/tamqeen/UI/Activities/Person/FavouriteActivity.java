/*
 * Shows the signed-in user's saved adverts in a list with pull-to-refresh, and lets the user open
 * or remove one. initializeComponents sets up the adapter and, only for a logged-in user, adds the
 * refresh listener and makes the first getFavourites call. getFavourites switches three overlay
 * panels (progress, no internet, no items) as the request proceeds and hands the reply's list to
 * the adapter. onItemClick sends a click on the fav view to remove, and any other click to
 * AdvertiseDetailsActivity with the advert id as a string extra.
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
import com.brareto.tamqeen.Models.BaseResponse;
import com.brareto.tamqeen.Models.FavouriteModel;
import com.brareto.tamqeen.Models.FavouriteResponse;
import com.brareto.tamqeen.Network.RetroWeb;
import com.brareto.tamqeen.Network.ServiceApi;
import com.brareto.tamqeen.R;
import com.brareto.tamqeen.UI.Adapters.FavouriteAdapter;
import com.brareto.tamqeen.Utils.CommonUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class FavouriteActivity extends ParentActivity implements OnItemClickListener {

    @BindView(R.id.title)
    TextView title;
    LinearLayoutManager linearLayoutManager;
    /**
     * onItemClick looks up the clicked row here by adapter position, so it depends on the adapter
     * showing this list's contents.
     */
    ArrayList<FavouriteModel> favouriteModels = new ArrayList<>();
    FavouriteAdapter favouriteAdapter;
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
     * Wired to the back view by FavouriteActivity_ViewBinding.
     */
    @OnClick(R.id.back)
    void onBack() {
        onBackPressed();
    }
    @Override
    protected void initializeComponents() {
        title.setText(getString(R.string.favourite));
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        favouriteAdapter = new FavouriteAdapter(mContext, favouriteModels,R.layout.recycler_job);
        favouriteAdapter.setOnItemClickListener(this);
        rvRecycle.setLayoutManager(linearLayoutManager);
        rvRecycle.setAdapter(favouriteAdapter);

        // Without a login, no request is sent and the swipe layout gets no listener, so the list
        // stays empty.
        if (mSharedPrefManager.getLoginStatus()) {
            swipeRefresh.setColorSchemeResources(
                    R.color.colorAccent,
                    R.color.colorPrimary,
                    R.color.colorPrimaryDark);

            swipeRefresh.setOnRefreshListener(
                    new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            // A refresh reloads the whole list through getFavourites with the same
                            // user id.
                            getFavourites(mSharedPrefManager.getUserData().getUser_id());
                        }
                    }
            );
            // Initial load; after this, in the code shown, only the refresh listener calls
            // getFavourites.
            getFavourites(mSharedPrefManager.getUserData().getUser_id());
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // A click on the view with id fav removes that row's favourite by its id; any other view
        // opens the advert details, with the int id turned into a string, for example 42 becomes
        // "42".
        if(view.getId()==R.id.fav){
            remove(favouriteModels.get(position).getId());
        }else {
            Intent in = new Intent(mContext, AdvertiseDetailsActivity.class);
            in.putExtra("id", "" + favouriteModels.get(position).getId());
            startActivity(in);
        }
    }

    private void getFavourites(String user_id) {
        // Before each request only the progress panel shows; each callback below leaves at most
        // one of the three panels visible.
        layProgress.setVisibility(View.VISIBLE);
        layNoInternet.setVisibility(View.GONE);
        layNoItem.setVisibility(View.GONE);
        Call<FavouriteResponse> call = RetroWeb.getClient().create(ServiceApi.class).getFav(
                user_id
        );
        call.enqueue(new Callback<FavouriteResponse>() {
            @Override
            public void onResponse(Call<FavouriteResponse> call, Response<FavouriteResponse> response) {
                layProgress.setVisibility(View.GONE);
                // Stops the pull-to-refresh spinner on every reply, whether or not the gesture
                // started this load.
                swipeRefresh.setRefreshing(false);
                // A status outside 200–299 only hides the progress panel: no message or panel is
                // shown and the list keeps its earlier rows.
                if (response.isSuccessful()) {
                    // An empty result shows the no-content panel and clears the rows of an
                    // earlier load.
                    if (response.body().getData().size() == 0) {
                        favouriteAdapter.updateAll(response.body().getData());
                        layNoItem.setVisibility(View.VISIBLE);
                        layNoInternet.setVisibility(View.GONE);
                        tvNoContent.setText(R.string.content_not_found_you_can_still_search_the_app_freely);

                    }
                    else {
                        // A non-empty result goes to the adapter as a whole list; no panel is
                        // shown over it.
                        favouriteAdapter.updateAll(response.body().getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<FavouriteResponse> call, Throwable t) {
                // Any failure shows the no-internet panel, whatever the actual cause of the error.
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
     * Sends the user id with the advert id as a string; on success it shows the server's message
     * and starts MainActivity rather than reloading this list.
     */
    private void remove(int id) {
        showProgressDialog(getString(R.string.please_wait));
        Call<BaseResponse> call = RetroWeb.getClient().create(ServiceApi.class).remove(
                mSharedPrefManager.getUserData().getUser_id()
                ,""+id);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideProgressDialog();
                // A null body, as Retrofit gives for an error status, goes to onFailure as an
                // HttpException.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                if (response.body().getKey() == 1) {
                    CommonUtil.makeToast(mContext, response.body().getMsg());
                    startActivity(new Intent(mContext, MainActivity.class));

                } else {
                    // A key other than 1 shows the server's message and changes nothing else.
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
        // Layout holding the list, the swipe layout, the three panels and the no-content text
        // bound here.
        return R.layout.activity_favourite;
    }

    /**
     * This and the flags below all return false, so these ParentActivity options are off on this
     * screen.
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
