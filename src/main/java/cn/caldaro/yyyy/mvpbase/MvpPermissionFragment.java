/*
 * Fragment counterpart of MvpPermissionActivity: runtime permission results are forwarded to
 * EasyPermissions and reduced to three abstract hooks with the request code and a permission
 * count, and activity results with request code 16061 go to onActivityResultForAppSetting. It
 * differs from the activity in that it also logs grants and checks permanent denial against the
 * fragment.
 */
package cn.caldaro.yyyy.mvpbase;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;

import com.library.PublicLibrary.base.BasePresenter;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 抽象类
 */
public abstract class MvpPermissionFragment<P extends BasePresenter> extends MvpFragment<P>
        implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    private static final String TAG = "MvpPermissionFragment";

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // super runs first so MvpFragment's handling is kept, and EasyPermissions then sorts the
        // result into the granted and denied callbacks below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 调用EasyPermissions的权限结果回调, 最终会调用到我们传入的Listener, 并且自动判断是否全部同意
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        Log.e(TAG, "onPermissionsGranted:" + requestCode + ":" + list.size());
        // Receives only the count, so the permission names are dropped here.
        permissionGranted(requestCode, list.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        Log.e(TAG, "onPermissionsDenied:" + requestCode + ":" + list.size());
        // Checked against this fragment. Any permanently denied entry in the list selects the
        // refused hook alone, so three denied with one permanent never reaches permissionDenied.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            permissionPermanentRefused(requestCode);
        } else {
            permissionDenied(requestCode, list.size());
        }
    }

    /**
     * Permission been granted;
     * 此权限被允许
     *
     * @param size        权限的数量 :比如 如果只传入一个权限, 返回的 list.size() 则为 1
     */
    @SuppressWarnings("all")
    public abstract void permissionGranted(int requestCode, int size);

    /**
     * Permission been denied;
     *
     * @param size 权限的数量 :比如 如果只传入一个权限, 返回的 list.size() 则为 1
     */
    @SuppressWarnings("all")
    public abstract void permissionDenied(int requestCode, int size);

    /**
     * Permission is permanently denied;
     */
    @SuppressWarnings("all")
    public abstract void permissionPermanentRefused(int requestCode);

    /******************************************* Rationale ********************************************/

    @Override
    public void onRationaleAccepted(int requestCode) {
        // 拒绝权限后, 弹出的对话框按钮 点击后 回调
        Log.e(TAG, "onRationaleAccepted:" + requestCode);
    }

    /**
     * Only logged, so a subclass that needs to react must override it.
     */
    @Override
    public void onRationaleDenied(int requestCode) {
        // 拒绝权限后, 弹出的对话框按钮 点击后 回调
        Log.e(TAG, "onRationaleDenied:" + requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 16061 is acted on, and other results get just the superclass handling.
        switch (requestCode) {
            case 16061:
                onActivityResultForAppSetting();
                break;
        }
    }

    public abstract void onActivityResultForAppSetting();
}
