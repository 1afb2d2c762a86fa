/*
 * Connects the TreeCameraShowActivity layout to that activity. The constructor looks up eight
 * views in a root view and stores them in the activity's fields. It also gives four of those views
 * click listeners, and all four forward to the activity's single onClick(View). unbind may run
 * once: it nulls the activity's view fields and detaches the four listeners, whose views it kept
 * for that purpose. Every lookup is required, so construction must come after the activity's
 * content view is in place.
 */
package cn.caldaro.yyyy.ui.tree;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.caldaro.yyyy.R;

public class TreeCameraShowActivity_ViewBinding implements Unbinder {
  private TreeCameraShowActivity target;

  /**
   * Holds the clickable view itself, apart from the activity's field, so unbind can still detach
   * its listener after that field has been nulled.
   */
  private View ivTreeRightView;

  private View llTreeIdentificationView;

  private View llTreeAddView;

  private View llTreeRetakeView;

  @UiThread
  public TreeCameraShowActivity_ViewBinding(TreeCameraShowActivity target) {
    // Uses the window's decor view as the search root, so the ids are found anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreeCameraShowActivity_ViewBinding(final TreeCameraShowActivity target, View source) {
    this.target = target;

    View view;
    target.ivTreeBack = Utils.findRequiredViewAsType(source, R.id.iv_tree_back, "field 'ivTreeBack'", ImageView.class);
    target.tvTreeTitle = Utils.findRequiredViewAsType(source, R.id.tv_tree_title, "field 'tvTreeTitle'", TextView.class);
    // The view is found once as a plain View and then cast, because the same reference serves as
    // the field value and as the listener host. The description string names both in the failure
    // raised for a missing or mistyped view.
    view = Utils.findRequiredView(source, R.id.iv_tree_right, "field 'ivTreeRight' and method 'onClick'");
    target.ivTreeRight = Utils.castView(view, R.id.iv_tree_right, "field 'ivTreeRight'", ImageView.class);
    ivTreeRightView = view;
    // The debouncing listener suppresses rapid repeated clicks. Every bound click reaches the same
    // onClick, so the activity must tell the views apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTreeCameraShow = Utils.findRequiredViewAsType(source, R.id.iv_tree_camera_show, "field 'ivTreeCameraShow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tree_identification, "field 'llTreeIdentification' and method 'onClick'");
    target.llTreeIdentification = Utils.castView(view, R.id.ll_tree_identification, "field 'llTreeIdentification'", LinearLayout.class);
    llTreeIdentificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tree_add, "field 'llTreeAdd' and method 'onClick'");
    target.llTreeAdd = Utils.castView(view, R.id.ll_tree_add, "field 'llTreeAdd'", LinearLayout.class);
    llTreeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tree_retake, "field 'llTreeRetake' and method 'onClick'");
    target.llTreeRetake = Utils.castView(view, R.id.ll_tree_retake, "field 'llTreeRetake'", LinearLayout.class);
    llTreeRetakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottomChoose = Utils.findRequiredViewAsType(source, R.id.ll_bottom_choose, "field 'llBottomChoose'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreeCameraShowActivity target = this.target;
    // A second call fails here, so each binding is cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding itself no longer refers to the activity.
    this.target = null;

    target.ivTreeBack = null;
    target.tvTreeTitle = null;
    target.ivTreeRight = null;
    target.ivTreeCameraShow = null;
    target.llTreeIdentification = null;
    target.llTreeAdd = null;
    target.llTreeRetake = null;
    target.llBottomChoose = null;

    // Removing the listeners drops the anonymous classes that captured the activity, so these
    // views no longer reach it.
    ivTreeRightView.setOnClickListener(null);
    ivTreeRightView = null;
    llTreeIdentificationView.setOnClickListener(null);
    llTreeIdentificationView = null;
    llTreeAddView.setOnClickListener(null);
    llTreeAddView = null;
    llTreeRetakeView.setOnClickListener(null);
    llTreeRetakeView = null;
  }
}
