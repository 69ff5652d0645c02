/*
 * Keeps the login session in the private file ayadena_shared_pref: the user id, the login and
 * notification flags, and the user model stored as Gson JSON. The constructor caches the file and
 * one editor that most setters share, while storeUserId and getUserId reopen the same file
 * locally. Logout clears every key in that file.
 */
package com.brareto.tamqeen.Perefrences;

import android.content.Context;
import android.content.SharedPreferences;

import com.brareto.tamqeen.Models.UserModel;
import com.google.gson.Gson;

public class SharedPrefManager {

    Context mContext;
    SharedPreferences mSharedPreferences;
    SharedPreferences.Editor mEditor;

    public SharedPrefManager(Context context) {
        mContext = context;
        mSharedPreferences = mContext.getSharedPreferences("ayadena_shared_pref", Context.MODE_PRIVATE);
        // Because this editor is shared, any put left pending is written by the next commit or
        // apply from any setter.
        mEditor = mSharedPreferences.edit();
    }
    //SharedPreferences
    public void storeUserId(String userId) {

        SharedPreferences mSharedPreferences = mContext.getSharedPreferences("ayadena_shared_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putString("user_id", userId);
        mEditor.commit();
    }

    public String getUserId() {
        SharedPreferences mSharedPreferences = mContext.getSharedPreferences("ayadena_shared_pref", Context.MODE_PRIVATE);
        // When no id is stored, the string No Data comes back instead of null.
        return mSharedPreferences.getString("user_id", "No Data");
    }

    public Boolean getLoginStatus() {

        return mSharedPreferences.getBoolean("ayadena_login_status", false);
    }

    public void setLoginStatus(Boolean status) {

        mEditor.putBoolean("ayadena_login_status", status);
        mEditor.commit();
    }

    public Boolean getNotificationStatus() {

        // Defaults to true, so notifications count as on until they are set otherwise.
        return mSharedPreferences.getBoolean("ayadena_Status", true);
    }

    public void setNotificationStatus(Boolean status) {

        mEditor.putBoolean("ayadena_Status", status);
        mEditor.commit();
    }

    public void setUserData(UserModel userData) {

        Gson gson = new Gson();
        String json = gson.toJson(userData);
        mEditor.putString("ayadena_user_data", json);
        mEditor.apply();
    }

    public UserModel getUserData() {

        Gson gson = new Gson();
        String json = mSharedPreferences.getString("ayadena_user_data", null);
        // Returns null when no user data is stored, since Gson turns a null string into null.
        return gson.fromJson(json, UserModel.class);
    }

    public void Logout() {
        // Clears only this file, so the language kept by LanguagePrefManager in its own file
        // survives logout.
        mEditor.clear();
        mEditor.apply();
    }

}
