/*
 * Butter Knife binding for GameActivity: it stores iv_back, tv_title and iv_screen on the target
 * and forwards clicks on iv_back, and on iv_close, which has no field, to onViewClicked. unbind
 * clears both and refuses a second call.
 */
package com.vr9.cv62.tvl.xiaoman;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

/**
 * Binds GameActivity's views and sends iv_back and iv_close clicks to onViewClicked.
 */
public class GameActivity_ViewBinding implements Unbinder {
  public GameActivity target;

  public View backView;

  public View closeView;

  @UiThread
  public GameActivity_ViewBinding(final GameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    // iv_back is typed as a TextView here, and the layout must match or the cast check throws.
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    // iv_close is only a click source, so it is checked for presence but never stored on the
    // target.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.iv_screen = null;

    // Both listeners are detached before their views are dropped, so later clicks no longer reach
    // the unbound activity.
    backView.setOnClickListener(null);
    backView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
