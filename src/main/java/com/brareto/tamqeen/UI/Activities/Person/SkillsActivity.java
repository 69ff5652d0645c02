/*
 * Shows one person's courses, skills and experience, taken from the server for the id passed in
 * the Intent extra "id". initializeComponents gives each list its own RecyclerView, adapter and
 * initially empty ArrayList, then calls getProfile. getProfile fetches the profile asynchronously
 * and hands each non-empty list to the matching adapter's updateAll. A key other than 1 shows the
 * server message as a toast, while a missing body or a network error goes to the shared failure
 * handler.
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

public class SkillsActivity  extends ParentActivity {


    LinearLayoutManager linearLayoutManager;
    /**
     * Backing list handed to SkillAdapter; it starts empty, so the row shows nothing until the
     * response arrives and updateAll replaces the contents.
     */
    ArrayList<SkillsModel> skillsModels=new ArrayList<>();
    SkillAdapter skillAdapter;
    @BindView(R.id.skills)
    RecyclerView skills;

    LinearLayoutManager linearLayoutManager1;
    ArrayList<ExperienceModel> experienceModels=new ArrayList<>();
    ExperienceAdapter experienceAdapter;
    @BindView(R.id.experience)
    RecyclerView experience;
    LinearLayoutManager linearLayoutManager2;
    ArrayList<CoursesModel> coursesModels=new ArrayList<>();
    CoursesAdapter coursesAdapter;
    @BindView(R.id.dwarat)
    RecyclerView dwarat;
    @BindView(R.id.title)
    TextView title;
    /**
     * Null if the starting Intent carries no "id" extra, and it is then passed as is to getClient.
     */
    String id;
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_edit_skills;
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
    protected boolean isEnableBack() {
        return false;
    }

    @Override
    protected boolean isEnableToolbar() {
        return false;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @OnClick(R.id.back)
    void onBack() {
   onBackPressed();
    }

    @Override
    protected void initializeComponents() {
        // Must be read before getProfile runs at the end of this method, because the request is
        // built from it.
        id=getIntent().getStringExtra("id");
        title.setText(getString(R.string.personal_account));

        // Each RecyclerView gets its own LinearLayoutManager because a LayoutManager can be
        // attached to only one RecyclerView at a time.
        linearLayoutManager= new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false);
        coursesAdapter=new CoursesAdapter(mContext,coursesModels,R.layout.recycler_courses);
        dwarat.setLayoutManager(linearLayoutManager);
        dwarat.setAdapter(coursesAdapter);


        // Skills scroll horizontally; courses and experience scroll vertically.
        linearLayoutManager1= new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false);
        skillAdapter=new SkillAdapter(mContext,skillsModels,R.layout.recycler_skill);
        skills.setLayoutManager(linearLayoutManager1);
        skills.setAdapter(skillAdapter);

        linearLayoutManager2= new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false);
        experienceAdapter=new ExperienceAdapter(mContext,experienceModels,R.layout.recycler_experiences);
        experience.setLayoutManager(linearLayoutManager2);
        experience.setAdapter(experienceAdapter);
        // The request starts only after all three adapters are assigned, so the callback always
        // finds them set.
        getProfile();
    }

    private void getProfile() {
        // The dialog is hidden on both outcomes: in onResponse before any branching, and again in
        // onFailure.
        showProgressDialog(getString(R.string.please_wait));
        RetroWeb.getClient().create(ServiceApi.class).getClient(id)
                .enqueue(new Callback<ProfileResponse>() {
                    @Override
                    public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                        hideProgressDialog();
                        // Retrofit leaves the body null for non-2xx statuses, so such responses
                        // are sent to onFailure wrapped in an HttpException that carries the
                        // response.
                        if (response.body() == null) {
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        // Only key 1 is treated as success; any other key shows the server's msg
                        // instead of filling the lists.
                        if (response.body().getKey()==1){
                            // An empty list is skipped, so that adapter keeps what it already
                            // held, which is an empty list on first load.
                            if(response.body().getData().getCourse().size()!=0){
                                coursesAdapter.updateAll(response.body().getData().getCourse());
                            }
                            if(response.body().getData().getSkilles().size()!=0){
                                skillAdapter.updateAll(response.body().getData().getSkilles());
                            }
                            if(response.body().getData().getExper().size()!=0){
                                experienceAdapter.updateAll(response.body().getData().getExper());
                            }

                        }else
                            CommonUtil.makeToast(mContext,response.body().getMsg());
                    }

                    // Also called directly from onResponse when the body is null, so
                    // hideProgressDialog may run twice for one request.
                    @Override
                    public void onFailure(Call<ProfileResponse> call, Throwable t) {
                        CommonUtil.handleException(mContext,t);
                        t.printStackTrace();
                        hideProgressDialog();
                    }
                });

    }
}
