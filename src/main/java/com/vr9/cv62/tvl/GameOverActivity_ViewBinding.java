/*
 * Butter Knife binding for the game-over screen: iv_go_home and iv_again are both stored on the
 * target and wired to its onViewClicked, which receives the clicked view. unbind clears the fields
 * and the listeners and may run only once.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds GameOverActivity's views and sends iv_go_home and iv_again clicks to onViewClicked.
 */
public class GameOverActivity_ViewBinding implements Unbinder {
  public GameOverActivity target;

  public View goHomeView;

  public View againView;

  @UiThread
  public GameOverActivity_ViewBinding(final GameOverActivity target, View source) {
    this.target = target;

    View view;
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    // findRequiredView followed by castView makes the same checks as findRequiredViewAsType, and
    // it keeps the untyped view for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.iv_go_home, "field 'iv_go_home' and method 'onViewClicked'");
    target.iv_go_home = Utils.castView(view, R.id.iv_go_home, "field 'iv_go_home'", ImageView.class);
    goHomeView = view;
    // DebouncingOnClickListener drops further clicks until the main looper runs its re-enable
    // post, so a quick double tap counts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_again, "field 'iv_again' and method 'onViewClicked'");
    target.iv_again = Utils.castView(view, R.id.iv_again, "field 'iv_again'", ImageView.class);
    againView = view;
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
    GameOverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;
    target.iv_go_home = null;
    target.iv_again = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the unbound target.
    goHomeView.setOnClickListener(null);
    goHomeView = null;
    againView.setOnClickListener(null);
    againView = null;
  }
}
