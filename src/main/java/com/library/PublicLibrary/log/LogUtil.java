/*
 * Writes debug logs under one fixed tag, PublicLibrary.
 */
package com.library.PublicLibrary.log;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "PublicLibrary";

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
