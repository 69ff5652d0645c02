/*
 * Shows another user's profile read-only. initializeComponents reads the user id from the "id"
 * extra, finds the views and wires the back and skills buttons, then getProfile fetches the
 * profile through ServiceApi.getClient while a progress dialog is shown. When the key is 1,
 * setData fills the image, name, contact fields and certificate line. Any other key shows the
 * server's message as a toast, and a null body or network error goes to
 * CommonUtil.handleException. The id must be read before getProfile or the skills button use it.
 */
package com.brareto.tamqeen.UI.Activities.Person;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brareto.tamqeen.Base.ParentActivity;
import com.brareto.tamqeen.Models.PersonDataModel;
import com.brareto.tamqeen.Models.ProfileResponse;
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

/**
 * Read-only profile of an applicant, opened from the job details with the applicant's user id in
 * the "id" extra. Its skills button opens SkillsActivity for the same user.
 */
public class CLientProfileActivity extends ParentActivity {

    /**
     * View fields, looked up once in initializeComponents and written by setData when the profile
     * arrives.
     */
    TextView title;
    CircleImageView profile;
    TextView name;
    TextView address;
    TextView date_of_birth;
    TextView e_mail;
    TextView phone_num;
    TextView certificate;
    /**
     * The applicant's user id from the "id" extra.
     */
    String id;

    @Override
    protected void initializeComponents() {
        // Read first, since both getProfile below and the skills click send this value.
        id = getIntent().getStringExtra("id");
        title = findViewById(R.id.title);
        profile = findViewById(R.id.profile);
        name = findViewById(R.id.name);
        address = findViewById(R.id.address);
        date_of_birth = findViewById(R.id.date_of_birth);
        e_mail = findViewById(R.id.e_mail);
        phone_num = findViewById(R.id.phone_num);
        certificate = findViewById(R.id.certificate);
        title.setText(getString(R.string.personal_account));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.skills).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SkillsActivity.class);
                // The skills screen gets the same user id under the same "id" key.
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
        // Called last so every view field is set before the response can reach setData.
        getProfile();
    }

    private void getProfile() {
        showProgressDialog(getString(R.string.please_wait));
        RetroWeb.getClient().create(ServiceApi.class).getClient(id)
                .enqueue(new Callback<ProfileResponse>() {
                    @Override
                    public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                        hideProgressDialog();
                        // Retrofit leaves the body null for a non-2xx status; wrapping the
                        // response in an HttpException sends it through the same error handling as
                        // a network failure, which also hides the dialog.
                        if (response.body() == null) {
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        // A key of 1 means the data is present; any other key carries a message
                        // for the user instead.
                        if (response.body().getKey() == 1) {
                            setData(response.body().getData());
                        } else {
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

    private void setData(PersonDataModel data) {
        Glide.with(mContext).load(data.getImg()).asBitmap().into(profile);
        // The four name parts are joined with single spaces, e.g. parts A, B, C and D give "A B C
        // D".
        name.setText(data.getFName() + " " + data.getSName() + " " + data.getThName() + " " + data.getLName());
        address.setText(data.getAddress());
        date_of_birth.setText(data.getDate());
        e_mail.setText(data.getEmail());
        phone_num.setText(data.getPhone());
        // Same certificate texts as the person's own profile.
        if (data.getCertifcation().getQualificationType() == 3) {
            // Type 3 shows the university name and graduation year separated by one space.
            certificate.setText(data.getCertifcation().getUniversityName() + " " + data.getCertifcation().getGraduationYear());
        } else if (data.getCertifcation().getQualificationType() == 2) {
            certificate.setText(getString(R.string.intermediate));
        } else if (data.getCertifcation().getQualificationType() == 1) {
            // A type outside 1 to 3 matches no branch and leaves the certificate view's previous
            // text.
            certificate.setText(getString(R.string.primary));
        }
    }

    @Override
    protected int getLayoutResource() {
        // The layout must hold every id looked up in initializeComponents, including back and
        // skills.
        return R.layout.activity_client_profile;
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
