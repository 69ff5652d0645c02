/*
 * Collects a person's registration details and hands them to CompleteRegisterActivity. Names, ids,
 * email, password and phone are typed in. The birth date comes from a date dialog, the gender from
 * a fixed two-entry list, and the city from a list fetched from the server. Both lists open the
 * same kind of ListDialog, and the selected field tells onItemClick which list the tapped position
 * belongs to. onNext validates every field and then builds a PersonModel from the text and the
 * chosen gender and city ids.
 */
package com.brareto.tamqeen.UI.Activities.Person;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brareto.tamqeen.Base.ParentActivity;
import com.brareto.tamqeen.Listeners.OnItemClickListener;
import com.brareto.tamqeen.Models.CitiesModel;
import com.brareto.tamqeen.Models.CitiesResponse;
import com.brareto.tamqeen.Models.PersonModel;
import com.brareto.tamqeen.Network.RetroWeb;
import com.brareto.tamqeen.Network.ServiceApi;
import com.brareto.tamqeen.R;
import com.brareto.tamqeen.UI.Views.ListDialog;
import com.brareto.tamqeen.Utils.CommonUtil;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class RegisterActivity extends ParentActivity implements OnItemClickListener{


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
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.phone_num)
    EditText phone_num;
    @BindView(R.id.city)
    TextView city;
    private Calendar cal;
    private int day;
    private int month;
    private int year;
    PersonModel personModel;

    /**
     * Replaced by the server's list on each successful fetch, so positions in the city dialog
     * always index the list it was built from.
     */
    ArrayList<CitiesModel> citiesModels = new ArrayList<>();
    ListDialog listDialog;
    CitiesModel citiesModel;
    /**
     * 0 while the city dialog is open, 1 for the gender dialog; it is set before each dialog
     * opens.
     */
    int selected = 0;

    /**
     * Genders reuse CitiesModel as an id plus name pair: id 1 is female and id 2 is male.
     */
    ArrayList<CitiesModel> genders = new ArrayList<>();
    CitiesModel gender;


    @Override
    protected void initializeComponents() {
        /////////title/////////////////////
        title.setText(getString(R.string.asPerson));
        /////////gender/////////////////////
        genders.add(new CitiesModel(1,getString(R.string.female)));
        genders.add(new CitiesModel(2,getString(R.string.male)));
    }
    @OnClick(R.id.back)
    void onBack() {
        onBackPressed();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The dialog is closed first, and the position then indexes citiesModels or genders
        // according to selected.
        listDialog.dismiss();
        if (selected == 0) {
            citiesModel = citiesModels.get(position);
            // Shows the Arabic name whatever the app language is.
            city.setText(citiesModel.getName_ar());
        }
        else {
            gender = genders.get(position);
            type.setText(gender.getName_ar());
        }
    }

    public void DateDialog(){

        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
                // The picker's month is zero-based, hence the +1; picking 5 March 2000 gives
                // "2000/3/5", with no zero padding.
                birth_date.setText(selectedYear + "/" + (selectedMonth + 1) + "/" + selectedDay);
            }
        };
        // The dialog opens at today's date; the cal, year, month and day fields are overwritten on
        // each call.
        cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(mContext,listener,year,month,day);
        dialog.show();
    }

    @OnClick(R.id.birth_date)
    void onBirth(){
        DateDialog();
    }

    @OnClick(R.id.next)
    void onNext() {
        // The checks run in screen order and || stops at the first one that returns true, so only
        // the first failing field is flagged and the method returns.
        if (CommonUtil.checkTextError((AppCompatActivity) mContext, fName, getString(R.string.first_name)) ||
                CommonUtil.checkTextError((AppCompatActivity) mContext, sName, getString(R.string.second_name)) ||
                CommonUtil.checkTextError((AppCompatActivity) mContext, thName, getString(R.string.third_name)) ||
                CommonUtil.checkTextError((AppCompatActivity) mContext, foName, getString(R.string.fourth_name)) ||
                CommonUtil.checkTextError((AppCompatActivity) mContext,benifite_id,getString(R.string.benfit_num)) ||
                CommonUtil.checkTextError(birth_date,getString(R.string.date_of_birth)) ||
                CommonUtil.checkTextError(type,getString(R.string.type)) ||
                CommonUtil.checkTextError((AppCompatActivity) mContext,email,getString(R.string.e_mail)) ||
                CommonUtil.checkTextError((AppCompatActivity) mContext,password,getString(R.string.password)) ||
                CommonUtil.checkTextError((AppCompatActivity) mContext,phone_num,getString(R.string.phone_number)) ||
                CommonUtil.checkTextError(city, getString(R.string.city))) {
            return;
        }

        personModel = new PersonModel();
        personModel.setfName(fName.getText().toString());
        personModel.setsName(sName.getText().toString());
        personModel.setThName(thName.getText().toString());
        personModel.setFoName(foName.getText().toString());
        personModel.setBenefite_id(benifite_id.getText().toString());
        personModel.setDateOfBirth(birth_date.getText().toString());
        // Gender and city are sent as their numeric ids turned into strings, so choosing male
        // gives "2".
        personModel.setType(gender.getId()+"");
        personModel.setEmail(email.getText().toString());
        personModel.setPassword(password.getText().toString());
        personModel.setPhone(phone_num.getText().toString());
        personModel.setCity(citiesModel.getId()+"");
        Intent intent = new Intent(mContext,CompleteRegisterActivity.class);
        // The whole model travels to the next screen as a single intent extra under the key
        // "person".
        intent.putExtra("person",personModel);
        startActivity(intent);
    }
    @OnClick(R.id.city)
    void onCity(){
        selected = 0;
        // Cities are fetched again on every tap; the dialog opens only once the response arrives.
        getCities();
    }
    @OnClick(R.id.type)
    void onType(){
        selected = 1;
        listDialog = new ListDialog(mContext,this,genders,getString(R.string.type));
        listDialog.show();
    }

    private void getCities() {
        // The progress dialog is hidden in both the response and the failure callbacks.
        showProgressDialog(getString(R.string.please_wait));
        RetroWeb.getClient().create(ServiceApi.class).getCities().enqueue(new Callback<CitiesResponse>() {
            @Override
            public void onResponse(Call<CitiesResponse> call, Response<CitiesResponse> response) {
                hideProgressDialog();
                // A missing body is turned into an HttpException and passed to onFailure, so those
                // errors share one handling path.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Key 1 means success; any other key shows the server's message as a toast and
                // opens no dialog.
                if (response.body().getKey() == 1) {
                    citiesModels = response.body().getCities();
                    // RegisterActivity.this is needed because inside the callback, this refers to
                    // the Callback and not the listener.
                    listDialog = new ListDialog(mContext,RegisterActivity.this,citiesModels,getString(R.string.city));
                    listDialog.show();
                }
                else {
                    CommonUtil.makeToast(mContext,response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<CitiesResponse> call, Throwable t) {
                // The error goes to CommonUtil.handleException with this screen's context, and the
                // stack trace is logged.
                CommonUtil.handleException(mContext,t);
                t.printStackTrace();
                hideProgressDialog();
            }
        });
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_person_register;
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
