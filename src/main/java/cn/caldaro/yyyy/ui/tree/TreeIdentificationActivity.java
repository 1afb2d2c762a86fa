/*
 * Shows the candidate results of a tree identification. initData takes a serializable list of
 * items from the launching intent. updataUi then turns every item into a card in a ViewPager and
 * fills three fixed rows with the first three items' names and percentages. Names arrive
 * URL-encoded and are decoded as UTF-8 before display. Clicks close the screen or mark a like, and
 * an event-bus message carrying a card index opens the detail screen for that item's classify
 * value.
 */
package cn.caldaro.yyyy.ui.tree;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.caldaro.yyyy.R;
import cn.caldaro.yyyy.mvp.model.TreeCameraShowModel;
import cn.caldaro.yyyy.mvpbase.MvpActivity;
import cn.caldaro.yyyy.viewpager.CardFragmentPagerAdapter;
import cn.caldaro.yyyy.viewpager.CardItem;
import cn.caldaro.yyyy.viewpager.CardPagerAdapter;
import cn.caldaro.yyyy.viewpager.ShadowTransformer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.library.PublicLibrary.eventbus.EventCode;
import com.library.PublicLibrary.eventbus.EventMessage;
import com.library.PublicLibrary.utils.AppActivityManager;
import com.library.PublicLibrary.utils.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

/**
 * Registered under this path so other screens can open it by route through ARouter.
 */
@Route(path = "/app/TreeIdentificationActivity")
public class TreeIdentificationActivity extends MvpActivity {

    @BindView(R.id.iv_tree_back)
    ImageView ivTreeBack;
    @BindView(R.id.tv_tree_title)
    TextView tvTreeTitle;
    @BindView(R.id.iv_tree_right)
    ImageView ivTreeRight;
    @BindView(R.id.tv_one_name)
    TextView tvOneName;
    @BindView(R.id.tv_one_number)
    TextView tvOneNumber;
    @BindView(R.id.pro_one_progress)
    ProgressBar proOneProgress;
    @BindView(R.id.ll_one_tree_identification)
    LinearLayout llOneTreeIdentification;
    @BindView(R.id.tv_two_name)
    TextView tvTwoName;
    @BindView(R.id.tv_two_number)
    TextView tvTwoNumber;
    @BindView(R.id.pro_two_progress)
    ProgressBar proTwoProgress;
    @BindView(R.id.ll_two_tree_identification)
    LinearLayout llTwoTreeIdentification;
    @BindView(R.id.tv_three_name)
    TextView tvThreeName;
    @BindView(R.id.tv_three_number)
    TextView tvThreeNumber;
    @BindView(R.id.pro_three_progress)
    ProgressBar proThreeProgress;
    @BindView(R.id.ll_three_tree_identification)
    LinearLayout llThreeTreeIdentification;
    @BindView(R.id.ll_total_tree_identification)
    LinearLayout llTotalTreeIdentification;
    @BindView(R.id.home_tree_convenient_banner)
    ViewPager homeTreeViewpager;
    @BindView(R.id.ll_bottom_tree_identification)
    LinearLayout llBottomTreeIdentification;
    @BindView(R.id.tv_tree_like)
    TextView tvTreeLike;
    @BindView(R.id.tv_tree_unlike)
    TextView tvTreeUnLike;
    private CardPagerAdapter mCardAdapter;
    private CardFragmentPagerAdapter mFragmentCardAdapter;
    private ShadowTransformer mCardShadowTransformer;
    private ShadowTransformer mFragmentCardShadowTransformer;
    /**
     * Set only from intent extras in initData; updataUi and onReceiveEvent index into it directly.
     */
    List<TreeCameraShowModel.TreeCameraShowItem> treeCameraShowItemList;

    /**
     * These hold the item most recently read by the card loop, are overwritten on each pass, and
     * are not read outside updataUi.
     */
    private String img = "";
    private String learnName = "";
    private String name = "";
    private String info = "";

    /**
     * Values of the first three items, kept after updataUi fills the rows.
     */
    private String name1 = "";
    private int rate1 = 0;

    private String name2 = "";
    private int rate2 = 0;

    private String name3 = "";
    private int rate3 = 0;

    @Override
    public int getLayoutView() {
        return R.layout.activity_tree_identification;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ivTreeBack.setVisibility(View.VISIBLE);
        // INVISIBLE hides the right icon but keeps its space in the layout.
        ivTreeRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData() {
        super.initData();

        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            // Empties a list left from an earlier call before the reference is replaced.
            if (treeCameraShowItemList != null)
                treeCameraShowItemList.clear();
            // The items sit one level down, in a nested bundle under "bundle". The cast is
            // unchecked and relies on the sender having stored a List of TreeCameraShowItem under
            // "tree_camera_list".
            Bundle mBundle1 = mBundle.getBundle("bundle");
            treeCameraShowItemList = (List<TreeCameraShowModel.TreeCameraShowItem>) mBundle1.getSerializable("tree_camera_list");
        }

        // Called whether or not extras were present; updataUi needs the list to be set by this
        // point.
        updataUi();
    }

