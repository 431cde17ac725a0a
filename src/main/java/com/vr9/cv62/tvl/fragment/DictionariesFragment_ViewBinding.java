/*
 * Butter Knife binding for DictionariesFragment: it finds nine views in the fragment's root,
 * checks each one's type, stores them in the fragment's public fields and forwards tv_search and
 * iv_pronunciation clicks to onViewClicked through debouncing listeners. unbind nulls every field
 * and detaches both listeners, so it must run once and only after the fragment is done with its
 * views.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

/**
 * Binds DictionariesFragment's views and sends tv_search and iv_pronunciation clicks to
 * onViewClicked.
 */
public class DictionariesFragment_ViewBinding implements Unbinder {
    public DictionariesFragment target;

    public View viewSearch;

    public View viewPronunciation;

    @UiThread
    public DictionariesFragment_ViewBinding(final DictionariesFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing from the layout or the view has another type,
        // and it names the member in the message.
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        target.et_word = Utils.findRequiredViewAsType(source, R.id.et_word, "field 'et_word'", EditText.class);
        target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", ProgressBar.class);
        target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", LinearLayout.class);
        target.tv_idiom = Utils.findRequiredViewAsType(source, R.id.tv_idiom, "field 'tv_idiom'", TextView.class);
        target.tv_pinyin = Utils.findRequiredViewAsType(source, R.id.tv_pinyin, "field 'tv_pinyin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_pronunciation, "field 'iv_pronunciation' and method 'onViewClicked'");
        // iv_pronunciation is cast to TextView to match the field's type in the fragment, so an
        // ImageView here would fail the cast check.
        target.iv_pronunciation = Utils.castView(view, R.id.iv_pronunciation, "field 'iv_pronunciation'", TextView.class);
        viewPronunciation = view;
        // The listener is attached whether or not setHasPronunciation later shows the view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_meaning = Utils.findRequiredViewAsType(source, R.id.tv_meaning, "field 'tv_meaning'", TextView.class);
        target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
        // tv_search has no field, so only its untyped view is kept, in viewSearch, for unbind.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        viewSearch = view;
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
        DictionariesFragment target = this.target;
        // A second unbind throws here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_screen = null;
        target.et_word = null;
        target.pb_loading = null;
        target.ll_header = null;
        target.tv_idiom = null;
        target.tv_pinyin = null;
        target.iv_pronunciation = null;
        target.tv_meaning = null;
        target.tv_error = null;

        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewPronunciation.setOnClickListener(null);
        viewPronunciation = null;
    }
}
