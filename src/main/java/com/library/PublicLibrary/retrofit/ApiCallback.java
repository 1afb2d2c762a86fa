package com.library.PublicLibrary.retrofit;

import io.reactivex.observers.DisposableObserver;

import retrofit2.HttpException;

/**
 * Hands a request's result to onSuccess, or its error to onFailure: an HTTP error with its status
 * code and message, any other (no connection, unreadable answer) with code -1 and its message.
 * onFinish always comes last.
 */
public abstract class ApiCallback<M> extends DisposableObserver<M> {

    public abstract void onSuccess(M model);

    public abstract void onFailure(int code, String msg);

    public abstract void onFinish();

    @Override
    public void onNext(M model) {
        onSuccess(model);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            onFailure(httpException.code(), httpException.message());
        } else {
            onFailure(-1, e.getMessage());
        }
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
