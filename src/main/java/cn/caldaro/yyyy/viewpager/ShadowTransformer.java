package cn.caldaro.yyyy.viewpager;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;

/**
 * While the pager scrolls, the card coming into view grows to full scale and the highest
 * elevation, and the one leaving it shrinks back to the base.
 */
public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    private static final float SCALE_GAIN = 0.1f;

    private CardAdapter mAdapter;

    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter) {
        viewPager.addOnPageChangeListener(this);
        mAdapter = adapter;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (position + 1 >= mAdapter.getCount()) {
            return;
        }
        float baseElevation = mAdapter.getBaseElevation();
        raise(mAdapter.getCardViewAt(position), 1 - positionOffset, baseElevation);
        raise(mAdapter.getCardViewAt(position + 1), positionOffset, baseElevation);
    }

    /**
     * share is how much of the view the card holds, from 0 to 1.
     */
    private void raise(CardView cardView, float share, float baseElevation) {
        if (cardView == null) {
            return;
        }
        cardView.setScaleX(1 + SCALE_GAIN * share);
        cardView.setScaleY(1 + SCALE_GAIN * share);
        cardView.setCardElevation(baseElevation + baseElevation * (CardAdapter.MAX_ELEVATION_FACTOR - 1) * share);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void transformPage(View page, float position) {
    }
}
