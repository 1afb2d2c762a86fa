/*
 * Feeds CardFragments to a ViewPager. Through CardAdapter, it gives ShadowTransformer each page's
 * CardView and the base elevation. The count, the items and the card views all come from the same
 * mFragments list, so a position means the same card in each.
 */
package cn.caldaro.yyyy.viewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.widget.CardView;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of CardFragments.
 */
public class CardFragmentPagerAdapter extends FragmentStatePagerAdapter implements CardAdapter {

    private List<CardFragment> mFragments = new ArrayList<>();
    /**
     * The elevation the cards rest at. ShadowTransformer raises it for the card in view.
     */
    private float mBaseElevation;

    public CardFragmentPagerAdapter(FragmentManager fm, float baseElevation) {
        super(fm);
        mBaseElevation = baseElevation;
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return mFragments.get(position).getCardView();
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }
}
