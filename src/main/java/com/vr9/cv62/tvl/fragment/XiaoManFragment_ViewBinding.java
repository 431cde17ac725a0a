/*
 * Wires XiaoManFragment to its inflated layout in the Butter Knife style. The constructor assigns
 * four required views to the fragment's public fields. unbind clears them and may be called only
 * once. No click listeners are bound, so unbind only drops references and does not detach
 * anything.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class XiaoManFragment_ViewBinding implements Unbinder {
    public XiaoManFragment target;

    @UiThread
    public XiaoManFragment_ViewBinding(XiaoManFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view is not of the
        // requested type, so creating the binding fails fast on a mismatched layout.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
        target.cl_title = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'cl_title'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XiaoManFragment target = this.target;
        // target is cleared on the first call, so a repeat unbind throws instead of nulling the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.iv_screen = null;
        target.fl_content = null;
        target.cl_title = null;
    }
}
