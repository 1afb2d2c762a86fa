/*
 * Loads the detail record for one tree id through getTreeInfoservice and delivers the
 * TreeIdentificationDetailModel to the attached view, with a loading dialog shown for the duration
 * of the request. On failure the dialog is closed, but the code and message are not passed to the
 * view.
 */
package cn.caldaro.yyyy.mvp.presenter;

import cn.caldaro.yyyy.mvp.model.TreeIdentificationDetailModel;
import cn.caldaro.yyyy.mvp.view.TreeIdentificationDetailView;
import cn.caldaro.yyyy.request.ApiStores;

import com.library.PublicLibrary.base.BasePresenter;
import com.library.PublicLibrary.retrofit.ApiCallback;
import com.library.PublicLibrary.retrofit.AppClient;

public class TreeIdentificationDetailPresenter extends BasePresenter<TreeIdentificationDetailView> {
    public void getTreeIdentificationDetailData(String treeId){
        // Every callback below dismisses this dialog, so it closes on success and on failure
        // alike.
        mvpView.showLoading();
        addDisposable(AppClient.retrofit().create(ApiStores.class).getTreeInfoservice(treeId), new ApiCallback<TreeIdentificationDetailModel>() {
            @Override
            public void onSuccess(TreeIdentificationDetailModel model) {
                mvpView.dismissLoading();
                mvpView.getTreeIdentificationDetailData(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.dismissLoading();
            }

            @Override
            public void onFinish() {
                mvpView.dismissLoading();
            }
        });
    }
}
