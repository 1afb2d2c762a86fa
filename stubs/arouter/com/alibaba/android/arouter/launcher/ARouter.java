/*
 * Stand-in for the ARouter API (com.alibaba:arouter-api), named in the project README. The real
 * library finds its route tables by scanning the installed APK or through a Gradle plugin, neither
 * of which exists under Robolectric. This one loads a path's table by the name the generated tables
 * follow, com.alibaba.android.arouter.routes.ARouter$$Group$$ plus the path's first segment.
 */
package com.alibaba.android.arouter.launcher;

import android.app.Application;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ARouter {

    private static final String GROUP_TABLE_PREFIX = "com.alibaba.android.arouter.routes.ARouter$$Group$$";

    private static volatile ARouter instance;

    private final Map<String, RouteMeta> routes = new HashMap<>();
    private final Set<String> loadedGroups = new HashSet<>();

    public static synchronized void init(Application application) {
        if (instance == null) {
            instance = new ARouter();
        }
    }

    public static ARouter getInstance() {
        if (instance == null) {
            throw new IllegalStateException("ARouter::init(application) has not been called");
        }
        return instance;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /**
     * The route of a path such as "/app/main", or null when its group has no table or the table no
     * such path.
     */
    public synchronized RouteMeta findRoute(String path) {
        String[] segments = path.split("/");
        if (segments.length < 3) {
            return null;
        }
        String group = segments[1];
        if (loadedGroups.add(group)) {
            try {
                IRouteGroup table = (IRouteGroup) Class.forName(GROUP_TABLE_PREFIX + group).getDeclaredConstructor().newInstance();
                table.loadInto(routes);
            } catch (ClassNotFoundException e) {
                return null;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Route table of group " + group, e);
            }
        }
        return routes.get(path);
    }
}
