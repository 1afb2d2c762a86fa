/*
 * Fragment that inflates one card page and hands out its card view. The card only exists after
 * onCreateView has run, so getCardView returns null before that.
 */
package cn.caldaro.yyyy.viewpager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.caldaro.yyyy.R;

public class CardFragment extends Fragment {


    private CardView mCardView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tree_item_adapter, container, false);

        mCardView = view.findViewById(R.id.cardView);


        // Raises the shadow ceiling to eight times the layout's elevation, so an elevation of 4
        // allows up to 32.
        mCardView.setMaxCardElevation(mCardView.getCardElevation() * CardAdapter.MAX_ELEVATION_FACTOR);

        return view;
    }

    public CardView getCardView() {
        return mCardView;
    }
}
