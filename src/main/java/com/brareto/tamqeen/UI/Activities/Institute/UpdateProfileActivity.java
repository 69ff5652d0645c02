/*
 * Lets an institute account view and edit its profile. On start it builds three fixed option lists
 * and requests the stored user's profile to fill the text fields. Tapping city, remote work, work
 * type or female section stores a code in selected and opens a ListDialog, and onItemClick uses
 * that code to pick which list the tapped position indexes and which field it fills. Tapping the
 * photo checks image permissions and opens a one-image picker whose path is kept in ImageBasePath.
 * Save needs that path and a chain of passing field checks, then uploads the image and the form
 * fields as one multipart request.
 */
package com.brareto.tamqeen.UI.Activities.Institute;

import android.net.Uri;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brareto.tamqeen.Base.ParentActivity;
import com.brareto.tamqeen.Listeners.OnItemClickListener;
import com.brareto.tamqeen.Models.BaseResponse;
import com.brareto.tamqeen.Models.CitiesModel;
import com.brareto.tamqeen.Models.CitiesResponse;
import com.brareto.tamqeen.Models.ProviderProfileResponse;
import com.brareto.tamqeen.Network.RetroWeb;
import com.brareto.tamqeen.Network.ServiceApi;
import com.brareto.tamqeen.R;
import com.brareto.tamqeen.UI.Views.ListDialog;
import com.brareto.tamqeen.Utils.CommonUtil;
import com.brareto.tamqeen.Utils.PermissionUtils;
import com.brareto.tamqeen.Utils.ProgressRequestBody;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import gun0912.tedbottompicker.TedBottomPicker;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Implements OnItemClickListener so every ListDialog opened here reports taps back to onItemClick,
 * and ProgressRequestBody.UploadCallbacks so the image body built in update can report to this
 * activity.
 */
