/*
 * Callbacks a view implements so that loading indicators and request or JSON parsing failures can
 * be reported to it.
 */
package com.library.PublicLibrary.base;

public interface BaseView {

    void showLoading();//显示加载

    void showMessageLoading(CharSequence message);//显示加载

    void dismissLoading();

    void hideLoading();//隐藏加载


    void requestFailure(int code,String msg); //获取数据错误后回调

    void jsonGetParsingError(int code,String msg);
}
