/*
 * Lets a new user choose which kind of account to create: one click opens the institute
 * registration screen, the other opens the person registration screen.
 */
package com.brareto.tamqeen.UI.Activities;

import android.content.Intent;

import butterknife.OnClick;

import com.brareto.tamqeen.Base.ParentActivity;
import com.brareto.tamqeen.R;
import com.brareto.tamqeen.UI.Activities.Person.RegisterActivity;

public class PreRegisterActivity extends ParentActivity {
    @Override
    protected void initializeComponents() {

    }
    @OnClick(R.id.as_institute)
    void onAsInstitute(){
        startActivity(new Intent(mContext, InstituteRegisterActivity.class));
    }
    @OnClick(R.id.as_person)
    void onAsPerson(){
        // RegisterActivity here is the one in the Person package, as imported.
        startActivity(new Intent(mContext, RegisterActivity.class));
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
    protected int getLayoutResource() {
        return R.layout.activity_pre_register;
    }

    @Override
    protected boolean isEnableToolbar() {
        return false;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }
}
