/*
 * Base activity for screens that request runtime permissions through EasyPermissions. The system
 * result is forwarded to EasyPermissions, which calls back here, and these callbacks reduce each
 * outcome to one of three abstract hooks: granted, denied or permanently refused, with the request
 * code and a permission count. Activity results with request code 16061 go to
 * onActivityResultForAppSetting.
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
public abstract class MvpPermissionActivity<P extends BasePresenter> extends MvpActivity<P>
        implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    private static final String TAG = "MvpPermissionActivity";

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // super runs first so the normal activity dispatch is kept, and EasyPermissions then
        // splits the result into the granted and denied callbacks below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 调用EasyPermissions的权限结果回调, 最终会调用到我们传入的Listener, 并且自动判断是否全部同意
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        // Only the count is passed on, so subclasses cannot tell which permissions in a group were
        // granted.
        permissionGranted(requestCode, list.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        Log.e(TAG, "onPermissionsDenied:" + requestCode + ":" + list.size());
        // 不询问的情况下 "回调该方法"
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            // Reached when any one of the denied permissions is permanently denied. For example,
            // two denied with one of them permanent takes this branch, and permissionDenied is
            // then not called.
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
        Log.e(TAG, "onRationaleAccepted:" + requestCode);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        // 拒绝权限后, 弹出的对话框按钮 点击后 回调
        Log.e(TAG, "onRationaleDenied:" + requestCode);
    }

    /**
     * 权限设置的回调
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code gets only the superclass handling.
        switch (requestCode) {
            case 16061:
                onActivityResultForAppSetting();
                break;
        }
    }

    public abstract void onActivityResultForAppSetting();
}
