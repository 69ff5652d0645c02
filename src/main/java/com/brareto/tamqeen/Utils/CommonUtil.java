package com.brareto.tamqeen.Utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.brareto.tamqeen.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CommonUtil {

    private static final String TAG = "CommonUtil";

    public static void makeToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns true when the field is empty, after showing the message as the field's error and
     * as a toast; false when the field is filled.
     */
    public static boolean checkTextError(AppCompatActivity activity, EditText field, String message) {
        if (field.getText().toString().trim().isEmpty()) {
            field.setError(message);
            makeToast(activity, message);
            return true;
        }
        return false;
    }

    /**
     * Same contract for the picker-backed text views.
     */
    public static boolean checkTextError(TextView field, String message) {
        if (field.getText().toString().trim().isEmpty()) {
            field.setError(message);
            makeToast(field.getContext(), message);
            return true;
        }
        return false;
    }

    public static void handleException(Context context, Throwable t) {
        if (t instanceof IOException) {
            makeToast(context, context.getString(R.string.no_connection));
        } else {
            makeToast(context, t.getMessage() != null ? t.getMessage() : t.toString());
        }
    }

    public static void PrintLogE(String message) {
        Log.e(TAG, message);
    }

    /**
     * A readable File for a picked image: a file:// Uri is used as it is, a content:// Uri is
     * copied into the cache folder under its display name. Returns null if the copy fails.
     */
    public static File getFile(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
            cursor.close();
        }
        if (name == null) {
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
            name = "picked_" + System.currentTimeMillis() + (extension != null ? "." + extension : "");
        }
        File file = new File(context.getCacheDir(), name);
        try {
            InputStream in = resolver.openInputStream(uri);
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.close();
            in.close();
        } catch (IOException e) {
            PrintLogE("getFile: " + e);
            return null;
        }
        return file;
    }
}
