/*
 * Lets the signed-in user view and edit their personal profile. initializeComponents sets the
 * title and calls getProfile, which loads the data for the stored user id and fills the form
 * through setData. Tapping the picture checks image permissions, asking for them if needed, and
 * opens a one-image picker whose result sets ImageBasePath. onSave requires that path and passes
 * each field through CommonUtil.checkTextError. After that, Update sends all text fields plus the
 * image as a multipart upload. The birth date comes from a DatePickerDialog, and a separate button
 * opens the skills editor.
 */
package com.brareto.tamqeen.UI.Activities.Person;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brareto.tamqeen.Base.ParentActivity;
import com.brareto.tamqeen.Models.BaseResponse;
import com.brareto.tamqeen.Models.ProfileResponse;
import com.brareto.tamqeen.Network.RetroWeb;
import com.brareto.tamqeen.Network.ServiceApi;
import com.brareto.tamqeen.R;
import com.brareto.tamqeen.Utils.CommonUtil;
import com.brareto.tamqeen.Utils.PermissionUtils;
import com.brareto.tamqeen.Utils.ProgressRequestBody;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import gun0912.tedbottompicker.TedBottomPicker;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class UpdateProfileActivity extends ParentActivity implements ProgressRequestBody.UploadCallbacks {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.fName)
    EditText fName;
    @BindView(R.id.sName)
    EditText sName;
    @BindView(R.id.thName)
    EditText thName;
    @BindView(R.id.foName)
    EditText foName;
    @BindView(R.id.benifite_id)
    EditText benifite_id;
    @BindView(R.id.birth_date)
    TextView birth_date;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.phone_num)
    EditText phone_num;
    @BindView(R.id.profile)
    CircleImageView profile;

    /**
     * These are filled only in DateDialog, with today's date as the dialog's starting selection.
     */
    private Calendar cal;
    private int day;
    private int month;
    private int year;
    /**
     * ImageList is replaced by the picker's list. ImageBasePath is the first Uri's path and stays
     * null until an image is picked, which onSave reports as a missing image.
     */
    ArrayList<Uri> ImageList = new ArrayList<>();
    String ImageBasePath = null;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_update_person;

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
        title.setText(getString(R.string.personal_account));
        getProfile();
    }

    public void DateDialog() {

        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                // DatePicker months are zero-based, so 1 is added. Picking 5 March 2000 gives
                // selectedMonth = 2 and the text "2000/3/5".
                birth_date.setText(selectedYear + "/"
                        + (selectedMonth + 1) +
                        "/" + selectedDay);
            }
        };
        cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DAY_OF_MONTH);
        // The dialog opens on the year, month and day fields, set to today, as its initial
        // selection.
        DatePickerDialog dpDialog = new DatePickerDialog(mContext, listener, year,
                month, day);
        dpDialog.show();
    }

    @OnClick(R.id.birth_date)
    void onBirth() {
        DateDialog();
    }


    /**
     * Fills the form from the loaded profile. The picture is only shown through Glide and
     * ImageBasePath is left untouched, so saving still needs a newly picked image. The password
     * field is not filled here.
     */
    void setData(ProfileResponse response) {
        Glide.with(mContext).load(response.getData().getImg()).asBitmap().into(profile);
        fName.setText(response.getData().getFName());
        sName.setText(response.getData().getSName());
        thName.setText(response.getData().getThName());
        foName.setText(response.getData().getLName());
        birth_date.setText(response.getData().getDate());
        benifite_id.setText(response.getData().getIdRegister());
        email.setText(response.getData().getEmail());
        phone_num.setText(response.getData().getPhone());

    }

    private void getProfile() {
        showProgressDialog(getString(R.string.please_wait));
        // The id comes from the user data in mSharedPrefManager rather than from an Intent extra.
        RetroWeb.getClient().create(ServiceApi.class).getClient(mSharedPrefManager.getUserData().getUser_id())
                .enqueue(new Callback<ProfileResponse>() {
                    @Override
                    public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                        hideProgressDialog();
                        // Non-2xx responses leave the body null and are routed to onFailure as an
                        // HttpException.
                        if (response.body() == null) {
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        // Key 1 fills the form; any other key shows the server's msg.
                        if (response.body().getKey() == 1) {
                            Log.e("client", new Gson().toJson(response.body().getData()));
                            setData(response.body());
                        } else
                            CommonUtil.makeToast(mContext, response.body().getMsg());
                    }

                    @Override
                    public void onFailure(Call<ProfileResponse> call, Throwable t) {
                        CommonUtil.handleException(mContext, t);
                        t.printStackTrace();
                        hideProgressDialog();
                    }
                });

    }

    @OnClick(R.id.update_skills)

    void onSkills() {
        // Opens the skills editor with no extras.
        startActivity(new Intent(mContext, EditeSkillsActivity.class));
    }

    @OnClick(R.id.profile)
    void onImage() {
        getPickImageWithPermission();
    }

    /**
     * If PermissionUtils.canMakeSmores reports true for LOLLIPOP_MR1 and the image permissions are
     * missing, the picker is not opened here. The permissions are requested on API 23+, and
     * onRequestPermissionsResult opens the picker later. If the permissions are already held, or
     * canMakeSmores reports false, the picker opens at once.
     */
    public void getPickImageWithPermission() {
        if (PermissionUtils.canMakeSmores(Build.VERSION_CODES.LOLLIPOP_MR1)) {

            if (!PermissionUtils.hasPermissions(mContext, PermissionUtils.IMAGE_PERMISSIONS)) {
                CommonUtil.PrintLogE("Permission not granted");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Request code 400; onRequestPermissionsResult opens the picker once granted.
                    requestPermissions(PermissionUtils.IMAGE_PERMISSIONS, 400);
                }
            } else {
                pickMultiImages();
                CommonUtil.PrintLogE("Permission is granted before");
            }
        } else {
            CommonUtil.PrintLogE("SDK minimum than 23");
            pickMultiImages();
        }
    }

    /**
     * Opens the picker once the permissions requested with code 400 on the image tap are granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This rechecks the permission state through hasPermissions instead of reading
        // grantResults. The picker opens only when every IMAGE_PERMISSIONS entry is now held.
        if (requestCode == 400 && PermissionUtils.hasPermissions(mContext, PermissionUtils.IMAGE_PERMISSIONS)) {
            pickMultiImages();
        }
    }

    /**
     * The picker requires exactly one image (min and max count are both 1), and the listener
     * stores it as the image to upload.
     */
    void pickMultiImages() {
        new TedBottomPicker.Builder(mContext)
                .setOnMultiImageSelectedListener(
                        new TedBottomPicker.OnMultiImageSelectedListener() {
                            @Override
                            public void onImagesSelected(ArrayList<Uri> uriList) {
                                // here is selected image uri list
                                ImageList = uriList;
                                // With the count fixed at 1 the list holds a single Uri. Its path
                                // is later opened as a File in Update.
                                ImageBasePath = ImageList.get(0).getPath();
                                // The preview re-parses the stored path as a Uri rather than using
                                // the picked Uri directly.
                                profile.setImageURI(Uri.parse(ImageBasePath));

                            }
                        })
                .setTitle(R.string.add_image)
                .setSelectMaxCount(1)
                .setSelectMinCount(1)
                .setPeekHeight(2600)
                .showTitle(false)
                .setCompleteButtonText(R.string.choose)
                .setEmptySelectionText(R.string.no_item_selected_yet)
                .create()
                .show(getSupportFragmentManager());
    }

    @OnClick(R.id.save)
    void onSave() {
        // The image is checked first, then the fields in form order. Because || short-circuits,
        // checking stops at the first field for which checkTextError returns true, and the empty
        // branch sends nothing. birth_date uses the overload without the activity argument.
        if (ImageBasePath == null) {
            CommonUtil.makeToast(mContext, getString(R.string.add_image));
        } else if (CommonUtil.checkTextError((AppCompatActivity) mContext, fName, getString(R.string.first_name))
                || CommonUtil.checkTextError((AppCompatActivity) mContext, sName, getString(R.string.second_name))
                || CommonUtil.checkTextError((AppCompatActivity) mContext, thName, getString(R.string.third_name))
                || CommonUtil.checkTextError((AppCompatActivity) mContext, foName, getString(R.string.fourth_name))
                || CommonUtil.checkTextError((AppCompatActivity) mContext, benifite_id, getString(R.string.benfit_num))
                || CommonUtil.checkTextError(birth_date, getString(R.string.date_of_birth))
                || CommonUtil.checkTextError((AppCompatActivity) mContext, email, getString(R.string.e_mail))
                || CommonUtil.checkTextError((AppCompatActivity) mContext, phone_num, getString(R.string.phone_number))
                || CommonUtil.checkTextError((AppCompatActivity) mContext, password, getString(R.string.password))) {
        } else {
            Update(ImageBasePath);
        }
    }

    /**
     * Wraps the file in a ProgressRequestBody that reports to this activity's UploadCallbacks. It
     * is sent as the multipart part "Img" with the file's own name, and the text fields follow in
     * the order editClient takes them.
     */
    private void Update(String path) {
        showProgressDialog(getString(R.string.please_wait));
        File file = new File(path);
        ProgressRequestBody fileBody = new ProgressRequestBody(file, this);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("Img", file.getName(), fileBody);


        RetroWeb.getClient().create(ServiceApi.class).editClient(mSharedPrefManager.getUserData().getUser_id(),
                fName.getText().toString(),
                sName.getText().toString(),
                thName.getText().toString(),
                foName.getText().toString(),
                birth_date.getText().toString(),
                benifite_id.getText().toString(),
                email.getText().toString(),
                phone_num.getText().toString(),
                password.getText().toString(),
                filePart).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideProgressDialog();
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Both branches show the server's msg, and the activity stays open either way.
                if (response.body().getKey() == 1) {
                    CommonUtil.makeToast(mContext, response.body().getMsg());

                } else
                    CommonUtil.makeToast(mContext, response.body().getMsg());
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
     * The upload callbacks have empty bodies, so the progress dialog shown in Update is the only
     * indicator while sending.
     */
    @Override
    public void onProgressUpdate(int percentage) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }
}
