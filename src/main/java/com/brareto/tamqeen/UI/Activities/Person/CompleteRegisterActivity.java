/*
 * Collects the second step of a person's sign-up: certificate level, saved courses, skills and
 * optional work experience. It then submits them together with the PersonModel passed in the
 * launching intent under "person". Courses are uploaded one at a time through onAdd; each success
 * stores the server's course id in courseIds and replaces the course list with one blank row, and
 * register later sends those ids as one comma-joined string. Clicks from course rows, experience
 * rows and both list dialogs all come back to onItemClick, which routes them by view id and writes
 * into the row at position1 or position2.
 */
package com.brareto.tamqeen.UI.Activities.Person;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brareto.tamqeen.Base.ParentActivity;
import com.brareto.tamqeen.Listeners.OnItemClickListener;
import com.brareto.tamqeen.Models.AddCourseModel;
import com.brareto.tamqeen.Models.AddCourseReponse;
import com.brareto.tamqeen.Models.AddExperienceModel;
import com.brareto.tamqeen.Models.CitiesModel;
import com.brareto.tamqeen.Models.CourseCategoryResponse;
import com.brareto.tamqeen.Models.PersonModel;
import com.brareto.tamqeen.Models.PurposeResponse;
import com.brareto.tamqeen.Models.RegisterResponse;
import com.brareto.tamqeen.Network.RetroWeb;
import com.brareto.tamqeen.Network.ServiceApi;
import com.brareto.tamqeen.R;
import com.brareto.tamqeen.UI.Adapters.AddCourseAdapter;
import com.brareto.tamqeen.UI.Adapters.AddExperienceAdapter;
import com.brareto.tamqeen.UI.Adapters.SkillsAdapter;
import com.brareto.tamqeen.UI.Views.ListDialog;
import com.brareto.tamqeen.UI.Views.ListDialog1;
import com.brareto.tamqeen.Utils.CommonUtil;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Implements OnItemClickListener so that the course adapter, the experience adapter, ListDialog
 * and ListDialog1 can all report clicks back to this one onItemClick.
 */
