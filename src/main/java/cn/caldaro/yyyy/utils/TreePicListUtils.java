/*
 * Holds four pairs of static string fields shared across the app, one pair each for the left,
 * bark, fruit and flower pictures. Each pair is a picture string plus a companion marker, read and
 * written only through plain getters and setters. Nothing is persisted: every field starts as an
 * empty string and lasts only as long as the process.
 */
package cn.caldaro.yyyy.utils;

public class TreePicListUtils {

    /*
     *照片的数据
     */
    private static String mLeftPicstr = "";////左侧树干图片字符串
    /**
     * Setters store whatever reference they get, so a null passed in is later returned in place of
     * the empty initial value.
     */
    private static String mIsLeftStr = "";////上传到服务器时候的树干为空时候设置为0
    public static String getmLeftPicstr() {
        return mLeftPicstr;
    }

    public static void setmLeftPicstr(String leftPicstr) {
        mLeftPicstr = leftPicstr;
    }

    public static String getmIsLeftStr() {
        return mIsLeftStr;
    }

    public static void setmIsLeftStr(String isLeftStr) {
        mIsLeftStr = isLeftStr;
    }


    /*
     *树皮的数据
     */
 private static String mBarkPicstr = "";////左侧树干图片字符串
    private static String mIsBarkPicstr = "";////上传到服务器时候的数皮为空时候设置为0

    public static String getmBarkPicstr() {
        return mBarkPicstr;
    }

    public static void setmBarkPicstr(String barkPicstr) {
        mBarkPicstr = barkPicstr;
    }

    public static String getmIsBarkPicstr() {
        return mIsBarkPicstr;
    }

    public static void setmIsBarkPicstr(String isBarkPicstr) {
        mIsBarkPicstr = isBarkPicstr;
    }



    /*
     *果实的数据
     */
    private static String mFruitCamera = "";////左侧果实图片字符串
    private static String mIsFruitCamera = "";////上传到服务器时候的果实为空时候设置为0

    public static String getmFruitCamera() {
        return mFruitCamera;
    }

    public static void setmFruitCamera(String fruitcamera) {
        mFruitCamera = fruitcamera;
    }

    public static String getmIsFruitCamera() {
        return mIsFruitCamera;
    }

    public static void setmIsFruitCamera(String mIsFruitCamera) {
        // The parameter has the same name as the field, so the class name is needed to target the
        // field; without it the parameter would be assigned to itself and the field would stay
        // unchanged.
        TreePicListUtils.mIsFruitCamera = mIsFruitCamera;
    }





    /*
     *花朵的数据
     */
    private static String mFLowerCamera = "";////左侧花图片字符串
    private static String mIsFLowerCamera = "";////上传到服务器时候的花为空时候设置为0

    public static String getmFLowerCamera() {
        return mFLowerCamera;
    }

    public static void setmFLowerCamera(String flowerCamera) {
        mFLowerCamera = flowerCamera;
    }

    public static String getmIsFLowerCamera() {
        return mIsFLowerCamera;
    }

    public static void setmIsFLowerCamera(String mIsFLowerCamera) {
        // Same shadowing as in setmIsFruitCamera: the class qualifier is what makes this write
        // reach the static field.
        TreePicListUtils.mIsFLowerCamera = mIsFLowerCamera;
    }







}
