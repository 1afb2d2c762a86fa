/*
 * Binds TreeAboutActivity's three view fields to views found by id under a root view and wires the
 * close icon's click to onClick; unbind reverses it, nulling the fields and the click listener.
 */
package cn.caldaro.yyyy.ui.tree;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.caldaro.yyyy.R;

public class TreeAboutActivity_ViewBinding implements Unbinder {
  private TreeAboutActivity target;

  /**
   * Kept only so unbind can detach the click listener from the close icon.
   */
  private View view7f080083;

  @UiThread
  public TreeAboutActivity_ViewBinding(TreeAboutActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreeAboutActivity_ViewBinding(final TreeAboutActivity target, View source) {
    this.target = target;

    View view;
    target.tvTreeVersion = Utils.findRequiredViewAsType(source, R.id.tv_tree_version, "field 'tvTreeVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_about_close, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_about_close, "field 'ivBack'", ImageView.class);
    view7f080083 = view;
    // Debounced so rapid repeated taps do not call onClick more than once in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView_about_mine, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreeAboutActivity target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTreeVersion = null;
    target.ivBack = null;
    target.webView = null;

    view7f080083.setOnClickListener(null);
    view7f080083 = null;
  }
}
