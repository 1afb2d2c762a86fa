/*
 * Receives the model that TreeIdentificationDetailPresenter loads for a tree id, after its loader
 * closes.
 */
package cn.caldaro.yyyy.mvp.view;

import cn.caldaro.yyyy.mvp.model.TreeIdentificationDetailModel;

import com.library.PublicLibrary.base.BaseView;

public interface TreeIdentificationDetailView extends BaseView {
    void getTreeIdentificationDetailData(TreeIdentificationDetailModel model);
}
