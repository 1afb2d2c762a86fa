/*
 * Preview and submit screen for tree photos. It shows the photo path it was sent and lets the user
 * store it as one of four part photos, retake it, or send it for identification. Stored parts live
 * in TreePicListUtils through static setters, each slot a flag digit plus a path, so they outlive
 * this activity between captures. On submit, each stored part and the current photo are
 * Base64-encoded into one comma-joined string for the presenter, whose callback turns the three
 * returned candidates into a list for the result screen.
 */
package cn.caldaro.yyyy.ui.tree;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.caldaro.yyyy.R;
import cn.caldaro.yyyy.mvp.model.TreeCameraShowModel;
import cn.caldaro.yyyy.mvp.presenter.TreeCameraShowPresenter;
import cn.caldaro.yyyy.mvp.view.TreeCameraShowView;
import cn.caldaro.yyyy.mvpbase.MvpActivity;
import cn.caldaro.yyyy.utils.GlideUtils;
import cn.caldaro.yyyy.utils.TreePicListUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.library.PublicLibrary.base.BaseResultBean;
import com.library.PublicLibrary.utils.AppActivityManager;
import com.library.PublicLibrary.utils.BaseToString;
import com.library.PublicLibrary.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 植物拍照显示界面
 */
@Route(path = "/app/TreeCameraShowActivity")
public class TreeCameraShowActivity extends MvpActivity<TreeCameraShowPresenter> implements TreeCameraShowView {

    @BindView(R.id.tv_tree_title)
    TextView tvTreeTitle;
    @BindView(R.id.iv_tree_camera_show)
    ImageView ivTreeCameraShow;
    @BindView(R.id.ll_bottom_choose)
    LinearLayout llBottomChoose;
    @BindView(R.id.ll_tree_add)
    LinearLayout llTreeAdd;
    @BindView(R.id.iv_tree_back)
    ImageView ivTreeBack;
    @BindView(R.id.ll_tree_identification)
    LinearLayout llTreeIdentification;
    @BindView(R.id.ll_tree_retake)
    LinearLayout llTreeRetake;
    @BindView(R.id.iv_tree_right)
    ImageView ivTreeRight;

    /**
     * mPicPath is the photo to show and submit; mType, "1" to "4", picks which part slot the add
     * button fills.
     */
    private String mPicPath, mType;

    /**
     * Number of part photos already stored in TreePicListUtils, from 0 to 4. It is filled only by
     * countStoredParts.
     */
    private int storedPartCount = 0;

    private int species = 1;

    /**
     * Stays -1 unless extras arrive; it is passed to the presenter on submit and, when 1, hides
     * the add-part button.
     */
    int mOne = -1;

