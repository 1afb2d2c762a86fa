/*
 * Declares the Retrofit service whose methods each return an RxJava Observable of a parsed model.
 * Two overloads post a Base64 image as a form to the same recognition path, one with and one
 * without a species field. A third posts a classify value for detail info, and a fourth GETs the
 * about content. Paths and form keys come from Constants and are relative, so they resolve against
 * the base URL given to the Retrofit builder.
 */
package cn.caldaro.yyyy.request;

import cn.caldaro.yyyy.mvp.model.MineAboutModel;
import cn.caldaro.yyyy.mvp.model.TreeCameraShowModel;
import cn.caldaro.yyyy.mvp.model.TreeIdentificationDetailModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 请求的键与值
 */
public interface ApiStores {
    /**
     * Fields of a nested interface are implicitly public static final, so this holds the base URL
     * as a constant.
     */
    interface Url {
        /**
         * The trailing slash matters: relative paths such as yysm/YyService are then appended
         * under it instead of replacing its last segment.
         */
        String BASE_URL = "http://api.example/";
    }

    /**
     * 上传识树的图片
     *
     * @param imgBase64 Base64
     * @return Observable
     */
    @POST(Constants.REQUEST_USER_YYSM_YYSERVICE)
    @FormUrlEncoded
    Observable<TreeCameraShowModel> getTreeDetail(@Field(Constants.USER_KEY_IMAGE_BASE_64) String imgBase64, @Field("species") int species);

    /**
     * 上传识树的图片
     *
     * @param imgBase64 Base64
     * @return Observable
     */
    @POST(Constants.REQUEST_USER_YYSM_YYSERVICE)
    @FormUrlEncoded
    Observable<TreeCameraShowModel> getTreeDetail(@Field(Constants.USER_KEY_IMAGE_BASE_64) String imgBase64);


    /**
     * 根据类型获取树的具体好处
     *
     * @param classifyStr classify
     * @return Observable
     */
    @POST(Constants.REQUEST_USER_YYSM_INFOSERVICE)
    @FormUrlEncoded
    Observable<TreeIdentificationDetailModel> getTreeInfoservice(@Field(Constants.USER_KEY_CLASSIFY) String classifyStr);

    /**
     * 获取关于我们
     *
     * @return Observable
     */
    @GET(Constants.REQUEST_USER_YYSM_ABOUT_SERVICE)
    Observable<MineAboutModel> getUserAbout();
}
