/*
 * Holds the route path strings that screens pass, together with a Bundle, to pushActivity to open
 * other screens. InsectIdentifyActivity uses the camera and identification routes this way.
 */
package cn.caldaro.yyyy.router;

/**
 * 跳转的键与值
 */

public final class AppRouter {
    public static final String ROUTE_ACTIVITY_SPLASH = "/app/splash";


    public static final String ROUTE_ACTIVITY_MAIN = "/app/main";
    public static final String ROUTE_ACTIVITY_LOGIN = "/app/login";
    public static final String ROUTE_ACTIVITY_TREE_CAMERA = "/app/TreeCameraActivity";
    public static final String ROUTE_ACTIVITY_TREE_CAMERA_SHOW = "/app/TreeCameraShowActivity";

    /*****跳转的结果***********/
    public static final String ROUTE_ACTIVITY_TREE_IDENTIFICATION = "/app/TreeIdentificationActivity";
    public static final String ROUTE_ACTIVITY_TREE_IDENTIFICATION_DETAIL = "/app/TreeIdentificationDetailActivity";


    public static final String ROUTE_ACTIVITY_TREE_ABOUT = "/app/TreeAboutActivity";


    /**
     * The private constructor and the final class leave this as a holder of static constants that
     * can't be instantiated.
     */
    private AppRouter() {

    }
}
