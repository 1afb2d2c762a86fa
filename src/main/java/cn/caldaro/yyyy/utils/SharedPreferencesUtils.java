/*
 * Keeps app-wide flags and strings in one private SharedPreferences file, named by
 * APP_PREFERENCE_NAME and reached through the context from BaseFitnessApplication.getContext().
 * Every accessor is static and looks the file up again through getPreferences on each call. Reads
 * fall back to false for booleans and to an empty string for strings when a key was never written.
 * Writes go through apply, so the new value is visible to later reads at once while the disk write
 * happens in the background. clear wipes every key in this file at once.
 */
package cn.caldaro.yyyy.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.caldaro.yyyy.BaseFitnessApplication;

public class SharedPreferencesUtils {

    public static final String APP_PREFERENCE_NAME = "shared_preference";


    private static final String GYM_ID = "gym_id";

    private static final String IS_LOGIN = "IS_LOGIN";
    private static final String BARK_CAMERA = "BARK_CAMERA";
    private static final String FRUIT_CAMERA = "FRUIT_CAMERA";
    private static final String FLOWER_CAMERA = "FLOWER_CAMERA";
    private static final String ALBUM_CAMERA = "ALBUM_CAMERA";
    private static final String LEFT_CAMERA = "LEFT_CAMERA";
    private static final String ADD_BARK_CAMERA = "ADD_BARK_CAMERA";
    private static final String ADD_FRUIT_CAMERA = "ADD_FRUIT_CAMERA";
    private static final String ADD_FLOWER_CAMERA = "ADD_FLOWER_CAMERA";
    private static final String ADD_ALBUM_CAMERA = "ADD_ALBUM_CAMERA";
    private static final String ADD_LEFT_CAMERA = "ADD_LEFT_CAMERA";


    /**
     * Lazily created singleton; the accessors below are all static and read or write no instance
     * state.
     */
    private static SharedPreferencesUtils instance;

    /**
     * The synchronized static method locks on the class, so two threads calling at once cannot
     * each construct an instance.
     */
    public static synchronized SharedPreferencesUtils getInstance() {
        if (instance == null) {
            instance = new SharedPreferencesUtils();
        }
        return instance;
    }

    /**
     * The platform caches one SharedPreferences object per file name, so calling this repeatedly
     * returns the same shared object rather than reopening the file.
     */
    private static SharedPreferences getPreferences() {
        return BaseFitnessApplication.getContext()
                .getSharedPreferences(APP_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }
    /*
     *清除SP
     */

    public static void clear() {
        // Removes every key in this file only, including the login flag and gym id; the separate
        // appsetting file used by SpUtils is untouched.
        getPreferences().edit().clear().apply();
    }

    /*
     *树的数据
     */
    public static Boolean getBarkCamera() {
        // Returns false, boxed, until setBarkCamera has stored a value; the other boolean getters
        // behave the same way for their own keys.
        return getPreferences().getBoolean(BARK_CAMERA, false);
    }

    /**
     * The value must be non-null, because it is unboxed to a primitive for putBoolean and a null
     * would throw NullPointerException.
     */
    public static void setBarkCamera(Boolean value) {
        getPreferences().edit().putBoolean(BARK_CAMERA, value).apply();
    }

    public static Boolean getFruitCamera() {
        return getPreferences().getBoolean(FRUIT_CAMERA, false);
    }

    public static void setFruitCamera(Boolean value) {
        getPreferences().edit().putBoolean(FRUIT_CAMERA, value).apply();
    }

    public static Boolean getFlowerCamera() {
        return getPreferences().getBoolean(FLOWER_CAMERA, false);
    }

    public static void setFlowerCamera(Boolean value) {
        getPreferences().edit().putBoolean(FLOWER_CAMERA, value).apply();
    }

    public static Boolean getAlbumCamera() {
        return getPreferences().getBoolean(ALBUM_CAMERA, false);
    }

    public static void setAlbumCamera(Boolean value) {
        getPreferences().edit().putBoolean(ALBUM_CAMERA, value).apply();
    }

    public static Boolean getLeftCamera() {
        return getPreferences().getBoolean(LEFT_CAMERA, false);
    }

    public static void setLeftCamera(Boolean value) {
        getPreferences().edit().putBoolean(LEFT_CAMERA, value).apply();
    }

    /**
     * Yields an empty string when nothing is stored, so callers cannot tell an unset key from one
     * set to empty.
     */
    public static String getAddBarkCamera() {
        return getPreferences().getString(ADD_BARK_CAMERA, "");
    }

    /**
     * Passing null to putString removes the key, after which the getter returns the empty default
     * again.
     */
    public static void setAddBarkCamera(String value) {
        getPreferences().edit().putString(ADD_BARK_CAMERA, value).apply();
    }

    public static String getAddFruitCamera() {
        return getPreferences().getString(ADD_FRUIT_CAMERA, "");
    }

    public static void setAddFruitCamera(String value) {
        getPreferences().edit().putString(ADD_FRUIT_CAMERA, value).apply();
    }

    public static String getAddFlowerCamera() {
        return getPreferences().getString(ADD_FLOWER_CAMERA, "");
    }

    public static void setAddFlowerCamera(String value) {
        getPreferences().edit().putString(ADD_FLOWER_CAMERA, value).apply();
    }

    public static String getAddAlbumCamera() {
        return getPreferences().getString(ADD_ALBUM_CAMERA, "");
    }

    public static void setAddAlbumCamera(String value) {
        getPreferences().edit().putString(ADD_ALBUM_CAMERA, value).apply();
    }

    public static String getAddLeftCamera() {
        return getPreferences().getString(ADD_LEFT_CAMERA, "");
    }

    public static void setAddLeftCamera(String value) {
        getPreferences().edit().putString(ADD_LEFT_CAMERA, value).apply();
    }


    /**
     * Same null rule as the other Boolean setters; clear also resets this flag to false.
     */
    public static void setIsLogin(Boolean value) {
        getPreferences().edit().putBoolean(IS_LOGIN, value).apply();
    }

    public static Boolean getIsLogin() {
        return getPreferences().getBoolean(IS_LOGIN, false);
    }


    /**
     * The id is kept as a string; an empty result means no id has been stored or the file was
     * cleared.
     */
    public static String getGymId() {
        return getPreferences().getString(GYM_ID, "");
    }

    public static void setGymId(String value) {
        getPreferences().edit().putString(GYM_ID, value).apply();
    }
}
