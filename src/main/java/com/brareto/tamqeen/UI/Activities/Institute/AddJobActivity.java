/*
 * Form screen where the user posts a job with a name, details, a section picked from a server
 * list, and one image, sent as a multipart request. Tapping the section view fetches departments
 * and shows them in a ListDialog. That dialog's clicks return through onItemClick, which stores
 * the picked CitiesModel in department. Tapping the image checks runtime permissions and opens a
 * one-image bottom picker, whose result sets ImageBasePath and the preview. onAdd needs
 * ImageBasePath and validates the three text views before AddJob uploads the file with the stored
 * user id and department's id; a reply key of 1 opens MainActivity.
 */
package com.brareto.tamqeen.UI.Activities.Institute;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brareto.tamqeen.Base.ParentActivity;
import com.brareto.tamqeen.Listeners.OnItemClickListener;
import com.brareto.tamqeen.Models.BaseResponse;
import com.brareto.tamqeen.Models.CitiesModel;
import com.brareto.tamqeen.Models.DeptsResponse;
import com.brareto.tamqeen.Network.RetroWeb;
import com.brareto.tamqeen.Network.ServiceApi;
import com.brareto.tamqeen.R;
import com.brareto.tamqeen.UI.Views.ListDialog;
import com.brareto.tamqeen.Utils.CommonUtil;
import com.brareto.tamqeen.Utils.PermissionUtils;
import com.brareto.tamqeen.Utils.ProgressRequestBody;

