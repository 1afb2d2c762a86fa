/*
 * Callback through which a presenter delivers a loaded SplashModel to the screen.
 */
package cn.caldaro.yyyy.mvp.view;

import cn.caldaro.yyyy.mvp.model.SplashModel;

import com.library.PublicLibrary.base.BaseView;

public interface SplashView extends BaseView {

    void getSplashData(SplashModel model);
}
