/*
 * Shows the logged-in person's profile: photo, contact details, qualification, first course, first
 * experience entry and a horizontal list of skills. initializeComponents sets up the skills list
 * and fetches the profile only when the user is logged in. getProfile shows a blocking progress
 * dialog, and on success setData copies the response into the views. Tapping edit opens
 * UpdateProfileActivity and sets a flag that makes the next onResume fetch the profile again, so
 * the edits appear on return.
 */
package com.brareto.tamqeen.UI.Fragments.Person;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brareto.tamqeen.Base.BaseFragment;
import com.brareto.tamqeen.Models.ProfileResponse;
import com.brareto.tamqeen.Models.SkillsModel;
import com.brareto.tamqeen.Network.RetroWeb;
import com.brareto.tamqeen.Network.ServiceApi;
import com.brareto.tamqeen.R;
import com.brareto.tamqeen.UI.Activities.Person.UpdateProfileActivity;
import com.brareto.tamqeen.UI.Adapters.SkillAdapter;
import com.brareto.tamqeen.Utils.CommonUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class ProfileFragment extends BaseFragment{


    @BindView(R.id.profile)
    CircleImageView profile;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.date_of_birth)
    TextView date_of_birth;
    @BindView(R.id.benifite_id)
    TextView benifite_id;
    @BindView(R.id.e_mail)
    TextView e_mail;
    @BindView(R.id.phone_num)
    TextView phone_num;
    @BindView(R.id.certificate)
    TextView certificate;
    @BindView(R.id.coureses)
    TextView coureses;
    @BindView(R.id.skills)
    RecyclerView skills;
    @BindView(R.id.experience)
    TextView experience;
    LinearLayoutManager linearLayoutManager;
    SkillAdapter skillsAdapter;
    /**
     * Given to SkillAdapter when it is built; the adapter is refreshed later through updateAll.
     */
    ArrayList<SkillsModel> skill = new ArrayList<>();
    /**
     * Set when UpdateProfileActivity is opened, so the profile loads again on return.
     */
    boolean reloadProfile = false;

    public static ProfileFragment newInstance() {
        Bundle args = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeComponents(View view) {
        linearLayoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
        skillsAdapter=new SkillAdapter(mContext,skill,R.layout.recycler_skill);
        skills.setLayoutManager(linearLayoutManager);
        skills.setAdapter(skillsAdapter);
        if (mSharedPrefManager.getLoginStatus()){
            getProfile();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_person_profile;
    }

    @Override
    protected boolean isRecycle() {
        return false;
    }
    @OnClick(R.id.edit)
    void onEdit(){
        // The flag is set before the activity starts, so it is already true when this fragment
        // resumes on return.
        reloadProfile = true;
        startActivity(new Intent(mContext, UpdateProfileActivity.class));
    }
    @Override
    public void onResume() {
        super.onResume();
        // The flag is false on the first resume, so the first load comes only from
        // initializeComponents. It is reset before loading, so one return causes exactly one
        // fetch.
        if (reloadProfile) {
            reloadProfile = false;
            getProfile();
        }
    }
    /**
     * Expects the response to contain its data, certification, course, experience and skills
     * parts, since each is read without a null check.
     */
    void setData(ProfileResponse response){
        Glide.with(mContext)
                .load(response.getData().getImg())
                .asBitmap()
                .into(profile);
        // First and second names are joined with no separator, so "A" and "B" show as "AB".
        name.setText(response.getData().getFName() + response.getData().getSName());
        address.setText(response.getData().getAddress());
        date_of_birth.setText(response.getData().getDate());
        benifite_id.setText(response.getData().getIdRegister());
        e_mail.setText(response.getData().getEmail());
        phone_num.setText(response.getData().getPhone());
        // Qualification type 3 shows the university name followed directly by the graduation year;
        // types 2 and 1 show fixed strings; any other value leaves the previous text in place.
        if (response.getData().getCertifcation().getQualificationType() == 3) {
            certificate.setText(response.getData().getCertifcation().getUniversityName() + response.getData().getCertifcation().getGraduationYear());
        } else if(response.getData().getCertifcation().getQualificationType() == 2){
            certificate.setText(getString(R.string.intermediate));
        }else if (response.getData().getCertifcation().getQualificationType() == 1){
            certificate.setText(getString(R.string.primary));
        }
        // Only the first course is shown, and an empty list clears the text.
        if (response.getData().getCourse().size() != 0) {
            coureses.setText(response.getData().getCourse().get(0).getCourse());
        }
        else {
            coureses.setText("");
        }
        if (response.getData().getExper().size() != 0) {
            experience.setText(response.getData().getExper().get(0).getExp());
        }
        else {
            experience.setText("");
        }
        // An empty skills list hides the RecyclerView without calling updateAll, so the adapter
        // keeps any earlier skills while hidden.
        if (response.getData().getSkilles().size() == 0){
            skills.setVisibility(View.GONE);
        }else {
            skills.setVisibility(View.VISIBLE);
            skillsAdapter.updateAll(response.getData().getSkilles());
        }
    }
    private void getProfile(){
        // The dialog is closed on every path, in both onResponse and onFailure.
        showProgressDialog(getString(R.string.please_wait));
        RetroWeb.getClient().create(ServiceApi.class).getClient(mSharedPrefManager.getUserData().getUser_id())
                .enqueue(new Callback<ProfileResponse>() {
                    @Override
                    public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                        hideProgressDialog();
                        // A missing body, as with an HTTP error status, is passed to onFailure,
                        // which shows the error and closes the dialog a second time.
                        if (response.body() == null) {
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        if (response.body().getKey() == 1){
                            Log.e("client",new Gson().toJson(response.body().getData()));
                            setData(response.body());
                        }
                        else {
                            // For a key other than 1, the server's message is shown as a toast and
                            // the views stay unchanged.
                            CommonUtil.makeToast(mContext,response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<ProfileResponse> call, Throwable t) {
                        CommonUtil.handleException(mContext,t);
                        t.printStackTrace();
                        hideProgressDialog();
                    }
                });
    }
}
