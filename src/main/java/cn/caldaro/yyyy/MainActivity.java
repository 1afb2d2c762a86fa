/*
 * Main screen of a tree identification flow. The user photographs a leaf first, then optionally
 * bark, fruit and flower, each through TreeCameraActivity with type "1" to "4". Capture state
 * lives in TreePicListUtils statics and is copied into the mIs* fields on onRestart; updateUI
 * draws each button enabled or greyed from those fields. The album button picks one gallery image,
 * joins its Base64 with the Base64 of every stored part photo and sends the result to the
 * presenter. The reply comes back through getTreeCameraShowData or jsonGetParsingError, and both
 * clear the stored photos.
 */
package cn.caldaro.yyyy;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.ui.RxGalleryListener;
import cn.finalteam.rxgalleryfinal.ui.base.IMultiImageCheckedListener;
import cn.caldaro.yyyy.mvp.model.TreeCameraShowModel;
import cn.caldaro.yyyy.mvp.presenter.TreeCameraShowPresenter;
import cn.caldaro.yyyy.mvp.view.TreeCameraShowView;
import cn.caldaro.yyyy.mvpbase.MvpPermissionActivity;
import cn.caldaro.yyyy.utils.TreePicListUtils;
import cn.caldaro.yyyy.view.CustomDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.library.PublicLibrary.base.BaseResultBean;
import com.library.PublicLibrary.utils.AppPermissionUtils;
import com.library.PublicLibrary.utils.BaseToString;
import com.library.PublicLibrary.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/app/main")
public class MainActivity extends MvpPermissionActivity<TreeCameraShowPresenter> implements TreeCameraShowView {

    @BindView(R.id.tv_bark_camera)
    TextView tvBarkCamera;
    @BindView(R.id.tv_fruit_camera)
    TextView tvFruitCamera;
    @BindView(R.id.tv_flower_camera)
    TextView tvFlowerCamera;
    @BindView(R.id.tv_app_main_c)
    ImageView tvAppMainC;
    @BindView(R.id.tv_tree_title)
    TextView tvTreeTitle;
    @BindView(R.id.tv_bottom_show)
    TextView tvBottomShow;
    @BindView(R.id.tv_album_camera)
    TextView tvAlbumCamera;
    @BindView(R.id.tv_left_camera)
    TextView tvLeftCamera;
    @BindView(R.id.iv_tree_back)
    ImageView ivTreeBack;
    @BindView(R.id.iv_tree_right)
    ImageView ivTreeRight;

    /**
     * The code compares these with "1", "2", "3" and "4", the same type each capture is launched
     * with; null or empty means that part has not been taken.
     */
    private String mIsLeft;
    private String mIsBark;
    private String mIsFruit;
    private String mIsFlower;

    /**
     * No method of this class changes it, so every identification request sends -1.
     */
    int species = -1;

