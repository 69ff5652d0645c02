/*
 * Shows contact details fetched from the server and lets the user send a message through a
 * four-field form. When the base class calls initializeComponents, getContact requests the phone
 * and e-mail and writes them into the two TextViews. Tapping send runs onSend, which checks each
 * field in order; only if all four pass does Contact post their text. Both requests run
 * asynchronously through Retrofit's enqueue and show a progress dialog first, which is hidden
 * again in every callback path. A response with no body is passed to onFailure as an
 * HttpException, so error handling stays in one place.
 */
package com.brareto.tamqeen.UI.Fragments;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brareto.tamqeen.Base.BaseFragment;
import com.brareto.tamqeen.Models.BaseResponse;
import com.brareto.tamqeen.Models.ContactUsResponse;
import com.brareto.tamqeen.Network.RetroWeb;
import com.brareto.tamqeen.Network.ServiceApi;
import com.brareto.tamqeen.R;
import com.brareto.tamqeen.Utils.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class ContactUsFragment extends BaseFragment {

    @BindView(R.id.title)
    EditText title;
    @BindView(R.id.e_mail)
    EditText e_mail;
    @BindView(R.id.phone_num)
    EditText phone_num;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.email)
    TextView email;

    /**
     * The argument Bundle stays empty and nothing in this class reads it, so this is the same as
     * calling the constructor.
     */
    public static ContactUsFragment newInstance() {
        Bundle args = new Bundle();
        ContactUsFragment fragment = new ContactUsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_contact_us;
    }


    @Override
    protected boolean isRecycle() {
        return false;
    }

    @Override
    protected void initializeComponents(View view) {
        getContact();
    }

    private void getContact() {
        showProgressDialog(getString(R.string.please_wait));
        RetroWeb.getClient().create(ServiceApi.class)
                .getContact().enqueue(new Callback<ContactUsResponse>() {
            @Override
            public void onResponse(Call<ContactUsResponse> call, Response<ContactUsResponse> response) {
                hideProgressDialog();
                // Retrofit leaves body() null for a non-2xx status, since the payload is then in
                // errorBody. That case is wrapped in an HttpException and sent through onFailure,
                // which hides the dialog a second time.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Only key 1 fills in the details. Any other key leaves the TextViews at their
                // layout text and shows no message.
                if (response.body().getKey() == 1) {
                    phone.setText(response.body().getData().getPhone());
                    email.setText(response.body().getData().getEmail());

                }

            }

            @Override
            public void onFailure(Call<ContactUsResponse> call, Throwable t) {
                CommonUtil.handleException(mContext, t);
                t.printStackTrace();
                hideProgressDialog();
            }
        });
    }


    @OnClick(R.id.send)
    void onSend(){
        // The && chain short-circuits, so fields are checked top to bottom and checking stops at
        // the first one for which checkTextError returns true. mContext must be an
        // AppCompatActivity, or the cast throws.
        if (!CommonUtil.checkTextError((AppCompatActivity) mContext, title, getString(R.string.message_title))&&
        !CommonUtil.checkTextError((AppCompatActivity) mContext, e_mail, getString(R.string.e_mail))&&
        !CommonUtil.checkTextError((AppCompatActivity) mContext, phone_num, getString(R.string.phone_number))&&
        !CommonUtil.checkTextError((AppCompatActivity) mContext, content, getString(R.string.message_details))){
            Contact();
        }
    }

    private void Contact() {
        showProgressDialog(getString(R.string.please_wait));
        RetroWeb.getClient().create(ServiceApi.class)
                .send(title.getText().toString(),
                        e_mail.getText().toString(),
                        phone_num.getText().toString(),
                        content.getText().toString()).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideProgressDialog();
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // On key 1 all four fields are cleared, so the same message is not sent again by a
                // second tap. The server message is toasted for every key.
                if (response.body().getKey() == 1) {
                    CommonUtil.makeToast(mContext, response.body().getMsg());
                    content.setText("");
                    e_mail.setText("");
                    phone_num.setText("");
                    title.setText("");

                }else {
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


}
