/*
 * Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal), which no registry here serves; named in
 * the project README. Receives the gallery's result, then onComplete.
 */
package cn.finalteam.rxgalleryfinal.rxbus;

import android.util.Log;

public abstract class RxBusResultDisposable<T> {

    public final void onNext(T t) {
        try {
            onEvent(t);
        } catch (Exception e) {
            Log.e("RxBusResultDisposable", "onEvent", e);
        }
    }

    protected abstract void onEvent(T t) throws Exception;

    public void onComplete() {
    }
}
