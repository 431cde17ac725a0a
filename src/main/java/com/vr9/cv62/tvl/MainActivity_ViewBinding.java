/*
 * Binds MainActivity's layout views to its fields and sends taps on the four tab containers to
 * onViewClicked, following ButterKnife's Unbinder contract. The constructor looks up each view in
 * source, failing if a required one is missing or of the wrong type, and keeps the four clickable
 * views so unbind can detach their listeners later. unbind clears the activity's fields and those
 * listeners, and may run only once.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners; of them, only
   * rl_main_xiao_man is also stored on the activity.
   */
  public View xiaoManTabView;

  public View generalTabView;

  public View homeTabView;

  public View settingTabView;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description if the id is absent or the type differs, so
    // the layout must contain all of these views.
    target.rbt_main_home = Utils.findRequiredViewAsType(source, R.id.rbt_main_home, "field 'rbt_main_home'", RadioButton.class);
    target.rbt_main_general = Utils.findRequiredViewAsType(source, R.id.rbt_main_general, "field 'rbt_main_general'", RadioButton.class);
    target.rbt_main_setting = Utils.findRequiredViewAsType(source, R.id.rbt_main_setting, "field 'rbt_main_setting'", RadioButton.class);
    target.rbt_main_xiao_man = Utils.findRequiredViewAsType(source, R.id.rbt_main_xiao_man, "field 'rbt_main_xiao_man'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rl_main_xiao_man, "field 'rl_main_xiao_man' and method 'onViewClicked'");
    target.rl_main_xiao_man = Utils.castView(view, R.id.rl_main_xiao_man, "field 'rl_main_xiao_man'", RelativeLayout.class);
    xiaoManTabView = view;
    // The debouncing listener ignores further clicks until the current one has been passed through
    // the main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.csl_home_bg = Utils.findRequiredViewAsType(source, R.id.csl_home_bg, "field 'csl_home_bg'", ConstraintLayout.class);
    target.viewTag = Utils.findRequiredView(source, R.id.viewTag, "field 'viewTag'");
    target.iv_new_update = Utils.findRequiredViewAsType(source, R.id.iv_new_update, "field 'iv_new_update'", ImageView.class);
    // The general, home and setting containers are only wired for clicks; the activity has no
    // fields for them.
    view = Utils.findRequiredView(source, R.id.rl_main_general, "method 'onViewClicked'");
    generalTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_home, "method 'onViewClicked'");
    homeTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_setting, "method 'onViewClicked'");
    settingTabView = view;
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
    MainActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbt_main_home = null;
    target.rbt_main_general = null;
    target.rbt_main_setting = null;
    target.rbt_main_xiao_man = null;
    target.rl_main_xiao_man = null;
    target.csl_home_bg = null;
    target.viewTag = null;
    target.iv_new_update = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    xiaoManTabView.setOnClickListener(null);
    xiaoManTabView = null;
    generalTabView.setOnClickListener(null);
    generalTabView = null;
    homeTabView.setOnClickListener(null);
    homeTabView = null;
    settingTabView.setOnClickListener(null);
    settingTabView = null;
  }
}