    /**
     * Gets three candidate items per successful result, then is sent as one serializable extra.
     */
    List<TreeCameraShowModel.TreeCameraShowItem> treeCameraShowItemList = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Back icon shown; the right icon is hidden but, being INVISIBLE, still takes its space.
        ivTreeBack.setVisibility(View.VISIBLE);
        ivTreeRight.setVisibility(View.INVISIBLE);

    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mPicPath = bundle.getBundle("bundle").getString("pic_path");
            mType = bundle.getBundle("bundle").getString("type");
            mOne = bundle.getBundle("bundle").getInt("one");
        }

        // Runs after the extras are read, because both the add-button choice and the auto-submit
        // depend on them.
        initView();
    }

    private void initView() {
        // Must run only once per instance, since it adds to storedPartCount rather than resetting
        // it.
        countStoredParts();
        if (mOne == 1) {
            llTreeAdd.setVisibility(View.GONE);
        } else {
            llTreeAdd.setVisibility(View.VISIBLE);
        }

        // 已存三张部位照片时，加上当前照片直接提交识别
        if (3 == storedPartCount) {
            commitPic();
        } else {
            // Skips loading when the path is empty or the literal text "null".
            if (!TextUtils.isEmpty(mPicPath) && !"null".equals(mPicPath)) {
                GlideUtils.loadDefaultPicture(mActivity, mPicPath, ivTreeCameraShow);
            }
        }

    }

    @OnClick({R.id.iv_tree_back, R.id.ll_tree_identification, R.id.ll_tree_add, R.id.ll_tree_retake})
    public void onClick(View view) {
        if (view.equals(ivTreeBack)) {
            AppActivityManager.getInstance().killActivity(this);
        } else if (view.equals(llTreeIdentification)) {  //开始识别
            commitPic();
        } else if (view.equals(llTreeAdd)) {   //增加部位
            // Each type writes its digit and this photo's path into the matching slot and closes
            // this screen without submitting.
            if ("1".equals(mType)) {
                setLeftPic();
            } else if ("2".equals(mType)) {
                setBark();
            } else if ("3".equals(mType)) {
                setFruit();
            } else if ("4".equals(mType)) {
                setFlower();
            }
        } else if (view.equals(llTreeRetake)) {
            // Only the type is passed to the new camera screen; no "one" entry goes with it, and
            // this screen then closes.
            Bundle bundle = new Bundle();
            bundle.putString("type", mType);
            pushActivity("/app/TreeCameraActivity", bundle);
            AppActivityManager.getInstance().killActivity(this);

        }
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_tree_camer_show;
    }

    @Override
    public void getTreeCameraShowData(TreeCameraShowModel treeCameraShowModel) {
        // Each success appends three items, one for each candidate slot 0, 1 and 2, all carrying
        // the same submitId.
        if (treeCameraShowModel.getCode() == BaseResultBean.RESULT_SUCCESS) {
            TreeCameraShowModel.TreeCameraShowItem treeCameraShowItem = new TreeCameraShowModel.TreeCameraShowItem();
            treeCameraShowItem.setRate(treeCameraShowModel.getResult().getRate0());
            treeCameraShowItem.setName(treeCameraShowModel.getResult().getName0());
            treeCameraShowItem.setImg(treeCameraShowModel.getResult().getImg0());
            treeCameraShowItem.setClassify(treeCameraShowModel.getResult().getClassify0());
            treeCameraShowItem.setSubmitId(treeCameraShowModel.getResult().getSubmitId());
            treeCameraShowItem.setLearnName(treeCameraShowModel.getResult().getLearnName0());
            treeCameraShowItem.setInfo(treeCameraShowModel.getResult().getInfo0());
            treeCameraShowItemList.add(treeCameraShowItem);

            TreeCameraShowModel.TreeCameraShowItem treeCameraShowItem1 = new TreeCameraShowModel.TreeCameraShowItem();
            treeCameraShowItem1.setRate(treeCameraShowModel.getResult().getRate1());
            treeCameraShowItem1.setName(treeCameraShowModel.getResult().getName1());
            treeCameraShowItem1.setImg(treeCameraShowModel.getResult().getImg1());
            treeCameraShowItem1.setClassify(treeCameraShowModel.getResult().getClassify1());
            treeCameraShowItem1.setSubmitId(treeCameraShowModel.getResult().getSubmitId());
            treeCameraShowItem1.setLearnName(treeCameraShowModel.getResult().getLearnName1());
            treeCameraShowItem1.setInfo(treeCameraShowModel.getResult().getInfo1());
            treeCameraShowItemList.add(treeCameraShowItem1);

            TreeCameraShowModel.TreeCameraShowItem treeCameraShowItem2 = new TreeCameraShowModel.TreeCameraShowItem();
            treeCameraShowItem2.setRate(treeCameraShowModel.getResult().getRate2());
            treeCameraShowItem2.setName(treeCameraShowModel.getResult().getName2());
            treeCameraShowItem2.setImg(treeCameraShowModel.getResult().getImg2());
            treeCameraShowItem2.setClassify(treeCameraShowModel.getResult().getClassify2());
            treeCameraShowItem2.setSubmitId(treeCameraShowModel.getResult().getSubmitId());
            treeCameraShowItem2.setLearnName(treeCameraShowModel.getResult().getLearnName2());
            treeCameraShowItem2.setInfo(treeCameraShowModel.getResult().getInfo2());
            treeCameraShowItemList.add(treeCameraShowItem2);

            Bundle bundle = new Bundle();
            // The cast works because the field is an ArrayList, which is Serializable.
            bundle.putSerializable("tree_camera_list", (Serializable) treeCameraShowItemList);
            pushActivity("/app/TreeIdentificationActivity", bundle);
            // Clearing all four slots before closing makes the next capture session count zero
            // stored parts.
            deleteLeftPic();
            deleteBark();
            deleteFruit();
            deleteFlower();
            AppActivityManager.getInstance().killActivity(this);

        } else {
            // A failed code also clears the slots and closes the screen, so the user starts again
            // from an empty set.
            ToastUtils.showToast(mActivity, "识别失败请重试");
            deleteLeftPic();
            deleteBark();
            deleteFruit();
            deleteFlower();
            AppActivityManager.getInstance().killActivity(this);

        }
    }

    private void setLeftPic() {
        // The flag digit is what commitPic checks, while countStoredParts only checks that it is
        // non-empty.
        TreePicListUtils.setmIsLeftStr("1");
        TreePicListUtils.setmLeftPicstr(mPicPath);
        AppActivityManager.getInstance().killActivity(this);
    }

    private void setBark() {
        TreePicListUtils.setmIsBarkPicstr("2");
        TreePicListUtils.setmBarkPicstr(mPicPath);
        AppActivityManager.getInstance().killActivity(this);
    }

    private void setFruit() {
        TreePicListUtils.setmIsFruitCamera("3");
        TreePicListUtils.setmFruitCamera(mPicPath);
        AppActivityManager.getInstance().killActivity(this);
    }

    private void setFlower() {
        TreePicListUtils.setmIsFLowerCamera("4");
        TreePicListUtils.setmFLowerCamera(mPicPath);
        AppActivityManager.getInstance().killActivity(this);
    }

    /**
     * Resets flag and path to empty, which countStoredParts and commitPic treat as no photo.
     */
    private void deleteLeftPic() {
        TreePicListUtils.setmIsLeftStr("");
        TreePicListUtils.setmLeftPicstr("");
    }

    private void deleteBark() {
        TreePicListUtils.setmIsBarkPicstr("");
        TreePicListUtils.setmBarkPicstr("");
    }

    private void deleteFruit() {
        TreePicListUtils.setmIsFruitCamera("");
        TreePicListUtils.setmFruitCamera("");
    }

    private void deleteFlower() {
        TreePicListUtils.setmIsFLowerCamera("");
        TreePicListUtils.setmFLowerCamera("");
    }

    /**
     * Counts slots whose flag is non-empty; with the left flag "1" and bark flag "2" set and the
     * fruit and flower flags empty, the count is 2, and with a third set the count of 3 makes
     * initView submit at once.
     */
    private void countStoredParts() {
        if (!TextUtils.isEmpty(TreePicListUtils.getmIsLeftStr())) {
            storedPartCount += 1;

        }
        if (!TextUtils.isEmpty(TreePicListUtils.getmIsBarkPicstr())) {
            storedPartCount += 1;
        }
        if (!TextUtils.isEmpty(TreePicListUtils.getmIsFruitCamera())) {
            storedPartCount += 1;
        }
        if (!TextUtils.isEmpty(TreePicListUtils.getmIsFLowerCamera())) {
            storedPartCount += 1;
        }
    }

    private void commitPic() {
        // Hides the choice bar during the request; only a parse error shows it again.
        llBottomChoose.setVisibility(View.GONE);
        StringBuffer stringBuffer = new StringBuffer();

        // Parts are appended in a fixed order, left, bark, fruit, flower, then the current photo
        // last, each followed by a comma; with only bark B stored and current photo C the payload
        // is "B,C,", trailing comma included.
        if ("1".equals(TreePicListUtils.getmIsLeftStr())) {
            stringBuffer.append(BaseToString.imageToBase64(TreePicListUtils.getmLeftPicstr()) + ",");
        }

        if ("2".equals(TreePicListUtils.getmIsBarkPicstr())) {
            stringBuffer.append(BaseToString.imageToBase64(TreePicListUtils.getmBarkPicstr()) + ",");
        }

        if ("3".equals(TreePicListUtils.getmIsFruitCamera())) {
            stringBuffer.append(BaseToString.imgToBase64Str(TreePicListUtils.getmFruitCamera()) + ",");
        }
        if ("4".equals(TreePicListUtils.getmIsFLowerCamera())) {
            stringBuffer.append(BaseToString.imgToBase64Str(TreePicListUtils.getmFLowerCamera()) + ",");
        }
        // The current photo is always included, even with no part slot set, which gives a single
        // "C," entry.
        stringBuffer.append(BaseToString.imageToBase64(mPicPath) + ",");
        Log.e("输出base64的拼接窜", stringBuffer.toString());
        // mOne is forwarded unchanged, so it is -1 when the screen was opened without extras.
        mvpPresenter.getTreeCameraShowData(stringBuffer.toString(), mOne);
    }

    /**
     * 数据解析错误
     *
     * @param code
     * @param message
     */
    @Override
    public void jsonGetParsingError(int code, String message) {
        // A parse error clears the stored parts but leaves this screen open, with its choices back.
        super.jsonGetParsingError(code, message);
        llBottomChoose.setVisibility(View.VISIBLE);
        deleteLeftPic();
        deleteBark();
        deleteFruit();
        deleteFlower();
        // The toast shows the message handed in with the error.
        ToastUtils.showToast(mActivity, message);

    }
}
