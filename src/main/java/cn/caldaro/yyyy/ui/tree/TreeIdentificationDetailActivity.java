/*
 * Shows details for one identified tree. initData reads a classify value from the launching intent
 * and asks the presenter to load data for it. The result is handled in
 * getTreeIdentificationDetailData, the TreeIdentificationDetailView callback. That method loads
 * the first image, URL-decodes seven name fields into text views, and lists the result's others
 * entries in a ListView.
 */
package cn.caldaro.yyyy.ui.tree;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.caldaro.yyyy.R;
import cn.caldaro.yyyy.adapter.TreeIdentificationDetailAdapter;
import cn.caldaro.yyyy.mvp.model.TreeIdentificationDetailModel;
import cn.caldaro.yyyy.mvp.presenter.TreeIdentificationDetailPresenter;
import cn.caldaro.yyyy.mvp.view.TreeIdentificationDetailView;
import cn.caldaro.yyyy.mvpbase.MvpActivity;
import cn.caldaro.yyyy.utils.GlideUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.library.PublicLibrary.utils.AppActivityManager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Opened by this path, which TreeIdentificationActivity pushes along with a classify value.
 */
@Route(path = "/app/TreeIdentificationDetailActivity")
public class TreeIdentificationDetailActivity extends MvpActivity<TreeIdentificationDetailPresenter> implements TreeIdentificationDetailView {
    @BindView(R.id.iv_tree_back)
    ImageView ivTreeBack;
    @BindView(R.id.tv_tree_title)
    TextView tvTreeTitle;
    @BindView(R.id.iv_tree_right)
    ImageView ivTreeRight;
    @BindView(R.id.iv_tree_pic)
    ImageView ivTreePic;
    @BindView(R.id.tv_tree_cn_name)
    TextView tvTreeCnName;
    @BindView(R.id.tv_tree_zong_men)
    TextView tvTreeZongMen;
    @BindView(R.id.tv_tree_gang)
    TextView tvTreeGang;
    @BindView(R.id.tv_tree_mu)
    TextView tvTreeMu;
    @BindView(R.id.tv_tree_ke)
    TextView tvTreeKe;
    @BindView(R.id.tv_tree_shu)
    TextView tvTreeShu;
    @BindView(R.id.tv_tree_zhong)
    TextView tvTreeZhong;
    @BindView(R.id.list_content)
    ListView lvContent;

    private TreeIdentificationDetailAdapter treeIdentificationDetailAdapter;

    /**
     * Stays null when the intent carries no extras, and is passed to the presenter as it is.
     */
    private String mClassify;

    @Override
    public int getLayoutView() {
        return R.layout.activity_tree_identification_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ivTreeBack.setVisibility(View.VISIBLE);
        ivTreeRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData() {
        super.initData();

        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            // Read from a nested bundle under "bundle", using the key "classify" that
            // TreeIdentificationActivity supplies.
            Bundle mBundle1 = mBundle.getBundle("bundle");
            mClassify = mBundle1.getString("classify");
        }

        mvpPresenter.getTreeIdentificationDetailData(mClassify);
    }

    @OnClick({R.id.iv_tree_back})
    public void onClick(View view) {
        if (view.equals(ivTreeBack)) {
            AppActivityManager.getInstance().killActivity(this);
        }
    }

    @Override
    public void getTreeIdentificationDetailData(TreeIdentificationDetailModel model) {
        // Only the first image is shown, so the result must hold at least one.
        GlideUtils.loadDefaultPicture(mActivity, model.getResult().getImgs().get(0), ivTreePic);

        // Each name is URL-decoded before display, so "Ginkgo+biloba" shows as "Ginkgo biloba".
        String mName = getUrlDecoder(model.getResult().getName());
        String mMen = getUrlDecoder(model.getResult().getMen());
        String mGang = getUrlDecoder(model.getResult().getGang());
        String mMu = getUrlDecoder(model.getResult().getMu());
        String mKe = getUrlDecoder(model.getResult().getKe());
        String mShu = getUrlDecoder(model.getResult().getShu());
        String mZhong = getUrlDecoder(model.getResult().getZhong());

        tvTreeCnName.setText(mName);
        tvTreeZongMen.setText(mMen);
        tvTreeGang.setText(mGang);
        tvTreeMu.setText(mMu);
        tvTreeKe.setText(mKe);
        tvTreeShu.setText(mShu);
        tvTreeZhong.setText(mZhong);

        // When there are no others entries, no new adapter is set and the list keeps its current
        // one.
        if (model.getResult().getOthers() != null) {
            treeIdentificationDetailAdapter = new TreeIdentificationDetailAdapter(mActivity, model.getResult().getOthers());
            lvContent.setAdapter(treeIdentificationDetailAdapter);
        }
    }

    /**
     * Returns the UTF-8 decoded text, or the empty string if the encoding exception is raised. '+'
     * becomes a space and %XX sequences become bytes.
     */
    private String getUrlDecoder(String mApi) {
        String mString = "";
        try {
            mString = URLDecoder.decode(mApi, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return mString;
    }
}