public class UpdateProfileActivity extends ParentActivity implements OnItemClickListener ,
        ProgressRequestBody.UploadCallbacks {

    @BindView(R.id.profile)
    CircleImageView profile;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.city)
    TextView city;
    /**
     * City picked from the server list; it is set only in onItemClick when selected is 0, and
     * update reads its id.
     */
    CitiesModel citiesModel;
    /**
     * Replaced by each successful cities reply; onItemClick indexes it with the position tapped in
     * the city dialog.
     */
    ArrayList<CitiesModel> citiesModels = new ArrayList<>();
    /**
     * The dialog most recently opened; each opener overwrites it and onItemClick dismisses
     * whichever one it holds.
     */
    ListDialog listDialog;
    @BindView(R.id.female_section)
    TextView female_section;
    /**
     * Yes/no options with ids 0 and 1, filled in initializeComponents.
     */
    ArrayList<CitiesModel> femals = new ArrayList<>();
    CitiesModel femalesection;
    /**
     * Sent to the server as the text "true" or "false"; it stays empty until an option is picked
     * in the female section dialog.
     */
    String female = "";
    @BindView(R.id.distane_work)
    TextView distane_work;
    ArrayList<CitiesModel> farWork = new ArrayList<>();
    CitiesModel farworking;
    /**
     * Same rule as female, set from the remote work dialog.
     */
    String work = "";
    @BindView(R.id.work_type)
    TextView work_type;
    /**
     * Work type options with ids 1 and 2; the picked id is sent as text.
     */
    ArrayList<CitiesModel> workType = new ArrayList<>();
    CitiesModel workingtype;
    @BindView(R.id.hyphen_name)
    EditText hyphen_name;
    @BindView(R.id.phone_num)
    EditText phone_num;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.activity)
    EditText activity;
    @BindView(R.id.facility_name)
    EditText facility_name;
    @BindView(R.id.commercial_num)
    EditText commercial_num;
    @BindView(R.id.address)
    TextView address;
    /**
     * Which dialog is open: 0 city, 1 remote work, 2 work type, 3 female section. It is set before
     * each dialog shows, so onItemClick can route the position to the right list.
     */
    int selected = 0;

    @OnClick(R.id.back)
    void onBack() {
        onBackPressed();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_update_institute;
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
    protected boolean hideInputType() {
        return false;
    }

    /**
     * Option labels come from string resources, while only the ids reach the server, through
     * onItemClick and update.
     */
    @Override
    protected void initializeComponents() {
        title.setText(getString(R.string.personal_account));
        femals.add(new CitiesModel(0, getString(R.string.no)));
        femals.add(new CitiesModel(1, getString(R.string.yes)));
        farWork.add(new CitiesModel(0, getString(R.string.no)));
        farWork.add(new CitiesModel(1, getString(R.string.yes)));
        workType.add(new CitiesModel(1, getString(R.string.full_time)));
        workType.add(new CitiesModel(2, getString(R.string.part_time)));
        getProfile();
    }

    private void getProfile() {
        showProgressDialog(getString(R.string.please_wait));
        // Requests the profile for the stored user's id; the progress dialog opened above is
        // closed in both callbacks.
        RetroWeb.getClient().create(ServiceApi.class).getProvider(mSharedPrefManager.getUserData().getUser_id()).enqueue(new Callback<ProviderProfileResponse>() {
            @Override
            public void onResponse(Call<ProviderProfileResponse> call, Response<ProviderProfileResponse> response) {
                hideProgressDialog();
                // Retrofit gives a null body for non-2xx replies, so that case is passed to
                // onFailure as an HttpException and all errors are reported the same way.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }

                // Key 1 marks success; any other key shows the server message instead of filling
                // the form.
                if (response.body().getKey() == 1) {
                    // Only the image and text fields are filled here; city, work type, remote work
                    // and female section stay unset until picked in their dialogs.
                    Glide.with(mContext).load(response.body().getData().getImgUrl()).asBitmap().into(profile);
                    hyphen_name.setText(response.body().getData().getName());
                    commercial_num.setText(response.body().getData().getCommericalFileNum());
                    phone_num.setText(response.body().getData().getPhone());
                    email.setText(response.body().getData().getEmail());
                    activity.setText(response.body().getData().getActivity());
                    facility_name.setText(response.body().getData().getName());
                    address.setText(response.body().getData().getAddress());
                } else {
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

    /**
     * Cities are fetched on each tap of the city field, and the dialog opens only after a
     * successful reply.
     */
    private void getCities() {
        showProgressDialog(getString(R.string.please_wait));
        RetroWeb.getClient().create(ServiceApi.class).getCities().enqueue(new Callback<CitiesResponse>() {
            @Override
            public void onResponse(Call<CitiesResponse> call, Response<CitiesResponse> response) {
                hideProgressDialog();
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }

                if (response.body().getKey() == 1) {
                    // The list is replaced before the dialog is built, so the positions
                    // onItemClick receives match this list.
                    citiesModels = response.body().getCities();
                    listDialog = new ListDialog(mContext, UpdateProfileActivity.this, citiesModels
                            , getString(R.string.city));
                    listDialog.show();
                } else {
                    CommonUtil.makeToast(mContext, response.body().getMsg());
                }

            }

            @Override
            public void onFailure(Call<CitiesResponse> call, Throwable t) {
                CommonUtil.handleException(mContext, t);
                t.printStackTrace();

                hideProgressDialog();
            }
        });
    }

    @OnClick(R.id.city)
    void onCity() {
        // Set before the request starts, so a tap in the dialog opened on success goes to the city
        // branch.
        selected = 0;
        getCities();
    }

    @OnClick(R.id.distane_work)
    void onDistantWork() {
        selected = 1;
        listDialog = new ListDialog(mContext, UpdateProfileActivity.this, farWork
                , getString(R.string.distance_working));
        listDialog.show();
    }

    @OnClick(R.id.work_type)
    void onWork() {
        selected = 2;
        listDialog = new ListDialog(mContext, UpdateProfileActivity.this, workType
                , getString(R.string.work_type));
        listDialog.show();
    }

    @OnClick(R.id.female_section)
    void onFemale() {
        selected = 3;
        listDialog = new ListDialog(mContext, UpdateProfileActivity.this, femals
                , getString(R.string.there_is_female_section));
        listDialog.show();
    }

    /**
     * Routes the tapped position by selected. Example: after onWork, selected is 2, so tapping
     * position 1 picks the entry with id 2 and shows its label. For the two yes/no lists, id 0
     * stores "false" and id 1 stores "true".
     */
    @Override
    public void onItemClick(View view, int position) {
        listDialog.dismiss();
        if (selected == 0) {
            citiesModel = citiesModels.get(position);
            city.setText(citiesModel.getName_ar());
        } else if (selected == 1) {
            farworking = farWork.get(position);
            distane_work.setText(farworking.getName_ar());
            if (farworking.getId() == 0) {
                work = "false";
            } else if (farworking.getId() == 1) {
                work = "true";
            }
        } else if (selected == 2) {
            workingtype = workType.get(position);
            work_type.setText(workingtype.getName_ar());
        } else if (selected == 3) {
            femalesection = femals.get(position);
            female_section.setText(femalesection.getName_ar());
            if (femalesection.getId() == 0) {
                female = "false";
            } else if (femalesection.getId() == 1) {
                female = "true";
            }
        }

    }

    @OnClick(R.id.profile)
    void onImage() {
        getPickImageWithPermission();

    }

    /**
     * When PermissionUtils.canMakeSmores(LOLLIPOP_MR1) is true and image permissions are missing,
     * they are requested with code 400 and the picker opens later from onRequestPermissionsResult.
     * If they are already granted, or that check is false, the picker opens at once.
     * requestPermissions exists only from API 23 (M), hence the extra SDK check.
     */
    public void getPickImageWithPermission() {
        if (PermissionUtils.canMakeSmores(Build.VERSION_CODES.LOLLIPOP_MR1)) {
            if (!PermissionUtils.hasPermissions(mContext, PermissionUtils.IMAGE_PERMISSIONS)) {
                CommonUtil.PrintLogE("Permission not granted");
                //Fire off an async request to actually get the permission
                // This will show the Standard permission dialog
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    this.requestPermissions(PermissionUtils.IMAGE_PERMISSIONS, 400);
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
        // Permissions are checked again instead of reading grantResults, so the picker opens only
        // when all of IMAGE_PERMISSIONS are held.
        if (requestCode == 400 && PermissionUtils.hasPermissions(mContext, PermissionUtils.IMAGE_PERMISSIONS)) {
            pickMultiImages();
        }
    }

    /**
     * Picker result; only its first entry is read.
     */
    ArrayList<Uri> ImageList = new ArrayList<>();
    /**
     * File path of the picked image; null means no image yet, and onSave then refuses to save.
     */
    String ImageBasePath = null;

    /**
     * Min and max counts of 1 limit the multi-select picker to one image, so uriList holds a
     * single entry.
     */
    void pickMultiImages() {
        TedBottomPicker tedBottomPicker = new TedBottomPicker.Builder(mContext)
                .setOnMultiImageSelectedListener(new TedBottomPicker.OnMultiImageSelectedListener() {
                    @Override
                    public void onImagesSelected(ArrayList<Uri> uriList) {
                        ImageList = uriList;
                        // The Uri path is kept because update opens it as a File.
                        ImageBasePath = ImageList.get(0).getPath();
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
                .create();

        tedBottomPicker.show(getSupportFragmentManager());
    }

    /**
     * Sends the image as multipart part imgUrlFile together with the form fields. The work type id
     * is turned into text with "" + id, so id 2 becomes "2"; female and work carry the
     * "true"/"false" text set in onItemClick.
     */
    private void update(String image){
        showProgressDialog(getString(R.string.please_wait));
        File file = new File(image);
        // Wrapping the file lets the upload report progress through this activity's
        // UploadCallbacks.
        ProgressRequestBody fileBody = new ProgressRequestBody(file, this);

        // This local named profile hides the image view field of the same name inside this method.
        MultipartBody.Part profile = MultipartBody.Part.createFormData("imgUrlFile", file.getName(), fileBody);

        RetroWeb.getClient().create(ServiceApi.class).update(mSharedPrefManager.getUserData().getUser_id(), profile,
                email.getText().toString(),
                facility_name.getText().toString(),
                citiesModel.getId(),
                phone_num.getText().toString(),
                password.getText().toString(),
                activity.getText().toString(),
                commercial_num.getText().toString(),
                hyphen_name.getText().toString(),
                "" + workingtype.getId(),
                female,
                work
        ).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideProgressDialog();
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Both outcomes only show the server message, and the screen stays open either
                // way.
                if (response.body().getKey() == 1) {
                    CommonUtil.makeToast(mContext, response.body().getMsg());
                } else {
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

    /**
     * An image must be picked first. The field checks are joined with short-circuit ||, so the
     * first check that returns true stops the chain and the save is skipped. Their order decides
     * which field is flagged first.
     */
    @OnClick(R.id.save)
    void onSave(){
        if (ImageBasePath==null){
            CommonUtil.makeToast(mContext, getString(R.string.add_image));
        }else {
            if (CommonUtil.checkTextError((AppCompatActivity) mContext,commercial_num,getString(R.string.commercial_registration_num))
                    ||CommonUtil.checkTextError((AppCompatActivity) mContext,facility_name,getString(R.string.facility_name))
                    ||CommonUtil.checkTextError((AppCompatActivity) mContext,activity,getString(R.string.activity))
                    ||CommonUtil.checkTextError(female_section,getString(R.string.there_is_female_section))
                    ||CommonUtil.checkTextError(distane_work,getString(R.string.distance_working))
                    ||CommonUtil.checkTextError(work_type,getString(R.string.work_type))
                    ||CommonUtil.checkTextError((AppCompatActivity)mContext,hyphen_name,getString(R.string.hyphen_name))
                    ||CommonUtil.checkTextError((AppCompatActivity) mContext, email, getString(R.string.e_mail))
                    ||CommonUtil.checkTextError((AppCompatActivity) mContext, phone_num, getString(R.string.phone_number))
                    ||CommonUtil.checkTextError(city,getString(R.string.city))
                    ||CommonUtil.checkTextError((AppCompatActivity) mContext, password, getString(R.string.password))){
                return;
            }else {
                update(ImageBasePath);
            }
        }
    }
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
