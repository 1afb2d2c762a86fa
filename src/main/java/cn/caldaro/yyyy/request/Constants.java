/*
 * Supplies the relative request paths and form field names that ApiStores uses in its Retrofit
 * annotations, plus two public paging strings.
 */
package cn.caldaro.yyyy.request;

public class Constants {
    public static String CURRENT_ONE = "1";
    public static String PAGE_SIZE = "10";
    /**
     * Annotation values must be compile-time constants, so these are static final. Every path
     * below starts with this prefix.
     */
    static final String REQUEST_BASE_UPLOAD = "yysm/";

    /***上传识树的图像**/
    static final String REQUEST_USER_YYSM_YYSERVICE = REQUEST_BASE_UPLOAD + "YyService";
    static final String USER_KEY_IMAGE_BASE_64 = "imgBase64";
    /***根据树的种类查看更加详细的属性**/
    static final String REQUEST_USER_YYSM_INFOSERVICE = REQUEST_BASE_UPLOAD + "InfoService";
    static final String USER_KEY_CLASSIFY = "classify";//树的种类

    /***关于我们**/
    static final String REQUEST_USER_YYSM_ABOUT_SERVICE = REQUEST_BASE_UPLOAD + "AboutService";
}
