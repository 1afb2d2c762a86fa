/*
 * A process-wide singleton list of Activities, fed by BaseActivity's onCreate and onDestroy. Only
 * getInstance takes a lock; the list methods take none.
 */
package com.library.PublicLibrary.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens, in the order they were created.
 */
public class AppActivityManager {

    private static AppActivityManager instance;

    private final List<Activity> activities = new ArrayList<>();

    public static synchronized AppActivityManager getInstance() {
        if (instance == null) {
            instance = new AppActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes the first equal entry; an activity not in the list is ignored.
        activities.remove(activity);
    }

    /**
     * Finishes the screen and forgets it.
     */
    public void killActivity(Activity activity) {
        activities.remove(activity);
        activity.finish();
    }

    public void killAllActivity() {
        // Loops over a copy, so changes to the list during the loop can't break the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
