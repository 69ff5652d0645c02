/*
 * Lists the logged-in user's notifications in a vertical RecyclerView, with pull to refresh. On
 * start it sets up the adapter over a list it owns. For a stored login it fetches notifications by
 * user id; a visitor only gets a toast. Each fetch shows a progress panel and then settles on one
 * of three outcomes: the filled list, a no-content panel for an empty result, or a no-internet
 * panel on failure. Initial load and refresh share getNotifications.
 */
package com.brareto.tamqeen.UI.Activities;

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
import com.brareto.tamqeen.Models.NotificationModel;
import com.brareto.tamqeen.Models.NotificationResponse;
import com.brareto.tamqeen.Network.RetroWeb;
import com.brareto.tamqeen.Network.ServiceApi;
import com.brareto.tamqeen.R;
import com.brareto.tamqeen.UI.Adapters.NotificationAdapter;
import com.brareto.tamqeen.Utils.CommonUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//الاشعارات
public class NotificationActivity extends ParentActivity {

    @BindView(R.id.title) TextView title;
    @BindView(R.id.rv_recycle) RecyclerView rvRecycle;
    @BindView(R.id.lay_progress) RelativeLayout layProgress;
    @BindView(R.id.lay_no_internet) RelativeLayout layNoInternet;
    @BindView(R.id.lay_no_item) RelativeLayout layNoItem;
    @BindView(R.id.tv_no_content) TextView tvNoContent;
    @BindView(R.id.swipe_refresh) SwipeRefreshLayout swipeRefresh;

    LinearLayoutManager linearLayoutManager;
    NotificationAdapter notificationAdapter;

    /**
     * Handed to the adapter once at creation; later data reaches the adapter through updateAll.
     */
    ArrayList<NotificationModel> notificationModels =new ArrayList<>();

    /**
     * Clicking the back view behaves like the system back key.
     */
    @OnClick(R.id.back) void onBack(){onBackPressed();}

    @Override
    protected boolean hideInputType() {
        return false;
    }



    @Override
    protected int getLayoutResource() {
        return R.layout.activity_notification;
    }

    @Override
    protected boolean isEnableToolbar() {
        return false;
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
    protected boolean isRecycle() {
        return false;
    }

    @Override
    protected void initializeComponents() {
        title.setText(getString(R.string.notification));
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        notificationAdapter = new NotificationAdapter(mContext, notificationModels, R.layout.recycler_notification);
        rvRecycle.setLayoutManager(linearLayoutManager);
        rvRecycle.setAdapter(notificationAdapter);
        // Without a stored login, no request is made, no refresh listener is set and the list
        // stays empty.
        if (mSharedPrefManager.getLoginStatus()) {
            swipeRefresh.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary, R.color.colorPrimaryDark);
            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A pull to refresh repeats the same request for the stored user id.
                    getNotifications(mSharedPrefManager.getUserData().getUser_id());
                }
            });
            getNotifications(mSharedPrefManager.getUserData().getUser_id());
        }else {
            CommonUtil.makeToast(mContext, getString(R.string.you_visitor));
        }

    }
    /**
     * Each call first shows the progress panel and hides both message panels, so a refresh starts
     * clean whatever the last result was.
     */
    private void getNotifications(String id) {
        layProgress.setVisibility(View.VISIBLE);
        layNoInternet.setVisibility(View.GONE);
        layNoItem.setVisibility(View.GONE);
        RetroWeb.getClient().create(ServiceApi.class).getNotifcation(id).enqueue(new Callback<NotificationResponse>() {
            @Override
            public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
                // The progress panel and the swipe spinner are cleared before the status check, so
                // they stop even when the reply is unsuccessful. In that case no panel is shown
                // and the list keeps its old items.
                layProgress.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                if (response.isSuccessful()) {

                    // In this response getMsg() holds the notification list. An empty list empties
                    // the adapter and shows the no-content panel.
                    if (response.body().getMsg().size() == 0) {
                        notificationAdapter.updateAll(response.body().getMsg());
                        layNoItem.setVisibility(View.VISIBLE);
                        layNoInternet.setVisibility(View.GONE);
                        tvNoContent.setText(R.string.content_not_found_you_can_still_search_the_app_freely);
                    } else {
                        // A non-empty list replaces the adapter content. layNoItem is not hidden
                        // here because getNotifications already hid it before the request.
                        notificationAdapter.updateAll(response.body().getMsg() );
                    }

                }
            }

            @Override
            public void onFailure(final Call<NotificationResponse> call, Throwable t) {
                Log.e("sss", t.toString());

                CommonUtil.handleException(mContext, t);
                t.printStackTrace();
                // On any network or parsing failure the no-internet panel is shown, and the list
                // keeps whatever it showed before.
                layNoInternet.setVisibility(View.VISIBLE);
                layNoItem.setVisibility(View.GONE);
                layProgress.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
            }
        });
    }
}
