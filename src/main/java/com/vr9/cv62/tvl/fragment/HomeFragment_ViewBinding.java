/*
 * Wires HomeFragment to its inflated layout in the Butter Knife style. The constructor looks up
 * each view by id in source and stores it in the fragment's public fields. It also routes clicks
 * on the start button to onViewClicked through a debouncing listener. unbind nulls those fields
 * and removes the listener, and may be called only once.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class HomeFragment_ViewBinding implements Unbinder {
    public HomeFragment target;

    /**
     * Keeps the start button so unbind can detach its click listener after the fragment's field
     * has already been nulled.
     */
    public View viewStartGame;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // Butter Knife's required lookups throw if the id is missing from the layout or the view
        // has the wrong type.
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        // One lookup serves both the field and the click binding, hence the combined description
        // used in the error message.
        view = Utils.findRequiredView(source, R.id.tv_start_game, "field 'tv_start_game' and method 'onViewClicked'");
        target.tv_start_game = Utils.castView(view, R.id.tv_start_game, "field 'tv_start_game'", TextView.class);
        viewStartGame = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cl_tip_start = Utils.findRequiredViewAsType(source, R.id.cl_tip_start, "field 'cl_tip_start'", ConstraintLayout.class);
        target.cl_tip_continue = Utils.findRequiredViewAsType(source, R.id.cl_tip_continue, "field 'cl_tip_continue'", ConstraintLayout.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // A second call fails here instead of silently doing nothing, because target is cleared on
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_screen = null;
        target.tv_start_game = null;
        target.cl_tip_start = null;
        target.cl_tip_continue = null;
        target.tv_num = null;

        // Removing the listener drops the anonymous class's reference to the fragment, so the view
        // no longer keeps it alive.
        viewStartGame.setOnClickListener(null);
        viewStartGame = null;
    }
}
