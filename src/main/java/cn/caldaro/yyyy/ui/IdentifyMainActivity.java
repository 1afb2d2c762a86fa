/*
 * Shows the entry screen with two image buttons: the plant button opens MainActivity and the
 * insect button opens InsectIdentifyActivity. The back key is handled by a double-press exit. The
 * first press records the time and shows a hint. A second press within 2000 ms closes every
 * activity tracked by AppActivityManager and then ends the process.
 */
package cn.caldaro.yyyy.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import cn.caldaro.yyyy.MainActivity;
import cn.caldaro.yyyy.R;

import com.library.PublicLibrary.base.BaseActivity;
import com.library.PublicLibrary.utils.AppActivityManager;
import com.library.PublicLibrary.utils.ToastUtils;

public class IdentifyMainActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mPlantIdentify;
    private ImageView mInsect_identify;
    /**
     * Time of the last back press in milliseconds. It starts at 0, so the first press is always
     * treated as a new first press.
     */
    private long exitTime = 0;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mPlantIdentify = findViewById(R.id.plant_identify);
        mInsect_identify = findViewById(R.id.insect_identify);

        mPlantIdentify.setOnClickListener(this);
        mInsect_identify.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_identify_main;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.plant_identify) {
            startActivity(new Intent(this, MainActivity.class));
        }else if(v.getId() == R.id.insect_identify) {
            startActivity(new Intent(this, InsectIdentifyActivity.class));

        }
    }

    /**
     * 按两次返回键退出应用
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            exit();
            ToastUtils.showToast(mActivity, "再按一次退出");
            // Super is skipped, so the default back handling never runs and the screen stays open
            // until exit() ends the process.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // Example: exitTime is 0 and a press comes at t=10000, giving 10000 > 2000, so only the
        // time is stored. A press at t=11500 gives 1500, which is not over 2000, so the app exits.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            exitTime = System.currentTimeMillis();
        } else {
            // Open activities are finished before the process is killed.
            AppActivityManager.getInstance().killAllActivity();
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
