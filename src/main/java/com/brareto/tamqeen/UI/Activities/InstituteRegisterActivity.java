/*
 * Runs the institute sign-up form. Plain fields are typed in. City, remote work, work type and
 * female section come from one ListDialog, and the `selected` mode decides which list a tapped row
 * indexes. Cities are fetched from the server each time that picker opens, while the other three
 * lists are built locally at startup. Register validates every field and then posts the form
 * together with the Firebase token, which is fetched asynchronously when the screen starts.
 */
package com.brareto.tamqeen.UI.Activities;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brareto.tamqeen.Base.ParentActivity;
import com.brareto.tamqeen.Listeners.OnItemClickListener;
import com.brareto.tamqeen.Models.CitiesModel;
import com.brareto.tamqeen.Models.CitiesResponse;
import com.brareto.tamqeen.Models.RegisterResponse;
import com.brareto.tamqeen.Network.RetroWeb;
import com.brareto.tamqeen.Network.ServiceApi;
import com.brareto.tamqeen.R;
import com.brareto.tamqeen.UI.Activities.Institute.MainActivity;
import com.brareto.tamqeen.UI.Views.ListDialog;
import com.brareto.tamqeen.Utils.CommonUtil;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Registers an institute (Provider/RegisterOrg). Town, work type, female section and remote work
 * are picked in one shared ListDialog; on success the session is stored and the institute home
 * opens.
 */
