/*
 * ButterKnife binding for TreeIdentificationDetailActivity. The constructor finds each view by id
 * in the source tree, casts it to its type and writes it into the activity's field. It also routes
 * the back button's clicks to target.onClick through a debouncing listener. unbind() nulls those
 * fields and removes the listener. A second call to unbind() throws.
 */
package cn.caldaro.yyyy.ui.tree;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.caldaro.yyyy.R;

/**
 * Binds TreeIdentificationDetailActivity's views and routes the back click to its onClick;
 * unbind() undoes each step.
 */
public class TreeIdentificationDetailActivity_ViewBinding implements Unbinder {
  private TreeIdentificationDetailActivity target;

  /**
   * Kept only so unbind() can take the click listener off the same view.
   */
  private View ivTreeBackView;

  @UiThread
  public TreeIdentificationDetailActivity_ViewBinding(TreeIdentificationDetailActivity target) {
    // The decor view is the window's whole tree, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreeIdentificationDetailActivity_ViewBinding(final TreeIdentificationDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the tree, and its message names the field and
    // method given here.
    view = Utils.findRequiredView(source, R.id.iv_tree_back, "field 'ivTreeBack' and method 'onClick'");
    target.ivTreeBack = Utils.castView(view, R.id.iv_tree_back, "field 'ivTreeBack'", ImageView.class);
    ivTreeBackView = view;
    // DebouncingOnClickListener drops a click that comes right after one it handled, so a quick
    // double tap on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no listener, so unbind() only has to null their fields.
    target.tvTreeTitle = Utils.findRequiredViewAsType(source, R.id.tv_tree_title, "field 'tvTreeTitle'", TextView.class);
    target.ivTreeRight = Utils.findRequiredViewAsType(source, R.id.iv_tree_right, "field 'ivTreeRight'", ImageView.class);
    target.ivTreePic = Utils.findRequiredViewAsType(source, R.id.iv_tree_pic, "field 'ivTreePic'", ImageView.class);
    target.tvTreeCnName = Utils.findRequiredViewAsType(source, R.id.tv_tree_cn_name, "field 'tvTreeCnName'", TextView.class);
    target.tvTreeZongMen = Utils.findRequiredViewAsType(source, R.id.tv_tree_zong_men, "field 'tvTreeZongMen'", TextView.class);
    target.tvTreeGang = Utils.findRequiredViewAsType(source, R.id.tv_tree_gang, "field 'tvTreeGang'", TextView.class);
    target.tvTreeMu = Utils.findRequiredViewAsType(source, R.id.tv_tree_mu, "field 'tvTreeMu'", TextView.class);
    target.tvTreeKe = Utils.findRequiredViewAsType(source, R.id.tv_tree_ke, "field 'tvTreeKe'", TextView.class);
    target.tvTreeShu = Utils.findRequiredViewAsType(source, R.id.tv_tree_shu, "field 'tvTreeShu'", TextView.class);
    target.tvTreeZhong = Utils.findRequiredViewAsType(source, R.id.tv_tree_zhong, "field 'tvTreeZhong'", TextView.class);
    target.lvContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'lvContent'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreeIdentificationDetailActivity target = this.target;
    // target is cleared first, so a second unbind() throws here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTreeBack = null;
    target.tvTreeTitle = null;
    target.ivTreeRight = null;
    target.ivTreePic = null;
    target.tvTreeCnName = null;
    target.tvTreeZongMen = null;
    target.tvTreeGang = null;
    target.tvTreeMu = null;
    target.tvTreeKe = null;
    target.tvTreeShu = null;
    target.tvTreeZhong = null;
    target.lvContent = null;

    // Removing the listener stops the view from calling back into the released activity.
    ivTreeBackView.setOnClickListener(null);
    ivTreeBackView = null;
  }
}