    /**
     * Rebuilt on each successful result and handed on as a Serializable extra; the ArrayList
     * instance is what makes that cast valid.
     */
    List<TreeCameraShowModel.TreeCameraShowItem> treeCameraShowItemList = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // openMulti limits selection to maxSize(1), so picking past that limit reaches
        // selectedImgMax, which shows the limit in a toast.
        RxGalleryListener.getInstance().setMultiImageCheckedListener(new IMultiImageCheckedListener() {
            @Override
            public void selectedImg(Object t, boolean isChecked) {

            }

            @Override
            public void selectedImgMax(Object t, boolean isChecked, int maxSize) {
                ToastUtils.showToast(mActivity, getString(R.string.more_click_choose) + maxSize + getString(R.string.zhang_pic));
            }
        });
        // The mIs* fields are still null here, so the first draw shows the leaf button enabled and
        // the other three greyed.
        updateUI();

    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_main;
    }

    /**
     * Coming back from a capture screen restarts this activity, so the flags are reloaded from the
     * static store and the buttons redrawn to show the new shot.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        mIsLeft = TreePicListUtils.getmIsLeftStr();
        mIsBark = TreePicListUtils.getmIsBarkPicstr();
        mIsFruit = TreePicListUtils.getmIsFruitCamera();
        mIsFlower = TreePicListUtils.getmIsFLowerCamera();
        updateUI();
    }

    /**
     * Bark, fruit and flower each need mIsLeft to be "1" and refuse a second shot once their own
     * flag is non-empty. For example, with mIsLeft "1" and mIsBark "", the bark button pushes
     * TreeCameraActivity with type "2"; with mIsBark "2" it only shows a toast.
     */
    @OnClick({R.id.tv_bark_camera, R.id.tv_fruit_camera, R.id.tv_album_camera, R.id.tv_flower_camera, R.id.tv_left_camera, R.id.tv_bottom_show, R.id.iv_tree_right, R.id.iv_tree_back})
    public void onClick(View view) {
        if (view.equals(tvBarkCamera)) {
            if ("1".equals(mIsLeft)) {
                if (TextUtils.isEmpty(mIsBark)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "2");
                    pushActivity("/app/TreeCameraActivity", bundle);
                } else {
                    ToastUtils.showToast(mActivity, "已经拍摄过了");
                }
            } else {
                ToastUtils.showToast(mActivity, "请先拍摄叶片");
            }
        } else if (view.equals(tvFruitCamera)) {
            if ("1".equals(mIsLeft)) {
                if (TextUtils.isEmpty(mIsFruit)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "3");
                    pushActivity("/app/TreeCameraActivity", bundle);
                } else {
                    ToastUtils.showToast(mActivity, "已经拍摄过了");
                }
            } else {
                ToastUtils.showToast(mActivity, "请先拍摄叶片");
            }

        } else if (view.equals(tvFlowerCamera)) {
            if ("1".equals(mIsLeft)) {
                if (TextUtils.isEmpty(mIsFlower)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "4");
                    pushActivity("/app/TreeCameraActivity", bundle);
                } else {
                    ToastUtils.showToast(mActivity, "已经拍摄过了");
                }
            } else {
                ToastUtils.showToast(mActivity, "请先拍摄叶片");
            }

        } else if (view.equals(tvAlbumCamera)) {
            // A missing permission is requested with code 1002, and a later grant re-enters
            // through openMulti by its annotation.
            if (EasyPermissions.hasPermissions(mActivity, AppPermissionUtils.cameraAndWriteExternalStoragePermission)) {
                openMulti();
            } else {
                EasyPermissions.requestPermissions(this, getString(R.string.applocation_need_pic_permission), 1002, AppPermissionUtils.cameraAndWriteExternalStoragePermission);
            }
        } else if (view.equals(tvLeftCamera)) {
            // The permission check comes before the already-taken check, and a grant for code 1001
            // replays this branch through openLeftCamera.
            if (EasyPermissions.hasPermissions(mActivity, AppPermissionUtils.cameraAndWriteExternalStoragePermission)) {
                if (TextUtils.isEmpty(mIsLeft)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    pushActivity("/app/TreeCameraActivity", bundle);
                } else {
                    ToastUtils.showToast(mActivity, "已经拍摄过了");
                }
            } else {
                EasyPermissions.requestPermissions(this, getString(R.string.applocation_need_pic_permission), 1001, AppPermissionUtils.cameraAndWriteExternalStoragePermission);
            }
        } else if (view.equals(ivTreeRight)) {
            pushActivity("/app/TreeAboutActivity");
        } else if (view.equals(ivTreeBack)) {
            finish();
        }
    }

    @Override
    public void permissionGranted(int requestCode, int perms) {

    }

    @Override
    public void permissionDenied(int requestCode, int perms) {

    }

    @Override
    public void onActivityResultForAppSetting() {

    }

    /**
     * Any non-empty leaf value greys the leaf button, and the other three stay greyed unless
     * mIsLeft is exactly "1". Once taken, bark switches to its greyed drawable, while fruit and
     * flower keep the same drawable and change only their text colour.
     */
    private void updateUI() {

        if (!TextUtils.isEmpty(mIsLeft)) {
            tvLeftCamera.setBackground(getResources().getDrawable(R.mipmap.home_un_leaf_camera));
            tvLeftCamera.setTextColor(Color.parseColor("#8b8b8b"));
        } else {
            tvLeftCamera.setBackground(getResources().getDrawable(R.mipmap.home_leaf_camera));
            tvLeftCamera.setTextColor(Color.parseColor("#FFFFFF"));
        }
        if ("1".equals(mIsLeft)) {
            if ("2".equals(mIsBark)) {
                tvBarkCamera.setBackground(getResources().getDrawable(R.mipmap.home_un_ark_camera));
                tvBarkCamera.setTextColor(Color.parseColor("#8B8B8B"));
            } else {
                tvBarkCamera.setBackground(getResources().getDrawable(R.mipmap.home_ark_camera));
                tvBarkCamera.setTextColor(Color.parseColor("#FFFFFF"));
            }
        } else {
            tvBarkCamera.setBackground(getResources().getDrawable(R.mipmap.home_un_ark_camera));
            tvBarkCamera.setTextColor(Color.parseColor("#8B8B8B"));
        }

        if ("1".equals(mIsLeft)) {
            if ("3".equals(mIsFruit)) {
                tvFruitCamera.setBackground(getResources().getDrawable(R.mipmap.home_fruit_camera));
                tvFruitCamera.setTextColor(Color.parseColor("#8B8B8B"));
            } else {
                tvFruitCamera.setBackground(getResources().getDrawable(R.mipmap.home_fruit_camera));
                tvFruitCamera.setTextColor(Color.parseColor("#FFFFFF"));
            }
        } else {
            tvFruitCamera.setBackground(getResources().getDrawable(R.mipmap.home_un_fruit_camera));
            tvFruitCamera.setTextColor(Color.parseColor("#8B8B8B"));
        }
        if ("1".equals(mIsLeft)) {
            if ("4".equals(mIsFlower)) {
                tvFlowerCamera.setBackground(getResources().getDrawable(R.mipmap.home_flower_camera));
                tvFlowerCamera.setTextColor(Color.parseColor("#8B8B8B"));
            } else {
                tvFlowerCamera.setBackground(getResources().getDrawable(R.mipmap.home_flower_camera));
                tvFlowerCamera.setTextColor(Color.parseColor("#FFFFFF"));
            }
        } else {
            tvFlowerCamera.setBackground(getResources().getDrawable(R.mipmap.tv_un_fruit_camera));
            tvFlowerCamera.setTextColor(Color.parseColor("#8B8B8B"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Incremented by countStoredParts once for each part flag that is non-empty when it runs.
     */
    private int storedPartCount;

    /**
     * EasyPermissions calls this after request 1001 is granted; it replays the leaf click, which
     * now passes the permission check.
     */
    @AfterPermissionGranted(1001)
    private void openLeftCamera() {
        onClick(tvLeftCamera);
    }

    @AfterPermissionGranted(1002)
    private void openMulti() {
        // A fresh buffer for each pick, so a result never carries data from an earlier request.
        base64Str = new StringBuffer();
        countStoredParts();
        // subscribe registers the result callback before openGallery shows the picker. multiple()
        // with maxSize(1) returns a list that holds at most one image, and the camera entry is
        // hidden.
        RxGalleryFinal.with(this).image().cropHideBottomControls(true).multiple().maxSize(1).hideCamera().imageLoader(ImageLoaderType.PICASSO).subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
            @Override
            protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                // Comma-separated Base64 of the picked image followed by the captured part photos
                totalZipNum = imageMultipleResultEvent.getResult().size();
                // Order in the payload: picked image, leaf, bark, fruit, flower. With a gallery
                // image G, a leaf L and a flower W stored, the string is "G,L,W". With only G and
                // fruit F it is "G,F," because only the flower entry has no trailing comma.
                for (int i = 0; i < totalZipNum; i++) {
                    base64Str.append(BaseToString.imageToBase64(imageMultipleResultEvent.getResult().get(i).getOriginalPath())).append(",");
                }
                // The parts are read again from TreePicListUtils at result time rather than from
                // the mIs* fields, so the payload follows the store.
                if ("1".equals(TreePicListUtils.getmIsLeftStr())) {
                    base64Str.append(BaseToString.imageToBase64(TreePicListUtils.getmLeftPicstr())).append(",");
                }
                if ("2".equals(TreePicListUtils.getmIsBarkPicstr())) {
                    base64Str.append(BaseToString.imageToBase64(TreePicListUtils.getmBarkPicstr())).append(",");
                }
                if ("3".equals(TreePicListUtils.getmIsFruitCamera())) {
                    base64Str.append(BaseToString.imgToBase64Str(TreePicListUtils.getmFruitCamera())).append(",");
                }
                if ("4".equals(TreePicListUtils.getmIsFLowerCamera())) {
                    base64Str.append(BaseToString.imgToBase64Str(TreePicListUtils.getmFLowerCamera()));
                }
                // The request is asynchronous; the answer arrives in getTreeCameraShowData or
                // jsonGetParsingError.
                mvpPresenter.getTreeCameraShowData(base64Str.toString(), species);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }).openGallery();
    }

    private int totalZipNum;
    private int zipNum;

    private StringBuffer base64Str;

    /**
     * Counts any non-empty flag, whereas openMulti adds a part only when its flag holds its exact
     * type value.
     */
    private void countStoredParts() {
        if (!TextUtils.isEmpty(TreePicListUtils.getmIsLeftStr())) {
            storedPartCount++;
        }
        if (!TextUtils.isEmpty(TreePicListUtils.getmIsBarkPicstr())) {
            storedPartCount++;
        }
        if (!TextUtils.isEmpty(TreePicListUtils.getmIsFruitCamera())) {
            storedPartCount++;
        }
        if (!TextUtils.isEmpty(TreePicListUtils.getmIsFLowerCamera())) {
            storedPartCount++;
        }
    }

    /**
     * Called when the camera or storage permission has been refused for good; the dialog offers to
     * open this app's system settings page or to cancel.
     */
    @Override
    public void permissionPermanentRefused(int requestCode) {
        CustomDialog permissionDialog = new CustomDialog(mActivity);
        permissionDialog.setTitle(getString(R.string.you_camera_permission_no_open));
        permissionDialog.getTitleView().setTextSize(14f);
        permissionDialog.setTitleColor(ContextCompat.getColor(mActivity, R.color.text_00));
        permissionDialog.setPositiveTitle(getString(R.string.mine_setting));
        permissionDialog.setPositiveTitleColor(ContextCompat.getColor(mActivity, R.color.text_FF));
        permissionDialog.setNegativeTitle(getString(R.string.cancel));
        permissionDialog.setNegativeTitleColor(ContextCompat.getColor(mActivity, R.color.text_FF));
        permissionDialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The two ranges, GINGERBREAD and above or FROYO and below, cover every API level,
                // so exactly one branch sets up the intent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                    intent.putExtra("com.android.settings.ApplicationPkgName", mActivity.getPackageName());
                }
                startActivity(intent);
                permissionDialog.dismiss();
            }
        });
        permissionDialog.setOnNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionDialog.dismiss();
            }
        });
        permissionDialog.show();
    }

    @Override
    public void getTreeCameraShowData(TreeCameraShowModel model) {
        // The response holds three numbered candidate slots, 0 to 1 to 2, and each becomes one
        // item. All three share the one submitId.
        if (model.getCode() == BaseResultBean.RESULT_SUCCESS) {
            Log.e("=======", model.getResult().getClassify0());
            // Cleared first so that a repeated result replaces the list instead of growing it to
            // six or more items.
            treeCameraShowItemList.clear();
            TreeCameraShowModel.TreeCameraShowItem item = new TreeCameraShowModel.TreeCameraShowItem();
            item.setRate(model.getResult().getRate0());
            item.setName(model.getResult().getName0());
            item.setImg(model.getResult().getImg0());
            item.setClassify(model.getResult().getClassify0());
            item.setSubmitId(model.getResult().getSubmitId());
            treeCameraShowItemList.add(item);

            TreeCameraShowModel.TreeCameraShowItem item1 = new TreeCameraShowModel.TreeCameraShowItem();
            item1.setRate(model.getResult().getRate1());
            item1.setName(model.getResult().getName1());
            item1.setImg(model.getResult().getImg1());
            item1.setClassify(model.getResult().getClassify1());
            item1.setSubmitId(model.getResult().getSubmitId());
            treeCameraShowItemList.add(item1);

            TreeCameraShowModel.TreeCameraShowItem item2 = new TreeCameraShowModel.TreeCameraShowItem();
            item2.setRate(model.getResult().getRate2());
            item2.setName(model.getResult().getName2());
            item2.setImg(model.getResult().getImg2());
            item2.setClassify(model.getResult().getClassify2());
            item2.setSubmitId(model.getResult().getSubmitId());
            treeCameraShowItemList.add(item2);
            Bundle bundle = new Bundle();
            // Legal only because the field holds an ArrayList, which is Serializable, although it
            // is declared as List.
            bundle.putSerializable("tree_camera_list", (Serializable) treeCameraShowItemList);
            pushActivity("/app/TreeIdentificationActivity", bundle);
            // The stored photos are cleared, but the mIs* fields are not reset here; onRestart
            // reloads them as empty when the user comes back.
            deleteLeftPic();
            deleteBark();
            deleteFruit();
            deleteFlower();
        } else {
            ToastUtils.showToast(mActivity, "识别失败请重试");
            deleteLeftPic();
            deleteBark();
            deleteFruit();
            deleteFlower();
            // This activity stays in front after a failure, so its own flags are reset and the
            // buttons redrawn at once.
            mIsLeft = mIsBark = mIsFruit = mIsFlower = null;
            updateUI();
        }
    }

    /**
     * Applies the same reset as a failed identification after the superclass handling, then shows
     * the parser's message.
     */
    @Override
    public void jsonGetParsingError(int requestId, String message) {
        super.jsonGetParsingError(requestId, message);
        deleteLeftPic();
        deleteBark();
        deleteFruit();
        deleteFlower();
        mIsLeft = mIsBark = mIsFruit = mIsFlower = null;
        updateUI();
        ToastUtils.showToast(mActivity, message);
    }

    /**
     * Setting both the flag and the path to "" counts as not taken everywhere: TextUtils.isEmpty
     * is true and each type-value comparison fails. The three helpers below follow the same
     * pattern.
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
}
