package com.library.PublicLibrary.base;

import com.library.PublicLibrary.retrofit.ApiCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the screen it serves in mvpView between attachView and detachView; requests still pending
 * at detachView are disposed.
 */
public class BasePresenter<V extends BaseView> {

    public V mvpView;

    private CompositeDisposable mCompositeDisposable;

    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    public void detachView() {
        this.mvpView = null;
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    /**
     * Runs the request off the main thread and hands its result to the callback on the main thread.
     */
    public <M> void addDisposable(Observable<M> observable, ApiCallback<M> callback) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callback));
    }
}
