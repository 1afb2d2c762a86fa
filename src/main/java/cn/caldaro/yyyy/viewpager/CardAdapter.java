/*
 * Lets callers read a pager's cards by position and their base elevation.
 */
package cn.caldaro.yyyy.viewpager;

import android.support.v7.widget.CardView;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
