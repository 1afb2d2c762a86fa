/*
 * Sends a Base64-encoded image to the tree identification endpoint and passes the resulting
 * TreeCameraShowModel to the attached TreeCameraShowView. A loading dialog is shown before the
 * request and dismissed from each callback, and failures reach the view as a code and message
 * through jsonGetParsingError. The two branches are identical apart from which getTreeDetail
 * overload builds the request.
 */
package cn.caldaro.yyyy.mvp.presenter;

import cn.caldaro.yyyy.mvp.model.TreeCameraShowModel;
import cn.caldaro.yyyy.mvp.view.TreeCameraShowView;
import cn.caldaro.yyyy.request.ApiStores;

import com.library.PublicLibrary.base.BasePresenter;
import com.library.PublicLibrary.retrofit.ApiCallback;
import com.library.PublicLibrary.retrofit.AppClient;

public class TreeCameraShowPresenter extends BasePresenter<TreeCameraShowView> {
    /**
     * Shows the loader, then uploads the pictures for identification: species 1 calls getTreeDetail
     * with imgBase64 and species, any other species calls getTreeDetail with imgBase64 only.
     */
    public void getTreeCameraShowData(String imgBase64 ,int species){
        // Must come before addDisposable, because every callback below dismisses this dialog.
        mvpView.showLoading();
        if(species==1) {
            addDisposable(AppClient.retrofit().create(ApiStores.class).getTreeDetail(imgBase64, species), new ApiCallback<TreeCameraShowModel>() {
                @Override
                public void onSuccess(TreeCameraShowModel model) {
                    mvpView.dismissLoading();
                    mvpView.getTreeCameraShowData(model);
                }

                @Override
                public void onFailure(int code, String msg) {
                    mvpView.dismissLoading();
                    mvpView.jsonGetParsingError(code,msg);
                }

                @Override
                public void onFinish() {
                    // The dialog is dismissed here as well as in onSuccess and onFailure, so it is
                    // closed on whichever path the callbacks take.
                    mvpView.dismissLoading();
                }
            });
        }else {
            // Any species other than 1, including 0 or negatives, takes this overload, which sends
            // no species value.
            addDisposable(AppClient.retrofit().create(ApiStores.class).getTreeDetail(imgBase64), new ApiCallback<TreeCameraShowModel>() {
                @Override
                public void onSuccess(TreeCameraShowModel model) {
                    mvpView.dismissLoading();
                    mvpView.getTreeCameraShowData(model);
                }

                @Override
                public void onFailure(int code, String msg) {
                    mvpView.dismissLoading();
                    mvpView.jsonGetParsingError(code,msg);
                }

                @Override
                public void onFinish() {
                    mvpView.dismissLoading();
                }
            });
        }
    }
}
