package com.library.PublicLibrary.utils;

import android.Manifest;

/**
 * Permission groups asked for together.
 */
public class AppPermissionUtils {

    /**
     * Taking a photo and saving it.
     */
    public static final String[] cameraAndWriteExternalStoragePermission = {
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
