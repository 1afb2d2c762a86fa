/*
 * Connects TreeIdentificationActivity to its layout. The constructor looks up twenty views in a
 * root view and stores each in the matching activity field. Three of them (back, like and unlike)
 * get debouncing click listeners that forward to the activity's onClick(View). These are the ids
 * listed in the activity's @OnClick, and the activity tells them apart by comparing against the
 * fields set here. unbind may run once: it nulls all twenty fields and detaches the three
 * listeners.
 */
package cn.caldaro.yyyy.ui.tree;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.caldaro.yyyy.R;

public class TreeIdentificationActivity_ViewBinding implements Unbinder {
  private TreeIdentificationActivity target;

  /**
   * The three views with listeners are kept here, so unbind can detach them after the activity's
   * fields are nulled.
   */
  private View ivTreeBackView;

  private View tvTreeLikeView;

  private View tvTreeUnLikeView;

  @UiThread
  public TreeIdentificationActivity_ViewBinding(TreeIdentificationActivity target) {
    // The decor view is the root, so every id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreeIdentificationActivity_ViewBinding(final TreeIdentificationActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first and cast afterwards, so one reference serves both the field and
    // the listener. The description names both in the failure raised for a missing or mistyped
    // view.
    view = Utils.findRequiredView(source, R.id.iv_tree_back, "field 'ivTreeBack' and method 'onClick'");
    target.ivTreeBack = Utils.castView(view, R.id.iv_tree_back, "field 'ivTreeBack'", ImageView.class);
    ivTreeBackView = view;
    // Every listener forwards to the one onClick, and the debouncing base class suppresses rapid
    // repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and cast in a single step.
    target.tvTreeTitle = Utils.findRequiredViewAsType(source, R.id.tv_tree_title, "field 'tvTreeTitle'", TextView.class);
    target.ivTreeRight = Utils.findRequiredViewAsType(source, R.id.iv_tree_right, "field 'ivTreeRight'", ImageView.class);
    target.tvOneName = Utils.findRequiredViewAsType(source, R.id.tv_one_name, "field 'tvOneName'", TextView.class);
    target.tvOneNumber = Utils.findRequiredViewAsType(source, R.id.tv_one_number, "field 'tvOneNumber'", TextView.class);
    target.proOneProgress = Utils.findRequiredViewAsType(source, R.id.pro_one_progress, "field 'proOneProgress'", ProgressBar.class);
    target.llOneTreeIdentification = Utils.findRequiredViewAsType(source, R.id.ll_one_tree_identification, "field 'llOneTreeIdentification'", LinearLayout.class);
    target.tvTwoName = Utils.findRequiredViewAsType(source, R.id.tv_two_name, "field 'tvTwoName'", TextView.class);
    target.tvTwoNumber = Utils.findRequiredViewAsType(source, R.id.tv_two_number, "field 'tvTwoNumber'", TextView.class);
    target.proTwoProgress = Utils.findRequiredViewAsType(source, R.id.pro_two_progress, "field 'proTwoProgress'", ProgressBar.class);
    target.llTwoTreeIdentification = Utils.findRequiredViewAsType(source, R.id.ll_two_tree_identification, "field 'llTwoTreeIdentification'", LinearLayout.class);
    target.tvThreeName = Utils.findRequiredViewAsType(source, R.id.tv_three_name, "field 'tvThreeName'", TextView.class);
    target.tvThreeNumber = Utils.findRequiredViewAsType(source, R.id.tv_three_number, "field 'tvThreeNumber'", TextView.class);
    target.proThreeProgress = Utils.findRequiredViewAsType(source, R.id.pro_three_progress, "field 'proThreeProgress'", ProgressBar.class);
    target.llThreeTreeIdentification = Utils.findRequiredViewAsType(source, R.id.ll_three_tree_identification, "field 'llThreeTreeIdentification'", LinearLayout.class);
    target.llTotalTreeIdentification = Utils.findRequiredViewAsType(source, R.id.ll_total_tree_identification, "field 'llTotalTreeIdentification'", LinearLayout.class);
    // The id home_tree_convenient_banner is bound as a ViewPager, the type on which updataUi sets
    // its adapter and transformer.
    target.homeTreeViewpager = Utils.findRequiredViewAsType(source, R.id.home_tree_convenient_banner, "field 'homeTreeViewpager'", ViewPager.class);
    target.llBottomTreeIdentification = Utils.findRequiredViewAsType(source, R.id.ll_bottom_tree_identification, "field 'llBottomTreeIdentification'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tree_like, "field 'tvTreeLike' and method 'onClick'");
    target.tvTreeLike = Utils.castView(view, R.id.tv_tree_like, "field 'tvTreeLike'", TextView.class);
    tvTreeLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tree_unlike, "field 'tvTreeUnLike' and method 'onClick'");
    target.tvTreeUnLike = Utils.castView(view, R.id.tv_tree_unlike, "field 'tvTreeUnLike'", TextView.class);
    tvTreeUnLikeView = view;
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
    TreeIdentificationActivity target = this.target;
    // Fails on a second call, so the fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no views, and any later use of these fields in the activity
    // would throw NullPointerException.
    target.ivTreeBack = null;
    target.tvTreeTitle = null;
    target.ivTreeRight = null;
    target.tvOneName = null;
    target.tvOneNumber = null;
    target.proOneProgress = null;
    target.llOneTreeIdentification = null;
    target.tvTwoName = null;
    target.tvTwoNumber = null;
    target.proTwoProgress = null;
    target.llTwoTreeIdentification = null;
    target.tvThreeName = null;
    target.tvThreeNumber = null;
    target.proThreeProgress = null;
    target.llThreeTreeIdentification = null;
    target.llTotalTreeIdentification = null;
    target.homeTreeViewpager = null;
    target.llBottomTreeIdentification = null;
    target.tvTreeLike = null;
    target.tvTreeUnLike = null;

    // Clearing the listeners drops the anonymous classes holding the activity, so these views no
    // longer reference it.
    ivTreeBackView.setOnClickListener(null);
    ivTreeBackView = null;
    tvTreeLikeView.setOnClickListener(null);
    tvTreeLikeView = null;
    tvTreeUnLikeView.setOnClickListener(null);
    tvTreeUnLikeView = null;
  }
}
