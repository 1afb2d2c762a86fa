/*
 * Fetches the user's About data through the ApiStores Retrofit service and hands the parsed
 * MineAboutModel to the attached MineAboutView. The request is registered through addDisposable,
 * and unlike the tree presenters it shows no loading dialog and passes nothing to the view on
 * failure.
 */
package cn.caldaro.yyyy.mvp.presenter;

import cn.caldaro.yyyy.mvp.model.MineAboutModel;
import cn.caldaro.yyyy.mvp.view.MineAboutView;
import cn.caldaro.yyyy.request.ApiStores;

import com.library.PublicLibrary.base.BasePresenter;
import com.library.PublicLibrary.retrofit.ApiCallback;
import com.library.PublicLibrary.retrofit.AppClient;

public class MineAboutPresenter extends BasePresenter<MineAboutView> {
    public void getMineAboutData(){
        addDisposable(AppClient.retrofit().create(ApiStores.class).getUserAbout(), new ApiCallback<MineAboutModel>() {
            @Override
            public void onSuccess(MineAboutModel model) {
                mvpView.getMineAboutData(model);
            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
