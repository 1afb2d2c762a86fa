/*
 * Callback a MineAboutPresenter uses to deliver the fetched About data.
 */
package cn.caldaro.yyyy.mvp.view;

import cn.caldaro.yyyy.mvp.model.MineAboutModel;

import com.library.PublicLibrary.base.BaseView;

public interface MineAboutView extends BaseView {
    void getMineAboutData(MineAboutModel data);
}
