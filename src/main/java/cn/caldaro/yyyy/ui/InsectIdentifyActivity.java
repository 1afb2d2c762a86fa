/*
 * Starts insect identification from a photo. The take-photo button routes to the camera screen and
 * the gallery button picks an image. Both first check camera and storage permissions with
 * EasyPermissions. A denied request is retried through the @AfterPermissionGranted methods once
 * granted, and a permanent refusal shows a dialog that opens the app's settings page. A chosen
 * image is Base64-encoded and sent to the presenter with species. The result comes back through
 * getTreeCameraShowData or jsonGetParsingError. Every outcome clears the shared picture strings in
 * TreePicListUtils.
 */
package cn.caldaro.yyyy.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.caldaro.yyyy.R;
import cn.caldaro.yyyy.mvp.model.TreeCameraShowModel;
import cn.caldaro.yyyy.mvp.presenter.TreeCameraShowPresenter;
import cn.caldaro.yyyy.mvp.view.TreeCameraShowView;
import cn.caldaro.yyyy.mvpbase.MvpPermissionActivity;
import cn.caldaro.yyyy.router.AppRouter;
import cn.caldaro.yyyy.utils.TreePicListUtils;
import cn.caldaro.yyyy.view.CustomDialog;

import com.library.PublicLibrary.base.BaseResultBean;
import com.library.PublicLibrary.utils.AppPermissionUtils;
import com.library.PublicLibrary.utils.BaseToString;
import com.library.PublicLibrary.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class InsectIdentifyActivity extends MvpPermissionActivity<TreeCameraShowPresenter> implements TreeCameraShowView, View.OnClickListener {
    /**
     * Sent as the species form field with every gallery upload. Nothing here changes it from 1.
     */
    int species = 1;
    private ImageView mTakePhoto, mSelectorPhoto;
    private ImageView mBack;
    /**
     * Collects the comma-terminated Base64 entries. openMulti replaces it on each open, so earlier
     * selections are not resent.
     */
    private StringBuffer base64Str;
    private int zipNum;
    /**
     * Number of images in the latest gallery result. The loop that encodes them reads it.
     */
    private int totalZipNum;
    /**
     * Reused for each result. It is cleared before refilling, so a successful result always routes
     * with exactly three candidates.
     */
    List<TreeCameraShowModel.TreeCameraShowItem> treeCameraShowItemList = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mTakePhoto = findViewById(R.id.take_photo);
        mSelectorPhoto = findViewById(R.id.selector_photo);
        mBack = findViewById(R.id.iv_tree_back);

        mTakePhoto.setOnClickListener(this);
        mSelectorPhoto.setOnClickListener(this);
        mBack.setOnClickListener(this);
    }

    @Override

    public void initData() {
        super.initData();
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_insect_identify;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.take_photo) {
            if (EasyPermissions.hasPermissions(mActivity, AppPermissionUtils.cameraAndWriteExternalStoragePermission)) {
                Bundle bundle = new Bundle();
                bundle.putInt("one", 1);
                pushActivity(AppRouter.ROUTE_ACTIVITY_TREE_CAMERA, bundle);
            } else {
                // 1001 must match the @AfterPermissionGranted code on openCamera, which
                // EasyPermissions calls once the permissions are granted.
                EasyPermissions.requestPermissions(this, getString(R.string.applocation_need_pic_permission), 1001, AppPermissionUtils.cameraAndWriteExternalStoragePermission);
            }
        } else if (view.getId() == R.id.selector_photo) {
            if (EasyPermissions.hasPermissions(mActivity, AppPermissionUtils.cameraAndWriteExternalStoragePermission)) {
                openMulti();
            } else {
                // 1002 matches the @AfterPermissionGranted code on openMulti, so granting the
                // request opens the gallery directly.
                EasyPermissions.requestPermissions(this, getString(R.string.applocation_need_pic_permission), 1002, AppPermissionUtils.cameraAndWriteExternalStoragePermission);
            }
        } else if (view.getId() == R.id.iv_tree_back) {
            finish();
        }
    }

    @AfterPermissionGranted(1001)
    private void openCamera() {
        // Replays the take-photo click. With the permissions now granted, the check passes and the
        // camera screen opens.
        onClick(mTakePhoto);
    }

    @AfterPermissionGranted(1002)
    private void openMulti() {
        // A new buffer for each gallery open keeps an earlier pick from being prefixed to this
        // upload.
        base64Str = new StringBuffer();
        RxGalleryFinal.with(this)
                .image()
                .cropHideBottomControls(true)
                .multiple()
                .maxSize(1)
                .hideCamera()
                .imageLoader(ImageLoaderType.PICASSO)
                .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                    @Override
                    protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                        // maxSize(1) limits the selection, so this is normally 1.
                        totalZipNum = imageMultipleResultEvent.getResult().size();
                        for (int i = 0; i < totalZipNum; i++) {
                            // Each image path is encoded and followed by a comma. One image gives
                            // its Base64 text plus one trailing comma.
                            base64Str.append(BaseToString.imageToBase64(imageMultipleResultEvent.getResult().get(i).getOriginalPath()) + ",");
                        }
                        // The upload starts only after all selected images are encoded.
                        mvpPresenter.getTreeCameraShowData(base64Str.toString(), species);

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                })
                .openGallery();
    }

    /**
     * A plain denial does nothing, so tapping the button again asks again.
     */
    @Override
    public void permissionDenied(int requestCode, int countNum) {

    }

    @Override
    public void permissionPermanentRefused(int requestCode) {
        // Shown when the permissions can no longer be requested in-app. The positive button sends
        // the user to the system settings.
        final CustomDialog customDialog = new CustomDialog(mActivity);
        customDialog.setTitle(getString(R.string.you_camera_permission_no_open));
        customDialog.getTitleView().setTextSize(14);
        customDialog.setTitleColor(ContextCompat.getColor(mActivity, R.color.text_00));
        customDialog.setPositiveTitle(getString(R.string.mine_setting));
        customDialog.setPositiveTitleColor(ContextCompat.getColor(mActivity, R.color.text_FF));
        customDialog.setNegativeTitle(getString(R.string.cancel));
        customDialog.setNegativeTitleColor(ContextCompat.getColor(mActivity, R.color.text_FF));
        customDialog.setOnPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Android 2.3 and later open the app-details settings through a package: URI for
                // this app. Older releases open the installed-app details screen by class name
                // instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                    intent.putExtra("com.android.settings.ApplicationPkgName", mActivity.getPackageName());
                }
                startActivity(intent);
                // The dialog is dismissed after launching settings, so it does not remain over
                // this screen.
                customDialog.dismiss();
            }
        });
        customDialog.setOnNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    @Override
    public void permissionGranted(int requestCode, int countNum) {

    }

    @Override
    public void onActivityResultForAppSetting() {

    }

    @Override
    public void getTreeCameraShowData(TreeCameraShowModel treeCameraShowModel) {
        // Anything but RESULT_SUCCESS gets a retry toast and the same cleanup, and the user stays
        // on this screen.
        if (treeCameraShowModel.getCode() == BaseResultBean.RESULT_SUCCESS) {
            Log.e("=======", treeCameraShowModel.getResult().getClassify0());
            treeCameraShowItemList.clear();
            // The three candidates come from the numbered fields 0, 1 and 2 of one result. All
            // three share that result's submitId.
            TreeCameraShowModel.TreeCameraShowItem treeCameraShowItem = new TreeCameraShowModel.TreeCameraShowItem();
            treeCameraShowItem.setRate(treeCameraShowModel.getResult().getRate0());
            treeCameraShowItem.setName(treeCameraShowModel.getResult().getName0());
            treeCameraShowItem.setImg(treeCameraShowModel.getResult().getImg0());
            treeCameraShowItem.setClassify(treeCameraShowModel.getResult().getClassify0());
            treeCameraShowItem.setSubmitId(treeCameraShowModel.getResult().getSubmitId());
            treeCameraShowItemList.add(treeCameraShowItem);

            TreeCameraShowModel.TreeCameraShowItem treeCameraShowItem1 = new TreeCameraShowModel.TreeCameraShowItem();
            treeCameraShowItem1.setRate(treeCameraShowModel.getResult().getRate1());
            treeCameraShowItem1.setName(treeCameraShowModel.getResult().getName1());
            treeCameraShowItem1.setImg(treeCameraShowModel.getResult().getImg1());
            treeCameraShowItem1.setClassify(treeCameraShowModel.getResult().getClassify1());
            treeCameraShowItem1.setSubmitId(treeCameraShowModel.getResult().getSubmitId());
            treeCameraShowItemList.add(treeCameraShowItem1);

            TreeCameraShowModel.TreeCameraShowItem treeCameraShowItem2 = new TreeCameraShowModel.TreeCameraShowItem();
            treeCameraShowItem2.setRate(treeCameraShowModel.getResult().getRate2());
            treeCameraShowItem2.setName(treeCameraShowModel.getResult().getName2());
            treeCameraShowItem2.setImg(treeCameraShowModel.getResult().getImg2());
            treeCameraShowItem2.setClassify(treeCameraShowModel.getResult().getClassify2());
            treeCameraShowItem2.setSubmitId(treeCameraShowModel.getResult().getSubmitId());
            treeCameraShowItemList.add(treeCameraShowItem2);

            Bundle bundle = new Bundle();
            // The cast holds because the field is an ArrayList, which implements Serializable.
            bundle.putSerializable("tree_camera_list", (Serializable) treeCameraShowItemList);
            pushActivity(AppRouter.ROUTE_ACTIVITY_TREE_IDENTIFICATION, bundle);
            // Cleanup runs after routing, so the next identification starts with empty picture
            // state.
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
        }

    }

    @Override
    public void jsonGetParsingError(int errorCode, String error) {
        // Parse failures clear the same shared picture state as a failed result, then show the
        // error text.
        super.jsonGetParsingError(errorCode, error);
        deleteLeftPic();
        deleteBark();
        deleteFruit();
        deleteFlower();
        ToastUtils.showToast(mActivity, error);

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * 删除左侧的选择图片
     **/
    private void deleteLeftPic() {
        // Each delete helper resets a pair of TreePicListUtils strings, a flag and a picture
        // value, to empty.
        TreePicListUtils.setmIsLeftStr("");
        TreePicListUtils.setmLeftPicstr("");
    }

    /***
     * 树皮的图片选择
     **/
    private void deleteBark() {

        TreePicListUtils.setmIsBarkPicstr("");
        TreePicListUtils.setmBarkPicstr("");
    }

    /**
     * 果实的图片选择是隐藏和真实图片内容
     **/
    private void deleteFruit() {
        TreePicListUtils.setmIsFruitCamera("");
        TreePicListUtils.setmFruitCamera("");
    }

    /*****花的选择与真实图片*******/
    private void deleteFlower() {
        TreePicListUtils.setmIsFLowerCamera("");
        TreePicListUtils.setmFLowerCamera("");
    }
}
