/*
 * Loads the signed-in provider's profile once when the view is set up and fills eleven views: one
 * circular image and ten text fields. There is no refresh; instead, a progress dialog covers the
 * request. The callback shows the values when key is 1 and the server's message otherwise, and
 * onFailure reports the error.
 */
package com.brareto.tamqeen.UI.Fragments.Institute;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brareto.tamqeen.Base.BaseFragment;
import com.brareto.tamqeen.Models.ProviderProfileResponse;
import com.brareto.tamqeen.Network.RetroWeb;
import com.brareto.tamqeen.Network.ServiceApi;
import com.brareto.tamqeen.R;
import com.brareto.tamqeen.Utils.CommonUtil;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class ProfileFragment extends BaseFragment {
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_institute_profile;
    }

    @Override
    protected boolean isRecycle() {
        return false;
    }
    /**
     * ProfileFragment_ViewBinding assigns all eleven of these fields from the layout and sets them
     * to null on unbind.
     */
    @BindView(R.id.profile)
    CircleImageView profile;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.commercial_registration_num)
    TextView commercial_registration_num;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.phone_num)
    TextView phone_num;
    @BindView(R.id.there_is_female_section)
    TextView there_is_female_section;
    @BindView(R.id.distance_working)
    TextView distance_working;
    @BindView(R.id.facility_name)
    TextView facility_name;
    @BindView(R.id.work_type)
    TextView work_type;
    @BindView(R.id.activity)
    TextView activity;
    /**
     * The arguments Bundle is empty, because the profile is fetched for the stored user and no
     * parameters are needed.
     */
    public static ProfileFragment newInstance() {
        Bundle args = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeComponents(View view) {
        // Only one request is made per view setup, because the screen has no refresh control.
        getProfile();
    }
    private void getProfile() {
        // The dialog is shown before enqueue, and both callback paths hide it.
        showProgressDialog(getString(R.string.please_wait));
        // The request is keyed by the stored user's id and runs asynchronously.
        RetroWeb.getClient().create(ServiceApi.class).getProvider(mSharedPrefManager.getUserData().getUser_id())
                .enqueue(new Callback<ProviderProfileResponse>() {
                    @Override
                    public void onResponse(Call<ProviderProfileResponse> call, Response<ProviderProfileResponse> response) {
                        // The dialog is dismissed before the body is checked. With a null body,
                        // the method then calls onFailure, which calls hideProgressDialog again.
                        hideProgressDialog();
                        if (response.body() == null) {
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        // Key 1 fills every view. Any other key shows the server's msg as a toast
                        // and leaves the views with their layout defaults.
                        if (response.body().getKey() == 1){
                            // Glide loads the image URL as a bitmap into the circular view
                            // asynchronously, after the text fields have been set.
                            Glide.with(mContext).load(response.body().getData().getImgUrl()).asBitmap().
                                    into(profile);
                            name.setText(response.body().getData().getName());
                            commercial_registration_num.setText(response.body().getData().getCommericalFileNum());
                            phone_num.setText(response.body().getData().getPhone());
                            email.setText(response.body().getData().getEmail());
                            activity.setText(response.body().getData().getActivity());
                            // Each boolean flag is shown as the localized yes or no string.
                            if (response.body().getData().isFemaleSection()){
                                there_is_female_section.setText(getString(R.string.yes));
                            }else {
                                there_is_female_section.setText(getString(R.string.no));

                            }
                            if (response.body().getData().isRemotlyJob()){
                                distance_working.setText(getString(R.string.yes));
                            }else {
                                distance_working.setText(getString(R.string.no));
                            }
                            // Only job type 1 shows full time; any other value, such as 0 or 2,
                            // shows part time.
                            if (response.body().getData().getJobType() ==1 ){
                                work_type.setText(getString(R.string.full_time));
                            }else {
                                work_type.setText(getString(R.string.part_time));
                            }
                            // facility_name gets the same getName() value as name.
                            facility_name.setText(response.body().getData().getName());
                            address.setText(response.body().getData().getAddress());

                        }else {
                            CommonUtil.makeToast(mContext,response.body().getMsg());
                        }
                    }
                    @Override
                    public void onFailure(Call<ProviderProfileResponse> call, Throwable t) {
                        // After a failure, no profile view changes; only the error report and the
                        // dismissal of the dialog take place.
                        CommonUtil.handleException(mContext,t);
                        t.printStackTrace();
                        hideProgressDialog();
                    }
                });
    }
}
