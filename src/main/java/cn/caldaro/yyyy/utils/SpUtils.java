/*
 * Stores one boolean in a separate private preferences file named appsetting, opened from the
 * caller's context on each call, so SharedPreferencesUtils.clear leaves it intact.
 */
package cn.caldaro.yyyy.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {
    private static final String SP_IS_FIRST_ENTER_APP = "SP_IS_FIRST_ENTER_APP";

    public static void setEnterApp(boolean isEnter, Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("appsetting", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(SP_IS_FIRST_ENTER_APP, isEnter);
        editor.apply();
    }

    public static boolean getEnterApp(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("appsetting", mContext.MODE_PRIVATE);
        // Returns false until setEnterApp has written a value.
        return sp.getBoolean(SP_IS_FIRST_ENTER_APP, false);
    }

}
