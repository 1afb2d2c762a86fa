/*
 * Looks up ten views in a MainActivity layout, stores them in the activity's fields, and routes
 * clicks on eight of them to the activity's single onClick method. The constructor does every
 * lookup and all listener wiring at once, and a missing view or a view of the wrong type makes it
 * throw, so the layout must already be in place. The eight clickable views are also kept in this
 * object's own fields so that unbind can detach their listeners. unbind clears the activity's
 * fields and those listeners, and may run only once per binding.
 */
package cn.caldaro.yyyy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind call is detected.
   */
  private MainActivity target;

  /**
   * Each of these eight fields holds a clickable view only so unbind can remove its listener;
   * views bound without a click handler get no such field.
   */
  private View ivTreeBackView;
  private View ivTreeRightView;
  private View tvBarkCameraView;
  private View tvFruitCameraView;
  private View tvFlowerCameraView;
  private View tvAlbumCameraView;
  private View tvLeftCameraView;
  private View tvBottomShowView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message thrown when the id is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.iv_tree_back, "field 'ivTreeBack' and method 'onClick'");
    target.ivTreeBack = Utils.castView(view, R.id.iv_tree_back, "field 'ivTreeBack'", ImageView.class);
    ivTreeBackView = view;
    // Every listener here forwards to the same target.onClick, which must tell the views apart by
    // the View it receives; DebouncingOnClickListener filters rapid repeat clicks before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Found and cast in one step; with no listener there is nothing to detach later, so no view
    // field is kept.
    target.tvTreeTitle = Utils.findRequiredViewAsType(source, R.id.tv_tree_title, "field 'tvTreeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_tree_right, "field 'ivTreeRight' and method 'onClick'");
    target.ivTreeRight = Utils.castView(view, R.id.iv_tree_right, "field 'ivTreeRight'", ImageView.class);
    ivTreeRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Cast to ImageView, so the layout element with this id must be an ImageView or binding
    // throws.
    target.tvAppMainC = Utils.findRequiredViewAsType(source, R.id.tv_app_main_c, "field 'tvAppMainC'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_bark_camera, "field 'tvBarkCamera' and method 'onClick'");
    target.tvBarkCamera = Utils.castView(view, R.id.tv_bark_camera, "field 'tvBarkCamera'", TextView.class);
    tvBarkCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fruit_camera, "field 'tvFruitCamera' and method 'onClick'");
    target.tvFruitCamera = Utils.castView(view, R.id.tv_fruit_camera, "field 'tvFruitCamera'", TextView.class);
    tvFruitCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_flower_camera, "field 'tvFlowerCamera' and method 'onClick'");
    target.tvFlowerCamera = Utils.castView(view, R.id.tv_flower_camera, "field 'tvFlowerCamera'", TextView.class);
    tvFlowerCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_album_camera, "field 'tvAlbumCamera' and method 'onClick'");
    target.tvAlbumCamera = Utils.castView(view, R.id.tv_album_camera, "field 'tvAlbumCamera'", TextView.class);
    tvAlbumCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left_camera, "field 'tvLeftCamera' and method 'onClick'");
    target.tvLeftCamera = Utils.castView(view, R.id.tv_left_camera, "field 'tvLeftCamera'", TextView.class);
    tvLeftCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_show, "field 'tvBottomShow' and method 'onClick'");
    target.tvBottomShow = Utils.castView(view, R.id.tv_bottom_show, "field 'tvBottomShow'", TextView.class);
    tvBottomShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local and nulling the field before any clearing means a repeated
    // call throws IllegalStateException instead of clearing twice.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views; any later use of them in
    // the activity sees null.
    target.ivTreeBack = null;
    target.tvTreeTitle = null;
    target.ivTreeRight = null;
    target.tvAppMainC = null;
    target.tvBarkCamera = null;
    target.tvFruitCamera = null;
    target.tvFlowerCamera = null;
    target.tvAlbumCamera = null;
    target.tvLeftCamera = null;
    target.tvBottomShow = null;

    // Listeners are removed before the references go, since these fields are the only path to the
    // views here; they are non-null because the constructor either set all eight or threw.
    ivTreeBackView.setOnClickListener(null);
    ivTreeBackView = null;
    ivTreeRightView.setOnClickListener(null);
    ivTreeRightView = null;
    tvBarkCameraView.setOnClickListener(null);
    tvBarkCameraView = null;
    tvFruitCameraView.setOnClickListener(null);
    tvFruitCameraView = null;
    tvFlowerCameraView.setOnClickListener(null);
    tvFlowerCameraView = null;
    tvAlbumCameraView.setOnClickListener(null);
    tvAlbumCameraView = null;
    tvLeftCameraView.setOnClickListener(null);
    tvLeftCameraView = null;
    tvBottomShowView.setOnClickListener(null);
    tvBottomShowView = null;
  }
}
