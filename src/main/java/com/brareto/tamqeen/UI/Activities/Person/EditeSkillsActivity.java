/*
 * Loads the signed-in user's profile once and shows its courses, skills and experience in three
 * lists. initializeComponents gives each RecyclerView its own adapter over an initially empty
 * list, then calls getProfile, so all adapters exist before the asynchronous Retrofit reply can
 * reach them. getProfile requests the profile by the user id from mSharedPrefManager and keeps a
 * progress dialog up until a reply or failure arrives. On success it passes each non-empty section
 * to its adapter's updateAll. A reply whose key is not 1 shows the server's message as a toast
 * instead.
 */
package com.brareto.tamqeen.UI.Activities.Person;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brareto.tamqeen.Base.ParentActivity;
import com.brareto.tamqeen.Models.CoursesModel;
import com.brareto.tamqeen.Models.ExperienceModel;
import com.brareto.tamqeen.Models.ProfileResponse;
import com.brareto.tamqeen.Models.SkillsModel;
import com.brareto.tamqeen.Network.RetroWeb;
import com.brareto.tamqeen.Network.ServiceApi;
import com.brareto.tamqeen.R;
import com.brareto.tamqeen.UI.Adapters.CoursesAdapter;
import com.brareto.tamqeen.UI.Adapters.ExperienceAdapter;
import com.brareto.tamqeen.UI.Adapters.SkillAdapter;
import com.brareto.tamqeen.Utils.CommonUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class EditeSkillsActivity extends ParentActivity {

    @BindView(R.id.dwarat)
    RecyclerView dwarat;
    @BindView(R.id.skills)
    RecyclerView skills;
    @BindView(R.id.experience)
    RecyclerView experience;
    @BindView(R.id.title)
    TextView title;
    
    /**
     * One layout manager per list, because a LinearLayoutManager can be attached to only one
     * RecyclerView at a time; the second one is horizontal, so the skills scroll sideways.
     */
    LinearLayoutManager linearLayoutManager, linearLayoutManager1,linearLayoutManager2;
    /**
     * Each backing list starts empty; server data reaches the lists only through the adapters'
     * updateAll in getProfile.
     */
    ArrayList<SkillsModel> skillsModels = new ArrayList<>();
    SkillAdapter skillAdapter;
    ArrayList<ExperienceModel> experienceModels = new ArrayList<>();
    ExperienceAdapter experienceAdapter;
    ArrayList<CoursesModel> coursesModels = new ArrayList<>();
    CoursesAdapter coursesAdapter;
    /**
     * Bound to the back view by EditeSkillsActivity_ViewBinding; goes through the normal back
     * navigation.
     */
    @OnClick(R.id.back)
    void onBack() {
        onBackPressed();
    }
    @Override
    protected void initializeComponents() {
        title.setText(getString(R.string.personal_account));
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        coursesAdapter = new CoursesAdapter(mContext, coursesModels,R.layout.recycler_courses);
        dwarat.setLayoutManager(linearLayoutManager);
        dwarat.setAdapter(coursesAdapter);
        linearLayoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        skillAdapter = new SkillAdapter(mContext, skillsModels,R.layout.recycler_skill);
        skills.setLayoutManager(linearLayoutManager1);
        skills.setAdapter(skillAdapter);
        linearLayoutManager2 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        experienceAdapter = new ExperienceAdapter(mContext, experienceModels,R.layout.recycler_experiences);
        experience.setLayoutManager(linearLayoutManager2);
        experience.setAdapter(experienceAdapter);
        // Runs last so that all three adapters are attached before any reply can be delivered to
        // them.
        getProfile();
    }
    private void getProfile() {
        showProgressDialog(getString(R.string.please_wait));
        // Assumes a user is stored, since getUser_id is called directly on the result of
        // getUserData.
        Call<ProfileResponse> call = RetroWeb.getClient().create(ServiceApi.class).getClient(
                mSharedPrefManager.getUserData().getUser_id());
        call.enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                // The dialog is closed first so it goes away whichever branch below is taken.
                hideProgressDialog();
                // Retrofit gives a null body for an error status, so that case is wrapped in an
                // HttpException and reported through the same onFailure path as network errors.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Key 1 means success. Each section is handed on only when it has entries, so an
                // empty section leaves its list unchanged; for example, two courses and zero
                // skills updates only the courses list.
                if (response.body().getKey() == 1) {
                    if(response.body().getData().getCourse().size()!=0)
                        coursesAdapter.updateAll(response.body().getData().getCourse());
                    if(response.body().getData().getSkilles().size()!=0)
                        skillAdapter.updateAll(response.body().getData().getSkilles());
                    if(response.body().getData().getExper().size()!=0)
                        experienceAdapter.updateAll(response.body().getData().getExper());
                } else {
                    // Any other key is a refusal from the server: its message is shown and all
                    // three lists stay as they were.
                    CommonUtil.makeToast(mContext, response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                // Reports the error through CommonUtil, logs the stack trace, then closes the
                // dialog.
                CommonUtil.handleException(mContext, t);
                t.printStackTrace();
                hideProgressDialog();
            }
        });
    }


    @Override
    protected int getLayoutResource() {
        // Layout resource holding the three lists, the title and the back view bound here.
        return R.layout.activity_edit_skills;
    }

    /**
     * This and the flags below all return false, turning these ParentActivity options off for this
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
