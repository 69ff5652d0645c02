/*
 * Saves and reads the chosen app language in a private preferences file, reopening that file from
 * the stored context on each call.
 */
package com.brareto.tamqeen.Perefrences;

import android.content.Context;
import android.content.SharedPreferences;

//SharedPreferences
public class LanguagePrefManager {

    private static final String SHARED_PREF_NAME = "Ayadena_pref";

    private static final String App_LANGUAGE = "Ayadena_language";
    private Context mContext;
    public LanguagePrefManager(Context mContext) {

        this.mContext = mContext;
    }

    public String getAppLanguage() {
        SharedPreferences mPrefs = mContext.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // Returns "ar" until setAppLanguage has stored a value.
        return mPrefs.getString(App_LANGUAGE, "ar");
    }

    public void setAppLanguage(String dataLangue) {
        SharedPreferences mPrefs = mContext.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mPrefs.edit();
        mEditor.putString(App_LANGUAGE, dataLangue);
        // apply() writes to disk in the background, but the new value can be read at once.
        mEditor.apply();
    }
}