public class CompleteRegisterActivity extends ParentActivity implements OnItemClickListener {
    LinearLayoutManager linearLayoutManager,linearLayoutManager1;
    AddCourseAdapter adapter;
    AddExperienceAdapter adapter1;
    List<AddCourseModel> courses;
    /**
     * Filled with three fixed entries in initializeComponents; a pick in the certificate dialog
     * indexes this list by the clicked row position.
     */
    ArrayList<CitiesModel> certificateLevels=new ArrayList<>();
    CitiesModel certificateLevel;
    String date,date1;
    /**
     * The last category and purpose picked in ListDialog1. The course row only keeps their name_ar
     * text, while onAdd sends these fields' ids, so the ids always come from the most recent pick.
     */
    CitiesModel category,purpose;
    ListDialog1 listDialog1;
    List<AddExperienceModel> experiences=new ArrayList<>();
    /**
     * Row indexes that picks write into: position1 for the course list, position2 for the
     * experience list. Nothing in this class changes position1, so course edits go to row 0;
     * position2 only grows in onAdddd.
     */
    int position1=0,position2=0;
    ArrayList<String> skills;
    PersonModel personModel;
    @BindView(R.id.nuniversity)
    EditText nuniversity;
    @BindView(R.id.add_experience)
    Button add_experience;
    @BindView(R.id.skill_name)
    EditText skill_name;
    @BindView(R.id.skills)
    RecyclerView skillss;
    @BindView(R.id.grad_year)
    EditText grad_year;
    @BindView(R.id.adddd)
    ImageView adddd;
    @BindView(R.id.add_skill)
    ImageView add_skill;
    @BindView(R.id.dwarat)
    RecyclerView dwarat;
    @BindView(R.id.experience)
    RecyclerView experience;
    SkillsAdapter skillsAdapter;
    @BindView(R.id.certificate)
    TextView certificate;
    ListDialog listDialog;
    @BindView(R.id.title)
    TextView title;
    /**
     * Replaced with the server lists on every fetch, so a dialog pick indexes the list loaded by
     * the latest getCats or getpurpose call.
     */
    ArrayList<CitiesModel> categories = new ArrayList<>();
    ArrayList<CitiesModel> purposes = new ArrayList<>();
    /**
     * Tells a tv_row_title1 click which list it came from: 0 reads categories, 1 reads purposes.
     * It is set before the fetch that opens the dialog.
     */
    int selected=0;
    /**
     * Course ids returned by the server, in save order; onRegister joins them into the course_ids
     * string.
     */
    ArrayList<Integer> courseIds=new ArrayList<>();
    /**
     * Upload part built from the last picked image; the same part is also stored on the course row
     * that onAdd sends.
     */
    MultipartBody.Part image;
    @OnClick(R.id.back)
    void onBack(){
        onBackPressed();
    }
    /**
     * Hooks read by ParentActivity; each returns false here, and the screen supplies its own back
     * action through onBack.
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
    protected boolean isEnableBack() {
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

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_complete_register;
    }

    /**
     * Sets up the screen before any click: reads the PersonModel from the intent, starts the
     * course list with one empty row, and hides the university fields until a level is chosen.
     */
    @Override
    protected void initializeComponents() {
        title.setText(getString(R.string.asPerson));
        skills=new ArrayList<>();
        personModel = (PersonModel) getIntent().getSerializableExtra("person");
        // Kept hidden until onAddEx creates the first experience, because onAdddd reads the last
        // element of experiences and would throw on an empty list.
        adddd.setVisibility(View.GONE);
        courses = new ArrayList<>();
        // onAdd reads courses.get(courses.size() - 1), so the list must never be empty; this blank
        // row is the form the user fills.
        courses.add(new AddCourseModel());
        dwarat.hasFixedSize();
        dwarat.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddCourseAdapter(this, courses);
        adapter.setOnItemClickListener(this);
        dwarat.setAdapter(adapter);
        nuniversity.setVisibility(View.GONE);
        grad_year.setVisibility(View.GONE);
        // These ids are what register() sends as the certificate value through
        // certificateLevel.getId().
        certificateLevels.add(new CitiesModel(1,getString(R.string.primary)));
        certificateLevels.add(new CitiesModel(2,getString(R.string.intermediate)));
        certificateLevels.add(new CitiesModel(3,getString(R.string.academic)));
}
    /**
     * A new dialog is built on each tap and kept in listDialog, so that onItemClick can dismiss it
     * when a row is picked.
     */
    @OnClick(R.id.certificate)
    void onCertificate(){
        listDialog = new ListDialog(mContext,this, certificateLevels, getString(R.string.certificate));
        listDialog.show();
    }
    /**
     * If checkTextError reports the skill field as invalid, nothing is added. Otherwise the text
     * is appended to skills and the field is cleared for the next entry.
     */
    @OnClick(R.id.add_skill)
    void onSkill(){
        if (CommonUtil.checkTextError((AppCompatActivity) mContext, skill_name,
                getString(R.string.skill_name)))
            return;
        skills.add(skill_name.getText().toString());

        // A fresh horizontal layout manager and adapter are attached on every added skill, so the
        // list always shows the whole skills array.
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        skillsAdapter = new SkillsAdapter(mContext, skills, R.layout.recycler_skill);
        skillss.setLayoutManager(linearLayoutManager);
        skillss.setAdapter(skillsAdapter);
        skill_name.setText("");
    }
    @Override
    public void onItemClick(View view, int position) {
        // Rows of the certificate ListDialog report R.id.tv_row_title; the position is an index
        // into certificateLevels.
        if (view.getId() == R.id.tv_row_title) {
            listDialog.dismiss();
            certificateLevel = certificateLevels.get(position);
            certificate.setText(certificateLevel.getName_ar());
            // Level 3 is the third fixed entry. Only that level shows the university and
            // graduation year fields, which onRegister then requires.
            if (certificateLevel.getId()==3){
                nuniversity.setVisibility(View.VISIBLE);
                grad_year.setVisibility(View.VISIBLE);
            }else {
                nuniversity.setVisibility(View.GONE);
                grad_year.setVisibility(View.GONE);
            }
        }
        else if (view.getId() == R.id.add_photo) {
            // The gallery picker opens only when read-storage access is already granted. Otherwise
            // the code shows a toast and asks for the permission instead of opening the picker.
            int permissionCheck = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                photoPickerIntent.setType("image/*");
                // Request code 1 is what onActivityResult checks before treating the returned
                // intent as a picked image.
                startActivityForResult(photoPickerIntent, 1);
            } else {
                mToaster.makeToast("NO PERMISSION");
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
        }
        else if (view.getId() == R.id.from) {
            // The picker opens at today's date; Calendar months are zero-based, and the dialog
            // takes them in that form.
            Calendar mcurrentDate = Calendar.getInstance();
            int mYear = mcurrentDate.get(Calendar.YEAR);
            int mMonth = mcurrentDate.get(Calendar.MONTH);
            int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog mDatePicker = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker datepicker, int selectedyear,
                                      int selectedmonth, int selectedday) {
                    Calendar cal = Calendar.getInstance();
                    // Zeroing the time in millis and then setting hour, minute and second to 0
                    // makes chosenDate midnight on the picked day, with no leftover milliseconds.
                    cal.setTimeInMillis(0);
                    cal.set(selectedyear, selectedmonth, selectedday, 0, 0, 0);
                    Date chosenDate = cal.getTime();
                    // date_ and strDate only feed the log line below; the stored value comes from
                    // chosenDate.
                    String date_ = selectedyear + "-" + (selectedmonth + 1) + "-" + selectedday;
                    SimpleDateFormat df_medium_us = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    Date strDate = null;
                    try {
                       strDate = df_medium_us.parse(date_);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Log.e("hhhh", new SimpleDateFormat("yyyy-MM-dd").format(strDate));
                    // Example: picking 5 March 2020 gives selectedmonth 2, so cal holds March and
                    // sdf yields "2020/03/05", which is stored as the course's start date.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
                    courses.get(position1).setDate_from(sdf.format(chosenDate));
                    adapter.notifyItemChanged(position1);
                   }
            }, mYear, mMonth, mDay);
            mDatePicker.show();
            Log.e("date", new Gson().toJson(courses.get(position)));

        }

        else if (view.getId() == R.id.to) {
            Calendar mcurrentDate = Calendar.getInstance();
            int mYear = mcurrentDate.get(Calendar.YEAR);
            int mMonth = mcurrentDate.get(Calendar.MONTH);
            int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog mDatePicker = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker datepicker, int selectedyear,
                                      int selectedmonth, int selectedday) {
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(0);
                    cal.set(selectedyear, selectedmonth, selectedday, 0, 0, 0);
                    Date chosenDate = cal.getTime();
                    String date_ = selectedyear + "-" + (selectedmonth + 1) + "-" + selectedday;
                    SimpleDateFormat df_medium_us = new SimpleDateFormat("yyyy-MM-dd");
                    Date strDate = null;
                    try {
                        strDate = df_medium_us.parse(date_);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Log.e("hhhh", new SimpleDateFormat("yyyy-MM-dd").format(strDate));
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
                    // Same steps as the from picker, but the result goes into the row's date_to.
                    courses.get(position1).setDate_to(sdf.format(chosenDate));
                    adapter.notifyItemChanged(position1);
                }
            }, mYear, mMonth, mDay);
            mDatePicker.show();
            Log.e("date", new Gson().toJson(courses.get(position1)));
        }
        else if (view.getId() == R.id.course_specialist) {
            // selected is set before the fetch, so the dialog opened in getCats is read as
            // categories when a row is picked.
            selected=0;
            getCats();
        }
        else if (view.getId() == R.id.course_puropse) {
            selected=1;
            getpurpose();
        }
        else if (view.getId() == R.id.tv_row_title1) {
           // Rows of ListDialog1 report R.id.tv_row_title1, and selected picks which list the
           // position indexes. notifyDataSetChanged redraws the course list with the chosen name.
           listDialog1.dismiss();
           if (selected==0){
               category = categories.get(position);
               courses.get(position1).setCourse_category(category.getName_ar());
               adapter.notifyDataSetChanged();
           }else {
               purpose = purposes.get(position);
               courses.get(position1).setPurpose(purpose.getName_ar());
               adapter.notifyDataSetChanged();
           }
        }
        else if (view.getId() == R.id.year_to) {
            // The experience pickers use the same midnight-date formatting but write into
            // experiences at position2 and refresh adapter1. year_to fills StartTo and date_from
            // fills StartFrom.
            Calendar mcurrentDate = Calendar.getInstance();
            int mYear = mcurrentDate.get(Calendar.YEAR);
            int mMonth = mcurrentDate.get(Calendar.MONTH);
            int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog mDatePicker = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker datepicker, int selectedyear,
                                      int selectedmonth, int selectedday) {
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(0);
                    cal.set(selectedyear, selectedmonth, selectedday, 0, 0, 0);
                    Date chosenDate = cal.getTime();
                    String date_ = selectedyear + "-" + (selectedmonth + 1) + "-" + selectedday;
                    SimpleDateFormat df_medium_us = new SimpleDateFormat("yyyy-MM-dd");
                    Date strDate = null;
                    try {
                        strDate = df_medium_us.parse(date_);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Log.e("hhhh", new SimpleDateFormat("yyyy-MM-dd").format(strDate));
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
                    experiences.get(position2).setStartTo(sdf.format(chosenDate));
                    adapter1.notifyItemChanged(position2);
                }
            }, mYear, mMonth, mDay);
            mDatePicker.show();
        } else if (view.getId() == R.id.date_from) {
            Calendar mcurrentDate = Calendar.getInstance();
            int mYear = mcurrentDate.get(Calendar.YEAR);
            int mMonth = mcurrentDate.get(Calendar.MONTH);
            int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog mDatePicker = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker datepicker, int selectedyear,
                                      int selectedmonth, int selectedday) {
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(0);
                    cal.set(selectedyear, selectedmonth, selectedday, 0, 0, 0);
                    Date chosenDate = cal.getTime();
                    String date_ = selectedyear + "-" + (selectedmonth + 1) + "-" + selectedday;
                    SimpleDateFormat df_medium_us = new SimpleDateFormat("yyyy-MM-dd");
                    Date strDate = null;
                    try {
                        strDate = df_medium_us.parse(date_);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Log.e("hhhh", new SimpleDateFormat("yyyy-MM-dd").format(strDate));
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
                    experiences.get(position2).setStartFrom(sdf.format(chosenDate));
                    adapter1.notifyItemChanged(position2);
                }
            }, mYear, mMonth, mDay);
            mDatePicker.show();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap = null;
        if (requestCode == 1 && data != null) {
            Uri uri = data.getData();
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The bitmap is kept for the row's preview, and the multipart part is what onAdd
            // uploads. If getBitmap throws, the row gets a null bitmap but still gets the part.
            courses.get(position1).setBitmap(bitmap);
            image = prepareFilePart("image", uri);
            courses.get(position1).setImage(image);
            // A new adapter is attached so the row is rebuilt with the picked image, and the
            // listener is set again because it belongs to the adapter instance.
            adapter = new AddCourseAdapter(this, courses);
            adapter.setOnItemClickListener(this);
            dwarat.smoothScrollToPosition(courses.size()-1);
            dwarat.setAdapter(adapter);
        }
    }
    @OnClick(R.id.add_experience)
    void onAddEx(){
        adddd.setVisibility(View.VISIBLE);
        experiences.add(new AddExperienceModel());
        linearLayoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        adapter1 = new AddExperienceAdapter(mContext, experiences);
        adapter1.setOnItemClickListener(this);
        experience.setLayoutManager(linearLayoutManager1);
        experience.setAdapter(adapter1);
        add_experience.setVisibility(View.GONE);

    }
    @OnClick(R.id.adddd)
    void onAdddd(){
        AddExperienceModel lastExperience = experiences.get(experiences.size() - 1);
        if (!lastExperience.getEmployerName().equals("")&& !lastExperience.getJobTitle().equals("")
                && !lastExperience.getMission().equals("")&& !lastExperience.getStartFrom().equals("")&&
                !lastExperience.getStartTo().equals("")) {
            // position2 moves to the new row before insertion, so later date picks fill it.
            // Example: with one row, position2 goes from 0 to 1 and the new model is inserted at
            // index 1.
            position2++;
            adapter1.Insert(position2, new AddExperienceModel());
        }
    }
    @OnClick(R.id.add)
    void onAdd(){
        AddCourseModel lastCourse = courses.get(courses.size() - 1);
        if (lastCourse.getCourse_name().equals("")) {
            CommonUtil.makeToast(mContext, getString(R.string.course_name));
        }

        else if (lastCourse.getCourse_from().equals(""))
        {
            CommonUtil.makeToast(mContext, getString(R.string.presentad_from));
        }
        else if (lastCourse.getImage()==null)
        {
            CommonUtil.makeToast(mContext, getString(R.string.course_certificates));
        }
        else if (lastCourse.getDate_to().equals(""))
        {
            CommonUtil.makeToast(mContext, getString(R.string.attendance_to));
        }
        else if (lastCourse.getDate_from().equals(""))
        {
            CommonUtil.makeToast(mContext, getString(R.string.attendance_from));
        }
        else if (lastCourse.getCourse_category().equals(""))
        {
            CommonUtil.makeToast(mContext, getString(R.string.course_specialist));
        }
        else if (lastCourse.getPurpose().equals(""))
        {
            CommonUtil.makeToast(mContext, getString(R.string.course_purpose));
        } else {
            showProgressDialog(getString(R.string.please_wait));
            // The first argument is always "0". The category and purpose ids come from the last
            // dialog picks held in the fields, not from the row.
            Call<AddCourseReponse> call = RetroWeb.getClient().create(ServiceApi.class).
                    AddCourse("0",lastCourse.getCourse_name(), lastCourse.getCourse_from(), lastCourse.getDate_from(), lastCourse.getDate_to()
                    ,category.getId(),purpose.getId(),lastCourse.getImage());
            call.enqueue(new Callback<AddCourseReponse>() {
                @Override
                public void onResponse(Call<AddCourseReponse> call, Response<AddCourseReponse> response) {
                    hideProgressDialog();
                    // A null body, such as on an HTTP error status, is sent to onFailure as an
                    // HttpException, so it is handled the same way as a network failure.
                    if (response.body() == null) {
                        onFailure(call, new HttpException(response));
                        return;
                    }
                    if (response.body().getKey() == 1) {
                        CommonUtil.makeToast(mContext, response.body().getMsg());
                        // courseIds collects the course ids returned by the server, one per course
                        // saved through onAdd. onRegister refuses to continue while it is empty,
                        // so at least one course must be saved first.
                        courseIds.add(response.body().getCourse_id());
                        Log.e("skil", new Gson().toJson(courseIds));

                        // After a successful save, the list is replaced by one blank row for the
                        // next course; the saved course is no longer shown, and only its id stays
                        // in courseIds.
                        courses = new ArrayList<>();
                        courses.add(new AddCourseModel());
                        dwarat.hasFixedSize();
                        dwarat.setLayoutManager(new LinearLayoutManager(mContext));
                        adapter = new AddCourseAdapter(mContext, courses);
                        adapter.setOnItemClickListener(CompleteRegisterActivity.this);
                        dwarat.setAdapter(adapter);
                    } else {
                        CommonUtil.makeToast(mContext, response.body().getMsg());

                    }
                }

                // Reports the error through CommonUtil and hides the progress dialog, so the user
                // can retry onAdd.
                @Override
                public void onFailure(Call<AddCourseReponse> call, Throwable t) {
                    CommonUtil.handleException(mContext, t);
                    t.printStackTrace();
                    hideProgressDialog();
                }
            });
        }

    }
    /**
     * Builds the "image" form part from a content Uri. CommonUtil.getFile supplies the File, and
     * the MIME type comes from the content resolver for the same Uri.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private MultipartBody.Part prepareFilePart(String partName, Uri fileUri) {
        File file = CommonUtil.getFile(this, fileUri);

        // create RequestBody instance
        RequestBody requestFile =
                RequestBody.create(MediaType.parse(getContentResolver().getType(fileUri)), file);

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }
    /**
     * Loads course categories on each tap. On key 1 it stores them and opens ListDialog1; on other
     * keys it shows the server's message. In both cases the progress dialog is hidden first.
     */
    private void getCats() {
        showProgressDialog(getString(R.string.please_wait));
        Call<CourseCategoryResponse> call = RetroWeb.getClient().create(ServiceApi.class)
                .getCats();
        call.enqueue(new Callback<CourseCategoryResponse>() {
            @Override
            public void onResponse(Call<CourseCategoryResponse> call, Response<CourseCategoryResponse> response) {
                hideProgressDialog();
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                if (response.body().getKey() == 1) {
                    // The category list sits one level deeper than the purpose list, under
                    // getData().getCategory().
                    categories = response.body().getData().getCategory();
                    listDialog1 = new ListDialog1(mContext,CompleteRegisterActivity.this, categories
                            , getString(R.string.course_specialist));
                    listDialog1.show();
                }
                else {
                    CommonUtil.makeToast(mContext, response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<CourseCategoryResponse> call, Throwable t) {
                CommonUtil.handleException(mContext, t);
                t.printStackTrace();
                hideProgressDialog();
            }
        });


    }
    /**
     * Same flow as getCats for course purposes, whose list is getData() itself. A pick then
     * reaches onItemClick with selected set to 1.
     */
    private void getpurpose() {
        showProgressDialog(getString(R.string.please_wait));
        Call<PurposeResponse> call = RetroWeb.getClient().create(ServiceApi.class)
                .getPurpose();
        call.enqueue(new Callback<PurposeResponse>() {
            @Override
            public void onResponse(Call<PurposeResponse> call, Response<PurposeResponse> response) {
                hideProgressDialog();
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                if (response.body().getKey() == 1) {
                    purposes = response.body().getData();
                    listDialog1 = new ListDialog1(mContext,CompleteRegisterActivity.this, purposes
                            , getString(R.string.course_purpose));
                    listDialog1.show();
                }
                else {
                    CommonUtil.makeToast(mContext, response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<PurposeResponse> call, Throwable t) {
                CommonUtil.handleException(mContext, t);
                t.printStackTrace();
                hideProgressDialog();
            }
        });


    }
    /**
     * Sends the whole registration: the PersonModel fields, the certificate level id, and the
     * strings that onRegister prepared. On key 1 it marks the user logged in, saves the returned
     * user data and opens MainActivity.
     */
    private void register( String univer, String grad_year,String course_ids, String skill_names,String expri) {
        showProgressDialog(getString(R.string.please_wait));
        Call<RegisterResponse> call = RetroWeb.getClient().create(ServiceApi.class)
                .register(personModel.getfName(), personModel.getsName(), personModel.getThName(),
                        personModel.getFoName(), (personModel.getBenefite_id()), personModel.getDateOfBirth(),
                        personModel.getType()+"", personModel.getEmail(), personModel.getPhone(), personModel.getPassword(),
                        personModel.getCity()+"", certificateLevel.getId()+"", univer, grad_year,expri,skill_names,course_ids
                );
        call.enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                hideProgressDialog();
                // A null body is routed to onFailure as an HttpException, which hides the progress
                // dialog and reports the error.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                if (response.body().getKey() == 1) {
                    mSharedPrefManager.setLoginStatus(true);
                    mSharedPrefManager.setUserData(response.body().getData());
                    startActivity(new Intent(mContext,MainActivity.class) );

                }
                else {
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

    @OnClick(R.id.login)
    void onRegister(){
        if (personModel.getfName().equals("")) {
            CommonUtil.makeToast(mContext, getString(R.string.first_name));
        } else if (personModel.getsName().equals("")) {
            CommonUtil.makeToast(mContext, getString(R.string.second_name));
        } else if (personModel.getThName().equals("")) {
            CommonUtil.makeToast(mContext, getString(R.string.third_name));
        } else if (personModel.getFoName().equals("")) {
            CommonUtil.makeToast(mContext, getString(R.string.fourth_name));
        } else if (personModel.getBenefite_id().equals("")) {
            CommonUtil.makeToast(mContext, getString(R.string.benfit_num));
        } else if (personModel.getDateOfBirth().equals("")) {
            CommonUtil.makeToast(mContext, getString(R.string.date_of_birth));
        } else if (personModel.getType().equals("")) {
            CommonUtil.makeToast(mContext, getString(R.string.type));
        } else if (personModel.getEmail().equals("")) {
            CommonUtil.makeToast(mContext, getString(R.string.email));
        } else if (personModel.getPassword().equals("")) {
            CommonUtil.makeToast(mContext, getString(R.string.password));
        }
        else if (personModel.getPhone().equals("")) {
            CommonUtil.makeToast(mContext, getString(R.string.phone_number));
        } else if (personModel.getCity().equals("")) {
            CommonUtil.makeToast(mContext, getString(R.string.city));
        }
        else if (certificate.getText().toString().equals("")) {
            CommonUtil.makeToast(mContext, getString(R.string.certificate));
        }
        else {
            // comma-separated lists, rebuilt on every attempt
            String skill_names="";
            String course_ids="";
           // certificateLevel is set here, guaranteed by the certificate text check above.
           int id= certificateLevel.getId();
           // For level 3, university and graduation year must be filled. After that, at least one
           // saved course and one skill are needed, checked in that order.
           if (id==3){
               if (nuniversity.getText().toString().equals("")) {
                   CommonUtil.makeToast(mContext, getString(R.string.university));
               } else if (grad_year.getText().toString().equals("")) {
                   CommonUtil.makeToast(mContext, getString(R.string.year_of_graduation));
               }
               else if (courseIds.size()==0) {
                   CommonUtil.makeToast(mContext, getString(R.string.course));
               }
               else if (skills.size()==0) {
                   CommonUtil.makeToast(mContext, getString(R.string.skills));
               }
               else if (experiences.size()!=0){
                   // Each item is followed by a comma. Example: skills ["Java", "SQL"] becomes
                   // "Java,SQL," and courseIds [12, 15] becomes "12,15,".
                   for (int i=0;i<skills.size();i++)
                   {
                       skill_names = skill_names + skills.get(i)+",";
                   }
                   for (int i=0;i<courseIds.size();i++)
                   {
                       course_ids = course_ids + courseIds.get(i)+",";
                   }
                   // The experiences list is sent as one JSON array string, and Gson serializes
                   // each AddExperienceModel in it.
                   String experi = new Gson().toJson(experiences);
                   // Argument order matters here: the joined course ids go to course_ids and the
                   // joined skill names to skill_names.
                   register(nuniversity.getText().toString(), grad_year.getText().toString(), course_ids,skill_names,
                          experi);
               }
               else if (experiences.size()==0) {
                   for (int i = 0; i < skills.size(); i++) {
                       skill_names = skill_names + skills.get(i) + ",";
                   }

                   for (int i=0;i<courseIds.size();i++)
                   {
                       course_ids = course_ids + courseIds.get(i)+",";
                   }
                   register(nuniversity.getText().toString(), grad_year.getText().toString(), course_ids,
                           skill_names, null);
               }
           }
           else {
               if (courseIds.size()==0) {
                   CommonUtil.makeToast(mContext, getString(R.string.course));
               }
               else if (skills.size()==0) {
                   CommonUtil.makeToast(mContext, getString(R.string.skills));
               }
               else if (experiences.size()!=0){
                   for (int i=0;i<skills.size();i++)
                   {
                       skill_names = skill_names + skills.get(i)+",";
                   }
                   for (int i=0;i<courseIds.size();i++)
                   {
                       course_ids = course_ids + courseIds.get(i)+",";
                   }
                   String experi = new Gson().toJson(experiences);
                   register(null, null, course_ids,skill_names,
                           experi);
               }
               else if (experiences.size()==0) {
                   for (int i = 0; i < skills.size(); i++) {
                       skill_names = skill_names + skills.get(i) + ",";
                   }

                   for (int i=0;i<courseIds.size();i++)
                   {
                       course_ids = course_ids + courseIds.get(i)+",";
                   }
                   // The last case of the chain: no experiences, so the experience value is also
                   // null.
                   register(null, null, course_ids,
                           skill_names, null);
               }
           }

        }

    }
}
