/*
 * Builds the drawer's header and menu rows from the stored login state and user type, and runs the
 * action for a tapped row. initializeComponents fills the header with a client (type 1) or
 * provider profile fetched from the server, or hides the image for a guest. It then calls
 * setMenuData to build the rows. onItemClick maps a position back to an action using the same
 * three cases, so the row order in setMenuData and the case numbers in onItemClick must change
 * together. Each tap ends by calling drawerListner, which must be set through setDrawerListner
 * before the first click.
 */
package com.brareto.tamqeen.UI.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brareto.tamqeen.Base.BaseFragment;
import com.brareto.tamqeen.Listeners.DrawerListner;
import com.brareto.tamqeen.Listeners.OnItemClickListener;
import com.brareto.tamqeen.Models.BaseResponse;
import com.brareto.tamqeen.Models.NavigationModel;
import com.brareto.tamqeen.Models.ProfileResponse;
import com.brareto.tamqeen.Models.ProviderProfileResponse;
import com.brareto.tamqeen.Network.RetroWeb;
import com.brareto.tamqeen.Network.ServiceApi;
import com.brareto.tamqeen.R;
import com.brareto.tamqeen.UI.Activities.AboutUsActivity;
import com.brareto.tamqeen.UI.Activities.LoginActivity;
import com.brareto.tamqeen.UI.Activities.Person.FavouriteActivity;
import com.brareto.tamqeen.UI.Activities.SplashActivity;
import com.brareto.tamqeen.UI.Activities.TermsAndConditionsActivity;
import com.brareto.tamqeen.UI.Adapters.NavigationDrawerAdapter;
import com.brareto.tamqeen.Utils.CommonUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class NavigationFragment extends BaseFragment implements OnItemClickListener {


    public static NavigationFragment newInstance() {
        Bundle args = new Bundle();
        NavigationFragment fragment = new NavigationFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @BindView(R.id.rv_recycle)
    RecyclerView rvRecycle;
    @BindView(R.id.lay_profile)
    LinearLayout lay_profile;
    @BindView(R.id.civ_user_image)
    ImageView civ_user_image;
    @BindView(R.id.civ_user_name)
    TextView civ_user_name;
    private AppCompatActivity activity;
    ArrayList<NavigationModel> mNavigationModels;
    NavigationDrawerAdapter drawerAdapter;
    DrawerListner drawerListner;
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_navigation_menu;
    }

    @Override
    protected boolean isRecycle() {
        return false;
    }

    @Override
    protected void initializeComponents(View view) {
        activity = (AppCompatActivity) getActivity();
        // Type 1 selects the client profile endpoint. Every other type, including unexpected
        // values, selects the provider endpoint.
        if (mSharedPrefManager.getLoginStatus()) {
            if(mSharedPrefManager.getUserData().getType() == 1){
                getProfile();
            }else {
                getProviderProfile();

            }
        } else {
            // A guest triggers no request. The image is hidden and the name blanked.
            civ_user_image.setVisibility(View.GONE);
            civ_user_name.setText("");
        }
        // The menu is built right away rather than after the profile response, because the rows
        // depend only on stored state.
        setMenuData();

    }

    @Override
    public void onItemClick(View view, int position) {
        if (mSharedPrefManager.getLoginStatus()) {
            if(mSharedPrefManager.getUserData().getType() == 1){
            // A logged-in client has four rows (Favourite, Terms, About, Logout) at positions 0 to
            // 3. Providers and guests have no Favourite row, so everything shifts up by one. For
            // example, position 2 opens AboutUsActivity for a client but logs a provider out.
            switch (position) {
                case 0:
                    startActivity(new Intent(mContext, FavouriteActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(mContext, TermsAndConditionsActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(mContext, AboutUsActivity.class));
                    break;
                case 3:
                    logout();
                    break;
            }}else {
                switch (position) {
                    case 0:
                        startActivity(new Intent(mContext, TermsAndConditionsActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(mContext, AboutUsActivity.class));
                        break;
                    case 2:
                        logout();
                        break;
                }

            }
        } else {
         // For a guest, position 2 is the Login row, which opens LoginActivity instead of calling
         // logout.
         switch (position) {
                case 0:
                    startActivity(new Intent(mContext, TermsAndConditionsActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(mContext, AboutUsActivity.class));
                    break;
                case 2:
                        startActivity(new Intent(mContext, LoginActivity.class));
                        break;

            }
        }
        // The drawer is toggled after every tap. Logout only starts its request at this point, so
        // the drawer closes before the answer arrives.
        drawerListner.OpenCloseDrawer();

    }

    /**
     * Must be called before any row is tapped, because onItemClick calls it unconditionally.
     */
    public void setDrawerListner(DrawerListner drawerListner) {
        this.drawerListner = drawerListner;
    }

    public void setMenuData() {
        // A fresh list and adapter are created on each call, so calling this again after the login
        // state changes replaces the rows instead of appending to them.
        mNavigationModels = new ArrayList<>();
        if (mSharedPrefManager.getLoginStatus()) {
            if (mSharedPrefManager.getUserData().getType() == 1){
            mNavigationModels.add(new NavigationModel(getString(R.string.favourite), R.mipmap.star_));
            mNavigationModels.add(new NavigationModel(getString(R.string.terms_conditions), R.mipmap.policy));
            mNavigationModels.add(new NavigationModel(getString(R.string.about_us), R.mipmap.care));
            mNavigationModels.add(new NavigationModel(getString(R.string.logout), R.mipmap.logout));
        }else {
                mNavigationModels.add(new NavigationModel(getString(R.string.terms_conditions), R.mipmap.policy));
                mNavigationModels.add(new NavigationModel(getString(R.string.about_us), R.mipmap.care));
                mNavigationModels.add(new NavigationModel(getString(R.string.logout), R.mipmap.logout));
            }
        } else {
            mNavigationModels.add(new NavigationModel(getString(R.string.terms_conditions), R.mipmap.policy));
            mNavigationModels.add(new NavigationModel(getString(R.string.about_us), R.mipmap.care));
            mNavigationModels.add(new NavigationModel(getString(R.string.login), R.mipmap.logout));
        }

        rvRecycle.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false));
       drawerAdapter = new NavigationDrawerAdapter(mContext, mNavigationModels, R.layout.recycle_navigation_row);
        // The fragment registers itself, so row taps reach onItemClick with the row's position.
        drawerAdapter.setOnItemClickListener(this);
        rvRecycle.setAdapter(drawerAdapter);
    }

    private void logout() {
        showProgressDialog(getString(R.string.please_wait));
        RetroWeb.getClient().create(ServiceApi.class)
                .logout(mSharedPrefManager.getUserData().getUser_id()).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideProgressDialog();
                // Both keys, and an HTTP error answer with no body, clear the local session and go
                // to the splash screen, so the user is logged out on the device whatever the server
                // answers. Only a network failure leaves the session in place.
                if (response.body() != null && response.body().getKey() == 1) {
                    mSharedPrefManager.setLoginStatus(false);
                    mSharedPrefManager.Logout();
                    startActivity(new Intent(mContext, SplashActivity.class));

                } else {
                    mSharedPrefManager.setLoginStatus(false);
                    mSharedPrefManager.Logout();
                    startActivity(new Intent(mContext, SplashActivity.class));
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
    /**
     * Loads a client's profile into the header. It is called only when the stored type is 1.
     */
    private void getProfile() {
        showProgressDialog(getString(R.string.please_wait));
        RetroWeb.getClient().create(ServiceApi.class).
                getClient(mSharedPrefManager.getUserData().getUser_id()).enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                hideProgressDialog();
                // A missing body, as for an HTTP error status, is turned into an HttpException and
                // handled by onFailure.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                if (response.body().getKey() == 1) {
                    // Writes the profile data as JSON to the error log under the tag "client".
                    Log.e("client",new Gson().toJson(response.body().getData()));
                    // First and last name are joined with no separator, so "Sam" and "Lee" display
                    // as "SamLee".
                    civ_user_name.setText(response.body().getData().getFName()+
                            response.body().getData().getLName());
                    // Glide loads the image URL as a bitmap into the header ImageView.
                    Glide.with(mContext).load(response.body().getData().getImg()).asBitmap().into(civ_user_image);
                }else {
                    CommonUtil.makeToast(mContext, response.body().getMsg());
                }

            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                CommonUtil.handleException(mContext, t);
                t.printStackTrace();
                hideProgressDialog();
            }
        });

    }

    /**
     * Loads a provider's profile into the header. It is used for every stored type except 1.
     */
    private void getProviderProfile() {
        showProgressDialog(getString(R.string.please_wait));
        RetroWeb.getClient().create(ServiceApi.class).
                getProvider(mSharedPrefManager.getUserData().getUser_id()).enqueue(new Callback<ProviderProfileResponse>() {
            @Override
            public void onResponse(Call<ProviderProfileResponse> call, Response<ProviderProfileResponse> response) {
                hideProgressDialog();
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                if (response.body().getKey() == 1) {
                    // A provider has a single name field and an image URL field, unlike the
                    // client's two name parts.
                    civ_user_name.setText(response.body().getData().getName());
                    Glide.with(mContext).load(response.body().getData().getImgUrl()).asBitmap().into(civ_user_image);

                }else {
                    // On any key other than 1 the server message is toasted and the header keeps
                    // its layout text and image.
                    CommonUtil.makeToast(mContext, response.body().getMsg());
                }

            }

            @Override
            public void onFailure(Call<ProviderProfileResponse> call, Throwable t) {
                CommonUtil.handleException(mContext, t);
                t.printStackTrace();
                hideProgressDialog();
            }
        });

    }

}
