/*
 * A result bean typed on Splash, an inner class with no fields.
 */
package cn.caldaro.yyyy.mvp.model;

import com.library.PublicLibrary.base.BaseClassResultBean;

public class SplashModel extends BaseClassResultBean<SplashModel.Splash> {

    public class Splash {

    }
}
