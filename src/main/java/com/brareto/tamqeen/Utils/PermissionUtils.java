/*
 * Static helpers for runtime permission checks: hasPermissions reports whether every given
 * permission is already granted, and IMAGE_PERMISSIONS holds the two storage permissions.
 */
package com.brareto.tamqeen.Utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

public class PermissionUtils {

    public static final String[] IMAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * True when the device runs a newer version than the one given (runtime permissions apply).
     */
    public static boolean canMakeSmores(int version) {
        // The comparison is strict: with version 22, a device on API 23 gets true and one on API
        // 22 gets false.
        return Build.VERSION.SDK_INT > version;
    }

    /**
     * Stops at the first permission not granted; with no permissions given it returns true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
