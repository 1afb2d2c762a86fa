/*
 * Pager adapter that shows card items as card pages and keeps a parallel list of live card views,
 * so callers can find the card at a position. addCardItem appends the data and an empty view slot
 * together. instantiateItem inflates and binds a page and records its card and the shared base
 * elevation, and destroyItem clears that slot again. Tapping a card posts its position on the
 * event bus.
 */
package cn.caldaro.yyyy.viewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.caldaro.yyyy.R;
import cn.caldaro.yyyy.event.EventBasePostString;
import cn.caldaro.yyyy.utils.GlideUtils;

import com.library.PublicLibrary.eventbus.EventBusUtils;
import com.library.PublicLibrary.eventbus.EventCode;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

    private List<CardItem> mData;
    /**
     * Always as long as mData; a slot holds the card only while its page is instantiated and is
     * null otherwise.
     */
    private List<CardView> mViews;
    private Context mContext;

    /**
     * Zero until the first page is created, then fixed to that card's elevation.
     */
    private float mBaseElevation;

    public CardPagerAdapter(Context mContext) {
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
        this.mContext = mContext;
    }

    public void addCardItem(CardItem item) {
        // The null placeholder keeps indices aligned so that instantiateItem can set the slot at
        // this position.
        mViews.add(null);
        mData.add(item);
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the inflated page itself as the key, so an identity comparison
        // matches it.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_tree_adapter, container, false);

        container.addView(view);
        bind(mData.get(position), view);

        CardView cardView = view.findViewById(R.id.cardView);
        // The position is captured from instantiateItem and sent as a string, so tapping page 3
        // posts "3" with the apply-list code.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //cardView 的点击事件
                EventBusUtils.post(new EventBasePostString(EventCode.EVENT_POST_APPLY_LIST,String.valueOf(position)));
            }
        });

        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }

        // A base elevation of 2, for example, gives every card a maximum of 16.
        cardView.setMaxCardElevation(mBaseElevation * CardAdapter.MAX_ELEVATION_FACTOR);
        mViews.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        mViews.set(position, null);
    }

    private void bind(CardItem item, View view) {
        ImageView ivPic = view.findViewById(R.id.iv_tree_identification);
        TextView ivName = view.findViewById(R.id.iv_tree_identification_name);
        TextView ivEnName = view.findViewById(R.id.iv_tree_identification_en_name);
        TextView ivContent = view.findViewById(R.id.iv_tree_identification_content);

        ivName.setText(item.getName());
        ivEnName.setText(item.getEnName());
        // Empty or null content leaves the text view showing its layout default.
        if (!TextUtils.isEmpty(item.getContent())){
            ivContent.setText(getUrlDecoder(item.getContent()));
        }
        GlideUtils.loadDefaultPicture(mContext, item.getPicUrl(), ivPic);

    }

    /**
     * Percent-decodes UTF-8 text, so "a%20b+c" becomes "a b c"; it returns an empty string if the
     * charset is rejected.
     */
    private String getUrlDecoder(String url){
        String decoder="";
        try {
                decoder = URLDecoder.decode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return decoder;
    }
}
