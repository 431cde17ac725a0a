/*
 * Butter Knife binding for the idiom game screen: it stores iv_screen, the rv_single_word
 * RecyclerView, iv_back, iv_xm_ttzq and the IdiomView on the target and forwards back clicks to
 * onViewClicked. unbind nulls them all and detaches the listener, and a second call throws.
 */
package com.vr9.cv62.tvl;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.view.IdiomView;

/**
 * Binds IdiomGameActivity's views and sends iv_back clicks to onViewClicked.
 */
public class IdiomGameActivity_ViewBinding implements Unbinder {
  public IdiomGameActivity target;

  public View backView;

  @UiThread
  public IdiomGameActivity_ViewBinding(final IdiomGameActivity target, View source) {
    this.target = target;

    View view;
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.rv_single_word = Utils.findRequiredViewAsType(source, R.id.rv_single_word, "field 'rv_single_word'", RecyclerView.class);
    // iv_back is both a field and the click source, so the found view is cast once and also kept
    // in backView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_xm_ttzq = Utils.findRequiredViewAsType(source, R.id.iv_xm_ttzq, "field 'iv_xm_ttzq'", ImageView.class);
    // The layout must declare this view as an IdiomView, or the type check throws.
    target.idiomView = Utils.findRequiredViewAsType(source, R.id.idiomView, "field 'idiomView'", IdiomView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdiomGameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_screen = null;
    target.rv_single_word = null;
    target.iv_back = null;
    target.iv_xm_ttzq = null;
    target.idiomView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
