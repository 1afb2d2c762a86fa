/*
 * Creates the presenter by reflection from the subclass's generic type argument, attaches the
 * activity as its view, and detaches it in onDestroy. BaseView's loading calls map onto
 * BaseActivity's dialog helpers, ButterKnife binds views in initView and unbinds them on destroy,
 * and pushActivity navigates through ARouter.
 */
package cn.caldaro.yyyy.mvpbase;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.caldaro.yyyy.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.library.PublicLibrary.base.BaseActivity;
import com.library.PublicLibrary.base.BasePresenter;
import com.library.PublicLibrary.base.BaseView;

import java.lang.reflect.ParameterizedType;

public abstract class MvpActivity<P extends BasePresenter> extends BaseActivity implements BaseView {
    public P mvpPresenter;
    private Unbinder mUnbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the first type argument of the direct generic superclass, so a subclass whose
        // parent is raw or non-generic gets no presenter and mvpPresenter stays null.
        if (this instanceof BaseView && getClass().getGenericSuperclass() instanceof ParameterizedType &&
                ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments().length > 0) {
            Class presenterClass = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            // The presenter class needs a public no-argument constructor for newInstance to
            // succeed.
            try {
                //noinspection unchecked
                mvpPresenter = (P) presenterClass.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mvpPresenter.attachView(this);
        }
        // The presenter is attached before the base onCreate runs, so it is ready for anything
        // that method triggers.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mUnbinder = ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void showMessageLoading(CharSequence message) {
        showProgressDialog(message);
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void dismissLoading() {
        // Presenters close their loader through this method, which uses dismissDialog rather than
        // the dismissProgressDialog behind hideLoading.
        dismissDialog();
    }

    @Override
    public void jsonGetParsingError(int code, String message) {

    }

    @Override
    public void requestFailure(int code, String message) {

    }

    public void pushFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Animation order is enter, exit, pop-enter, pop-exit: pushed content slides in from the
        // right, and popped content comes back from the left.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction().setCustomAnimations(R.anim.in_from_right, R.anim.out_from_left, R.anim.in_from_left, R.anim.out_from_right);
    }

    public void pushActivity(String activityName) {
        // activityName is an ARouter route path. The overloads that take a Bundle put it under the
        // key bundle, and those with a requestCode deliver the result to onActivityResult.
        ARouter.getInstance().build(activityName).navigation(this);
    }

    public void pushActivity(String activityName, Bundle savedInstanceState) {
        ARouter.getInstance().build(activityName).withBundle("bundle", savedInstanceState).navigation(this);
    }

    public void pushActivity(String activityName, int requestCode) {
        ARouter.getInstance().build(activityName).navigation(this, requestCode);
    }

    public void pushActivity(String activityName, Bundle savedInstanceState, int requestCode) {
        ARouter.getInstance().build(activityName).withBundle("bundle", savedInstanceState).navigation(this, requestCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate created no presenter.
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
        mUnbinder.unbind();
    }
}
