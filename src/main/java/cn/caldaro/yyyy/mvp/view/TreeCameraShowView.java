package cn.caldaro.yyyy.mvp.view;

import cn.caldaro.yyyy.mvp.model.TreeCameraShowModel;

import com.library.PublicLibrary.base.BaseView;

public interface TreeCameraShowView extends BaseView {
    /**
     * Receives tree detail from whichever endpoint TreeCameraShowPresenter picked by species.
     */
    void getTreeCameraShowData(TreeCameraShowModel model);
}