    @OnClick({R.id.iv_tree_back, R.id.tv_tree_like, R.id.tv_tree_unlike})
    public void onClick(View view) {
        // Views are compared with the bound fields rather than by id. Like only swaps the icon and
        // shows a toast, while back and unlike both finish the screen through the activity
        // manager.
        if (view.equals(ivTreeBack)) {
            AppActivityManager.getInstance().killActivity(this);
        } else if (view.equals(tvTreeLike)) {
            tvTreeLike.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.tree_is_like_identification), null, null, null);
            ToastUtils.showToast(mActivity, "点赞成功");
        } else if (view.equals(tvTreeUnLike)) {
            AppActivityManager.getInstance().killActivity(this);
        }
    }

    private void updataUi() {
        mCardAdapter = new CardPagerAdapter(mActivity);
        // Builds one card per item, in list order, so card index i matches list index i;
        // onReceiveEvent relies on that.
        for (int i = 0; i < treeCameraShowItemList.size(); i++) {
            String mName = "";
            name = treeCameraShowItemList.get(i).getName();
            try {
                // An empty or null name leaves the card title empty. Otherwise URLDecoder also
                // turns '+' into a space, so "Pine+tree%21" becomes "Pine tree!". On the encoding
                // exception the empty string is kept.
                if (!TextUtils.isEmpty(name))
                    mName = URLDecoder.decode(name, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            img = treeCameraShowItemList.get(i).getImg();
            learnName = treeCameraShowItemList.get(i).getLearnName();
            info = treeCameraShowItemList.get(i).getInfo();

            // The last CardItem argument is always an empty string here.
            mCardAdapter.addCardItem(new CardItem(img, mName, learnName, info, ""));
        }

        String mTitle = "";
        // The three rows read items 0, 1 and 2 unconditionally, so the list must hold at least
        // three items.
        name1 = treeCameraShowItemList.get(0).getName();
        try {
            if (!TextUtils.isEmpty(name1))
                mTitle = URLDecoder.decode(name1, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        rate1 = treeCameraShowItemList.get(0).getRate();

        tvOneName.setText(mTitle);
        // The same rate is shown as text and as progress; a rate of 87 gives "87%" and sets the
        // bar to 87.
        tvOneNumber.setText(rate1 + "%");
        proOneProgress.setProgress(rate1);

        name2 = treeCameraShowItemList.get(1).getName();
        String mName2 = "";
        try {
            if (!TextUtils.isEmpty(name2))
                mName2 = URLDecoder.decode(name2, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        rate2 = treeCameraShowItemList.get(1).getRate();

        // Rows two and three are made visible here; row one's container is left as the layout sets
        // it.
        llTwoTreeIdentification.setVisibility(View.VISIBLE);
        tvTwoName.setText(mName2);
        tvTwoNumber.setText(rate2 + "%");
        proTwoProgress.setProgress(rate2);

        name3 = treeCameraShowItemList.get(2).getName();
        String mName3 = "";
        try {
            if (!TextUtils.isEmpty(name3))
                mName3 = URLDecoder.decode(name3, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        rate3 = treeCameraShowItemList.get(2).getRate();

        llThreeTreeIdentification.setVisibility(View.VISIBLE);
        tvThreeName.setText(mName3);
        tvThreeNumber.setText(rate3 + "%");
        proThreeProgress.setProgress(rate3);

        // This adapter receives 2 dp converted to pixels for the current screen.
        mFragmentCardAdapter = new CardFragmentPagerAdapter(getSupportFragmentManager(),
                dpToPixels(2, this));

        mCardShadowTransformer = new ShadowTransformer(homeTreeViewpager, mCardAdapter);
        mFragmentCardShadowTransformer = new ShadowTransformer(homeTreeViewpager, mFragmentCardAdapter);

        // Only mCardAdapter and its transformer are attached to the pager.
        homeTreeViewpager.setAdapter(mCardAdapter);
        // false keeps the normal drawing order of pages.
        homeTreeViewpager.setPageTransformer(false, mCardShadowTransformer);
        // Keeps up to three pages on each side of the current one attached, so neighbouring cards
        // stay built while swiping.
        homeTreeViewpager.setOffscreenPageLimit(3);
    }

    /**
     * Scales by the screen density; 2 dp at a density of 3.0 gives 6.0 pixels.
     */
    public static float dpToPixels(int dp, Context context) {
        return dp * (context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);

        // The event data carries the index of the selected card
        if (message.getCode() == EventCode.EVENT_POST_APPLY_LIST) {
            Log.e("=====++++===", message.getData().toString());
            Bundle mBundle = new Bundle();
            // The index is parsed from the data's string form, so "1" selects the second card's
            // item. That item's classify value goes to the detail screen under the key
            // TreeIdentificationDetailActivity reads. Non-numeric data or an index past the list
            // end throws.
            mBundle.putString("classify", treeCameraShowItemList.get(Integer.parseInt(message.getData().toString())).getClassify());
            pushActivity("/app/TreeIdentificationDetailActivity", mBundle);
        }
    }
}
