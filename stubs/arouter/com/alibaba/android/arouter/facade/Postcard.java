/*
 * Stand-in for the ARouter API (com.alibaba:arouter-api), named in the project README: a navigation
 * to one path with its extras.
 */
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {

    private final String path;
    private final Bundle extras = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    public Postcard withBundle(String key, Bundle value) {
        extras.putBundle(key, value);
        return this;
    }

    public void navigation(Context context) {
        navigation(context, -1);
    }

    public void navigation(Activity activity, int requestCode) {
        navigation((Context) activity, requestCode);
    }

    private void navigation(Context context, int requestCode) {
        RouteMeta route = ARouter.getInstance().findRoute(path);
        // With no route, this stub only logs and returns, whereas ARouter also reports the lost
        // route to a callback or degrade service when one exists.
        if (route == null) {
            Log.w("ARouter", "No route for " + path);
            return;
        }
        Intent intent = new Intent(context, route.getDestination());
        intent.putExtras(extras);
        if (context instanceof Activity) {
            if (requestCode >= 0) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
