/*
 * Holds one Context so callers can show a short toast from a message alone.
 */
package com.brareto.tamqeen.Utils;

import android.content.Context;
import android.widget.Toast;

public class Toaster {

    private Context mContext;

    public Toaster(Context context) {
        mContext = context;
    }

    public void makeToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }
}
