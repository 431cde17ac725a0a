/*
 * End-of-game screen, opened by IdiomGameActivity once the last idiom pair is solved. It sends one
 * completion event per visit for users flagged as new, and offers two exits: going home finishes
 * this screen, and replaying starts a fresh IdiomGameActivity and then finishes this one so the
 * back stack does not grow.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.base.BaseActivity;

import lib.core.storage.Prefs;
import app.util.EventTracker;

@SuppressLint("NonConstantResourceId")
public class GameOverActivity extends BaseActivity {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.iv_go_home)
    public ImageView iv_go_home;
    @BindView(R.id.iv_again)
    public ImageView iv_again;
    @Override
    public int getLayout() {
        return R.layout.activity_game_over;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        addScaleTouch(iv_go_home);
        addScaleTouch(iv_again);
        // The newUser flag defaults to false when absent, so the event fires only after something
        // else has stored true under that key.
        if (Prefs.getBoolean("newUser", false)){
            EventTracker.trackEvent(GameOverActivity.this, "008-1.30600.0-new4", "report", "接龙完成");
        }
    }

    @OnClick({R.id.iv_go_home,R.id.iv_again})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_go_home) {
            finish();//返回主页
        } else if (viewId == R.id.iv_again) {
            startActivity(new Intent(this, IdiomGameActivity.class));//重新开始
            finish();
        }
    }
}
