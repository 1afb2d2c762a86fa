/*
 * Banner page contract: createView builds the page view, UpdateUI fills it for one position.
 */
package cn.caldaro.yyyy.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * ViewHolder
 */
public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