import gun0912.tedbottompicker.TedBottomPicker;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class AddJobActivity extends ParentActivity implements OnItemClickListener, ProgressRequestBody.UploadCallbacks {
    /**
     * Replaced by each successful department fetch; onItemClick indexes into it by the dialog row
     * position.
     */
    ArrayList<CitiesModel> departments=new ArrayList<>();
    ListDialog listDialog;
    /**
     * Holds the picker's last URI list; only its first entry is read, since the picker is limited
     * to one image.
     */
    ArrayList<Uri> ImageList=new ArrayList<>();
    /**
     * Path of the chosen image; null until the picker returns, and onAdd will not submit while it
     * is null.
     */
    String ImageBasePath = null;
    /**
     * Section picked in the dialog; AddJob sends its id with the job.
     */
    CitiesModel department;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.section)
    TextView section;
    @OnClick(R.id.back)
    void onBack(){
        onBackPressed();
    }

    @Override
    protected void initializeComponents() {
        title.setText(getString(R.string.add_job));
    }

    @OnClick(R.id.section)
    void onSection(){
        // The list is fetched on every tap rather than cached, so each dialog shows the server's
        // current departments.
        getDepts();
    }

    private void getDepts() {
        showProgressDialog(getString(R.string.please_wait));
        Call<DeptsResponse> responseCall =
                RetroWeb.getClient().create(ServiceApi.class).getDepts();

        responseCall.enqueue(new Callback<DeptsResponse>() {
            @Override
            public void onResponse(Call<DeptsResponse> call, Response<DeptsResponse> response) {
                hideProgressDialog();
                // A missing body, as with a non-2xx reply, goes to onFailure wrapped in an
                // HttpException, so both error kinds share one handler. When the key is not 1, no
                // dialog opens and no message is shown.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                if (response.body().getKey() == 1){
                    departments=response.body().getData();
                    // The dialog gets this activity as its click listener, so the chosen row comes
                    // back through onItemClick.
                    listDialog = new ListDialog(mContext, AddJobActivity.this, departments, getString(R.string.section));
                    listDialog.show();
                }
            }

            @Override
            public void onFailure(Call<DeptsResponse> call, Throwable t) {
                CommonUtil.handleException(mContext, t);
                t.printStackTrace();
                hideProgressDialog();
            }
        });}

    @Override
    public void onItemClick(View view, int position) {
        listDialog.dismiss();
        // position indexes departments as it was when the dialog was built.
        department=departments.get(position);
        // The label shows the Arabic name, and onAdd passes this same view to checkTextError when
        // validating.
        section.setText(department.getName_ar());
    }

    @OnClick(R.id.image)
    void onImage(){
        getPickImageWithPermission();

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_add_job;
    }


    public void getPickImageWithPermission() {
        // requestPermissions does not exist below M, hence the inner SDK check. When permission
        // has to be requested, the picker opens from onRequestPermissionsResult once granted.
        if (PermissionUtils.canMakeSmores(Build.VERSION_CODES.LOLLIPOP_MR1)) {
//         Checks if permission(s) is granted, otherwise requests those
            if (!PermissionUtils.hasPermissions(mContext, PermissionUtils.IMAGE_PERMISSIONS)) {
                CommonUtil.PrintLogE("Permission not granted");
                //Requests permission(s),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    requestPermissions(PermissionUtils.IMAGE_PERMISSIONS, 400);
            } else {
                // The permission is already granted. Launch image picker and move on
                pickMultiImages();
                CommonUtil.PrintLogE("Permission is granted before");
            }
        } else // Runtime permissions are not needed on this version
        {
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
        // Rechecks IMAGE_PERMISSIONS instead of reading grantResults, and only reacts to the code
        // 400 used in getPickImageWithPermission.
        if (requestCode == 400 && PermissionUtils.hasPermissions(mContext, PermissionUtils.IMAGE_PERMISSIONS)) {
            pickMultiImages();
        }
    }
    // Pick multi images
    void pickMultiImages() {
        // Min and max counts of 1 mean the listener receives exactly one URI.
        TedBottomPicker tedBottomPicker =
                new TedBottomPicker.Builder(mContext)
                        .setOnMultiImageSelectedListener(new TedBottomPicker.OnMultiImageSelectedListener() {
                            @Override
                            public void onImagesSelected(ArrayList<Uri> uriList) {
                                //here is selected image uri list
                                ImageList = uriList;
                                // Only the first URI's path is kept; the preview parses that path
                                // back into a URI, and AddJob later opens it as a file path.
                                ImageBasePath = ImageList.get(0).getPath();

                                image.setImageURI(Uri.parse(ImageBasePath));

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

        // Shown through the support fragment manager, so the picker lives as a fragment of this
        // activity.
        tedBottomPicker.show(getSupportFragmentManager());
    }

    /**
     * Every ParentActivity option override in this class returns false.
     */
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

    @Override
    protected boolean isEnableBack() {
        return false;
    }

    @Override
    protected boolean isEnableToolbar() {
        return false;
    }

    /**
     * Receives upload progress for the image part, since AddJob passes this activity as the
     * ProgressRequestBody callback.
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

    @OnClick(R.id.add)
    void onAdd(){
        // The image check comes first, so a missing image shows only the add_image toast and no
        // field errors. The three checks are joined with ||, so the first one returning true stops
        // the chain in the order name, section, details, and returns without sending.
        if(ImageBasePath != null){
            if (CommonUtil.checkTextError((AppCompatActivity) mContext, name, getString(R.string.job_name))
                    ||CommonUtil.checkTextError(section,getString(R.string.section))
                    ||CommonUtil.checkTextError((AppCompatActivity) mContext,content,getString(R.string.job_details))){
                return;
            }AddJob(ImageBasePath);
        }else {
            CommonUtil.makeToast(mContext,getString(R.string.add_image));
        }


    }

    private void AddJob(String path) {
        showProgressDialog(getString(R.string.please_wait));

        // The picker's URI path is used directly as a file path.
        final File file = new File(path);

        ProgressRequestBody progressRequestBody = new ProgressRequestBody(file, this);
        // The image travels as form field img under the file's own name; the other values go as
        // separate arguments to Add.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("img", file.getName(), progressRequestBody);
        // Field text is read at send time, after onAdd has validated it.
        Call<BaseResponse> responseCall =
                RetroWeb.getClient().create(ServiceApi.class).Add(mSharedPrefManager.getUserData().getUser_id(),
                        name.getText().toString(),
                        content.getText().toString(),
                        department.getId(),
                        filePart);
        responseCall.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideProgressDialog();
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Both branches toast the server message; only key 1 opens MainActivity, and since
                // finish is not called, this screen stays on the back stack.
                if (response.body().getKey() == 1){
                    CommonUtil.makeToast(mContext,response.body().getMsg());
                    startActivity(new Intent(mContext, MainActivity.class));

                }else {
                    CommonUtil.makeToast(mContext,response.body().getMsg());

                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                CommonUtil.handleException(mContext, t);
                t.printStackTrace();
                hideProgressDialog();
            }
        });}
}
