/*
 * Wires SettingFragment to its inflated layout in the Butter Knife style. The constructor first
 * assigns the five display-only views. It then looks up the five clickable rows, keeps each one in
 * its own field, and attaches a debouncing listener that forwards the tapped view to
 * onViewClicked. unbind reverses all of this exactly once: it nulls the fragment's ten fields and
 * then clears and forgets the five listeners.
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

public class SettingFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; the null check in unbind relies on this.
     */
    public SettingFragment target;

    /**
     * These five fields hold the clickable views. unbind needs its own copies because it nulls the
     * fragment's fields before it detaches the listeners.
     */
    public View viewAboutUpdate;

    public View viewSettingScore;

    public View viewSettingInvited;

    public View viewTestGoogle;

    public View viewAboutNotice;

    @UiThread
    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        this.target = target;

        View view;
        // Butter Knife's required lookups throw if the id is missing or the view has the wrong
        // type, so the layout must contain all ten ids.
        target.tv_about_version = Utils.findRequiredViewAsType(source, R.id.tv_about_version, "field 'tv_about_version'", TextView.class);
        target.tv_about_title_en = Utils.findRequiredViewAsType(source, R.id.tv_about_title_en, "field 'tv_about_title_en'", TextView.class);
        // viewTag is bound as a plain View with no cast, so any view type is accepted for that id.
        target.viewTag = Utils.findRequiredView(source, R.id.viewTag, "field 'viewTag'");
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        target.iv_new_update = Utils.findRequiredViewAsType(source, R.id.iv_new_update, "field 'iv_new_update'", ImageView.class);
        // Each clickable row follows the same three steps: a required lookup, a typed cast into
        // the fragment field, and a copy kept here for unbind.
        view = Utils.findRequiredView(source, R.id.rl_about_update, "field 'rl_about_update' and method 'onViewClicked'");
        target.rl_about_update = Utils.castView(view, R.id.rl_about_update, "field 'rl_about_update'", ConstraintLayout.class);
        viewAboutUpdate = view;
        // Butter Knife's debouncing listener drops a click that comes while an earlier debounced
        // click is still being handled. This sits on top of the fragment's own isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same method, which tells the rows apart by view id,
                // so a new row needs both a binding here and a case there.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_setting_score, "field 'rl_setting_score' and method 'onViewClicked'");
        target.rl_setting_score = Utils.castView(view, R.id.rl_setting_score, "field 'rl_setting_score'", ConstraintLayout.class);
        viewSettingScore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_setting_invited, "field 'rl_setting_invited' and method 'onViewClicked'");
        target.rl_setting_invited = Utils.castView(view, R.id.rl_setting_invited, "field 'rl_setting_invited'", ConstraintLayout.class);
        viewSettingInvited = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_test_google, "field 'rl_test_google' and method 'onViewClicked'");
        target.rl_test_google = Utils.castView(view, R.id.rl_test_google, "field 'rl_test_google'", ConstraintLayout.class);
        viewTestGoogle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_about_notice, "field 'rl_about_notice' and method 'onViewClicked'");
        target.rl_about_notice = Utils.castView(view, R.id.rl_about_notice, "field 'rl_about_notice'", ConstraintLayout.class);
        viewAboutNotice = view;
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
        SettingFragment target = this.target;
        // A second unbind throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's fields stops it from holding views after the layout is gone.
        target.tv_about_version = null;
        target.tv_about_title_en = null;
        target.viewTag = null;
        target.iv_screen = null;
        target.iv_new_update = null;
        target.rl_about_update = null;
        target.rl_setting_score = null;
        target.rl_setting_invited = null;
        target.rl_test_google = null;
        target.rl_about_notice = null;

        // Every stored row gets a null listener before its reference is dropped, which releases
        // the anonymous listeners and the fragment they capture.
        viewAboutUpdate.setOnClickListener(null);
        viewAboutUpdate = null;
        viewSettingScore.setOnClickListener(null);
        viewSettingScore = null;
        viewSettingInvited.setOnClickListener(null);
        viewSettingInvited = null;
        viewTestGoogle.setOnClickListener(null);
        viewTestGoogle = null;
        viewAboutNotice.setOnClickListener(null);
        viewAboutNotice = null;
    }
}
