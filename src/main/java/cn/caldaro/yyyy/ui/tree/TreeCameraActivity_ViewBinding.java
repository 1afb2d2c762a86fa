/*
 * Binds TreeCameraActivity's surface view, overlay view and capture button by id and routes the
 * button's click to onClick; unbind clears those fields and the button's listener.
 */
package cn.caldaro.yyyy.ui.tree;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.caldaro.yyyy.R;
import cn.caldaro.yyyy.view.CameraSurfaceView;
import cn.caldaro.yyyy.view.CameraTopRectView;

public class TreeCameraActivity_ViewBinding implements Unbinder {
  private TreeCameraActivity target;

  /**
   * Held only so unbind can remove the capture button's click listener.
   */
  private View view7f080031;

  @UiThread
  public TreeCameraActivity_ViewBinding(TreeCameraActivity target) {
    // The decor view is the search root, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreeCameraActivity_ViewBinding(final TreeCameraActivity target, View source) {
    this.target = target;

    View view;
    target.cameraSurfaceView = Utils.findRequiredViewAsType(source, R.id.cameraSurfaceView, "field 'cameraSurfaceView'", CameraSurfaceView.class);
    target.rectOnCamera = Utils.findRequiredViewAsType(source, R.id.rectOnCamera, "field 'rectOnCamera'", CameraTopRectView.class);
    // Required lookups throw if the id is missing or, on cast, the view is of the wrong type,
    // naming the field in the message.
    view = Utils.findRequiredView(source, R.id.bt_tree_camera, "field 'takePic' and method 'onClick'");
    target.takePic = Utils.castView(view, R.id.bt_tree_camera, "field 'takePic'", Button.class);
    view7f080031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TreeCameraActivity target = this.target;
    // Calling unbind twice throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraSurfaceView = null;
    target.rectOnCamera = null;
    target.takePic = null;

    view7f080031.setOnClickListener(null);
    view7f080031 = null;
  }
}
