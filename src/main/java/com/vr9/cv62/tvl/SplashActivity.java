/*
 * Launcher screen that records whether this is a first run, stores the current version name and
 * hands over to MainActivity at once.
 */
package com.vr9.cv62.tvl;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.vr9.cv62.tvl.base.BaseActivity;

import app.util.AppUtil;
import lib.core.storage.Prefs;

/**
 * The launcher. A user counts as new while no "app_version" is stored; storing it lets App start
 * crash reporting from the next launch on.
 */
public class SplashActivity extends BaseActivity {
    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Reading before the write below is what lets a first launch see no stored version.
        Prefs.putBoolean("newUser", Prefs.getString("app_version", "").equals(""));
        Prefs.putString("app_version", AppUtil.getVersionName(this));
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