public class InstituteRegisterActivity extends ParentActivity implements OnItemClickListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.commercial_num)
    EditText commercial_num;
    @BindView(R.id.facility_name)
    EditText facility_name;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.phone_num)
    EditText phone_num;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.activity)
    EditText activity;
    @BindView(R.id.hyphen_name)
    EditText hyphen_name;
    @BindView(R.id.work_type)
    TextView work_type;
    @BindView(R.id.female_section)
    TextView female_section;
    @BindView(R.id.distane_work)
    TextView distane_work;

    /**
     * Replaced each time a picker opens; onItemClick dismisses whichever instance is current.
     */
    ListDialog listDialog;
    /**
     * Overwritten by the server list in getCities, so positions from the city dialog index the
     * same list that was shown.
     */
    ArrayList<CitiesModel> citiesModels = new ArrayList<>();
    /**
     * Stays null until a city row is tapped; register() relies on the city text check to know it
     * is set.
     */
    CitiesModel citiesModel;
    ArrayList<CitiesModel> workType = new ArrayList<>();
    CitiesModel workingtype;
    ArrayList<CitiesModel> femals = new ArrayList<>();
    /**
     * Holds "true" or "false" once picked and stays empty before that; the same applies to work
     * below.
     */
    String female = "";
    ArrayList<CitiesModel> farWork = new ArrayList<>();
    String work = "";
    /**
     * Tells onItemClick which list the shared dialog shows: 0 city, 1 remote work, 2 work type,
     * 3 female section.
     */
    int selected = 0;
    /**
     * Stays null until the instance-id lookup succeeds, as in LoginActivity.
     */
    String newToken = null;

    @Override
    protected void initializeComponents() {
        title.setText(getString(R.string.as_institute));
        // In the yes/no lists, id 1 means yes, which onItemClick turns into "true", and id 0
        // becomes "false".
        femals.add(new CitiesModel(0, getString(R.string.no)));
        femals.add(new CitiesModel(1, getString(R.string.yes)));
        farWork.add(new CitiesModel(0, getString(R.string.no)));
        farWork.add(new CitiesModel(1, getString(R.string.yes)));
        // Work-type ids start at 1: full time is 1 and part time is 2, and register() sends that
        // id as is.
        workType.add(new CitiesModel(1, getString(R.string.full_time)));
        workType.add(new CitiesModel(2, getString(R.string.part_time)));
        // The listener is tied to this activity, so a result arriving after the activity stops is
        // dropped. Registering before the token arrives sends newToken as null.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                newToken = instanceIdResult.getToken();
            }
        });
    }

    @OnClick(R.id.back)
    void onBack() {
        onBackPressed();
    }

    @OnClick(R.id.city)
    void onCity() {
        // The mode is set before the request, so when the city dialog's row is tapped, onItemClick
        // reads citiesModels.
        selected = 0;
        getCities();
    }

    @OnClick(R.id.distane_work)
    void onDistantWork() {
        selected = 1;
        listDialog = new ListDialog(mContext, this, farWork, getString(R.string.distance_working));
        listDialog.show();
    }

    @OnClick(R.id.work_type)
    void onWork() {
        selected = 2;
        listDialog = new ListDialog(mContext, this, workType, getString(R.string.work_type));
        listDialog.show();
    }

    @OnClick(R.id.female_section)
    void onFemale() {
        selected = 3;
        listDialog = new ListDialog(mContext, this, femals, getString(R.string.there_is_female_section));
        listDialog.show();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The shared dialog is closed first, whichever list it showed.
        listDialog.dismiss();
        // The position indexes the list that matches selected. For example, selected 1 with
        // position 1 takes farWork id 1, shows yes, and sets work to "true".
        if (selected == 0) {
            citiesModel = citiesModels.get(position);
            city.setText(citiesModel.getName_ar());
        } else if (selected == 1) {
            CitiesModel farworking = farWork.get(position);
            distane_work.setText(farworking.getName_ar());
            work = farworking.getId() == 1 ? "true" : "false";
        } else if (selected == 2) {
            workingtype = workType.get(position);
            work_type.setText(workingtype.getName_ar());
        } else if (selected == 3) {
            CitiesModel femalesection = femals.get(position);
            female_section.setText(femalesection.getName_ar());
            female = femalesection.getId() == 1 ? "true" : "false";
        }
    }

    /**
     * Fetches the cities on every tap of the city field, with a progress dialog shown until a
     * reply or failure.
     */
    private void getCities() {
        showProgressDialog(getString(R.string.please_wait));
        RetroWeb.getClient().create(ServiceApi.class).getCities().enqueue(new Callback<CitiesResponse>() {
            @Override
            public void onResponse(Call<CitiesResponse> call, Response<CitiesResponse> response) {
                hideProgressDialog();
                // An empty body is passed to onFailure as an HttpException, so it gets the same
                // handling as a network error.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // A key of 1 marks success; any other key shows the server's message and opens no
                // dialog.
                if (response.body().getKey() == 1) {
                    citiesModels = response.body().getCities();
                    listDialog = new ListDialog(mContext, InstituteRegisterActivity.this, citiesModels, getString(R.string.city));
                    listDialog.show();
                } else {
                    CommonUtil.makeToast(mContext, response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<CitiesResponse> call, Throwable t) {
                CommonUtil.handleException(mContext, t);
                t.printStackTrace();
                // The progress dialog is hidden here as well, because onResponse hides it again
                // only when it has a body.
                hideProgressDialog();
            }
        });
    }

    @OnClick(R.id.register)
    void onRegister() {
        // The pickers set citiesModel, workingtype, female and work together with their texts, so
        // passing the text checks means all four are set.
        if (CommonUtil.checkTextError((AppCompatActivity) mContext, commercial_num, getString(R.string.commercial_registration_num))
                || CommonUtil.checkTextError((AppCompatActivity) mContext, facility_name, getString(R.string.facility_name))
                || CommonUtil.checkTextError((AppCompatActivity) mContext, email, getString(R.string.e_mail))
                || CommonUtil.checkTextError((AppCompatActivity) mContext, phone_num, getString(R.string.phone_number))
                || CommonUtil.checkTextError(city, getString(R.string.city))
                || CommonUtil.checkTextError((AppCompatActivity) mContext, password, getString(R.string.password))
                || CommonUtil.checkTextError((AppCompatActivity) mContext, activity, getString(R.string.activity))
                || CommonUtil.checkTextError((AppCompatActivity) mContext, hyphen_name, getString(R.string.hyphen_name))
                || CommonUtil.checkTextError(work_type, getString(R.string.work_type))
                || CommonUtil.checkTextError(female_section, getString(R.string.there_is_female_section))
                || CommonUtil.checkTextError(distane_work, getString(R.string.distance_working))) {
            return;
        }
        // Reached only when every check passes; the first failing check stops the chain.
        register();
    }

    private void register() {
        showProgressDialog(getString(R.string.please_wait));
        // The ids come from the picked models and the booleans are sent as the strings "true" and
        // "false". The trailing "0" is sent unchanged on every call.
        RetroWeb.getClient().create(ServiceApi.class).Register(commercial_num.getText().toString(),
                facility_name.getText().toString(),
                email.getText().toString(),
                phone_num.getText().toString(),
                citiesModel.getId(),
                password.getText().toString(),
                activity.getText().toString(),
                hyphen_name.getText().toString(),
                workingtype.getId(),
                female,
                work,
                newToken,
                "0").enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                hideProgressDialog();
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                if (response.body().getKey() == 1) {
                    // Login status and user data are saved before the institute home is started.
                    mSharedPrefManager.setLoginStatus(true);
                    mSharedPrefManager.setUserData(response.body().getData());
                    startActivity(new Intent(mContext, MainActivity.class));
                } else {
                    CommonUtil.makeToast(mContext, response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {
                CommonUtil.handleException(mContext, t);
                t.printStackTrace();
                hideProgressDialog();
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_institute_register;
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
    protected boolean isEnableToolbar() {
        return false;
    }

    @Override
    protected boolean hideInputType() {
        return false;
    }
}
