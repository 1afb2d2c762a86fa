/*
 * Result bean carrying a typed payload next to the inherited status code.
 */
package com.library.PublicLibrary.base;

public class BaseClassResultBean<T> extends BaseResultBean {

    private T content;

    public T getResult() {
        return content;
    }

    public void setResult(T t) {
        this.content = t;
    }
}
