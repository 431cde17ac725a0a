/*
 * Hosts a tab that launches the separate xiaoman GameActivity. When the view is created, it either
 * offsets the top image by the status bar or hides the title bar, based on getStatusHeight. It
 * then starts the game activity. It starts it again each time the fragment becomes visible after
 * being hidden.
 */
package com.vr9.cv62.tvl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.xiaoman.GameActivity;

import lib.core.storage.Prefs;

public class XiaoManFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.fl_content)
    public FrameLayout fl_content;
    @BindView(R.id.cl_title)
    public ConstraintLayout cl_title;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xiao_man;
    }

    @Override
    public void finishCreateView(Bundle state) {
        // When getStatusHeight returns false, the whole title bar is removed from layout instead
        // of being padded.
        if (getStatusHeight()) {
            setStatusHeight(iv_screen);
        } else cl_title.setVisibility(View.GONE);

        Prefs.getString("mPlaceId","7894");
        // Runs on first creation; later showings are handled by onHiddenChanged.
        initViews();
    }

    public final void initViews() {
        // Every call pushes a new GameActivity with default Intent flags.
        startActivity(new Intent(requireContext(), GameActivity.class));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) initViews();
    }
}
