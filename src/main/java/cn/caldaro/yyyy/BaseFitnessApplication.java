/*
 * Keeps the application context in a static field set in onCreate, points the shared HTTP client
 * at the API server and initialises ARouter before any route is pushed. getContext throws until
 * onCreate has run, and exit finishes each listed activity and then ends the process.
 */
package cn.caldaro.yyyy;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.library.PublicLibrary.base.BaseApplication;
import com.library.PublicLibrary.retrofit.AppClient;

import java.util.LinkedList;
import java.util.List;

public class BaseFitnessApplication extends BaseApplication {

    /**
     * Only exit reads this list, so an activity that is never added to it is not finished by exit.
     */
    public static List<Activity> activityList = new LinkedList();

    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        AppClient.setApiServerUrl("http://tree-api.example/");
        ARouter.init(this);
    }

    public static Context getContext() {
        if (mContext == null) {
            throw new RuntimeException("Application has not initialed but how could you call me!!");
        }
        return mContext;
    }

    public static void exit() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        System.exit(0);
    }
}
