package cn.caldaro.yyyy.mvpbase;

import android.support.v4.app.Fragment;

import com.library.PublicLibrary.base.BasePresenter;

/**
 * The fragment counterpart of MvpActivity.
 */
public abstract class MvpFragment<P extends BasePresenter> extends Fragment {
}
