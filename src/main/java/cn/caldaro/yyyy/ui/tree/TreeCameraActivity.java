/*
 * Camera screen for tree identification. initData reads a part type and a "one" value from the
 * nested "bundle" extra, and tapping the button takes a picture. When the surface view reports the
 * saved photo's path, the path, type and "one" go to the photo preview screen and this screen
 * closes itself.
 */
package cn.caldaro.yyyy.ui.tree;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import cn.caldaro.yyyy.R;
import cn.caldaro.yyyy.mvpbase.MvpPermissionActivity;
import cn.caldaro.yyyy.view.CameraSurfaceView;
import cn.caldaro.yyyy.view.CameraTopRectView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.library.PublicLibrary.log.LogUtil;
import com.library.PublicLibrary.utils.AppActivityManager;

/**
 * 树识别拍照界面
 */
@Route(path = "/app/TreeCameraActivity")
public class TreeCameraActivity extends MvpPermissionActivity {

    @BindView(R.id.cameraSurfaceView)
    CameraSurfaceView cameraSurfaceView;
    @BindView(R.id.rectOnCamera)
    CameraTopRectView rectOnCamera;
    @BindView(R.id.bt_tree_camera)
    Button takePic;

    /**
     * Holds the part type passed in; stays "" when the intent carries no extras.
     */
    private String mType = "";
    private int one;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mType = bundle.getBundle("bundle").getString("type");
            // getInt gives 0 when the nested bundle has no "one" entry.
            one = bundle.getBundle("bundle").getInt("one");
            Log.e("TAG", "initData: " + one);
        }

    }

    @OnClick({R.id.bt_tree_camera})
    public void onClick(View view) {
        if (view.equals(takePic)) {
            cameraSurfaceView.takePicture();
            // The listener is registered on each tap; its callback, not takePicture itself, is
            // what moves on to the preview screen.
            cameraSurfaceView.setOnPathChangedListener(new CameraSurfaceView.OnPathChangedListener() {
                @Override
                public void onValueChange(String picPath) {
                    Bundle bundle = new Bundle();
                    bundle.putString("pic_path", picPath);
                    bundle.putString("type", mType);
                    bundle.putInt("one",one);
                    pushActivity("/app/TreeCameraShowActivity", bundle);
                    // Closing here means a retake from the preview starts a new camera screen
                    // instead of returning to this one.
                    AppActivityManager.getInstance().killActivity(mActivity);
                    LogUtil.d("-----拍摄的照片路径：" + picPath);
                }
            });
        }
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_tree_camera;
    }

    /**
     * No permission result is acted on in this screen.
     */
    @Override
    public void permissionGranted(int requestCode, int permissionRequestIndex) {

    }

    @Override
    public void permissionDenied(int requestCode, int permissionRequestIndex) {

    }

    @Override
    public void permissionPermanentRefused(int requestCode) {

    }

    @Override
    public void onActivityResultForAppSetting() {

    }
}
