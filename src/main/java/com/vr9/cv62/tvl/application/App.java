/*
 * Sets up the process on launch and uses activity lifecycle callbacks to tell when the app leaves
 * and comes back to the foreground. onCreate reads config. In the main process only, it then
 * initializes the SDK, crash reporting when a stored version exists, and n, and registers the
 * callbacks. The callbacks keep activityCount and inBackground in step. On a return to the
 * foreground, a chain of checks may open SplashAdActivity over a BaseActivity. lastCheckTime is
 * shared: the background transition writes it, and isThrottled reads and updates it.
 */
package com.vr9.cv62.tvl.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import com.tencent.bugly.crashreport.CrashReport;
import com.vr9.cv62.tvl.SplashActivity;
import com.vr9.cv62.tvl.SplashAdActivity;
import com.vr9.cv62.tvl.base.BaseActivity;

import app.util.AppUtil;
import app.util.TaskStateListener;
import lib.core.SystemCheck;
import lib.core.config.AppConfig;
import lib.core.storage.Prefs;

import f.b.n;
import f.b.q;

import java.util.ArrayList;

public class App extends Application {

    public static boolean debuggable = false;
    /**
     * Assigned in onCreate, so getInstance returns null before the Application has been created.
     */
    public static App instance;
    public int activityCount = 0;
    /**
     * Starts false, so the first activity start after launch is not treated as a return to the
     * foreground; only a stop that drops activityCount to 0 arms it.
     */
    public boolean inBackground = false;
    public ArrayList<String> cachedOptions;


    public boolean sdkReady = false;

    public String campaignUrl = "";
    public static boolean gameOpened = false;

    public static int adBlockLevel = 0;

    public static synchronized App getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can load
        // during onCreate.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppConfig.init(this);
        campaignUrl = AppConfig.getString("campaign_url", "");
        // 仅在主进程中继续初始化
        if(!getCurrentProcessName().equals(getPackageName())) return;
        // getCurrentProcessName returns an empty string when no running process matches this pid,
        // which also differs from the package name and stops initialization before this point.
        AppUtil.getUserGameId();


        initSdk();

        String lastVersion = Prefs.getString("app_version", "");
        // Crash reporting starts only when app_version is already stored; with no stored value it
        // is skipped.
        if (!lastVersion.equals("")) initCrashReport();
        n.b(this);
        q.a builder = new q.a();
        builder.a(1L);
        builder.a(new TaskStateListener());
        n.c(builder.a());

        // 注册全局 Activity 生命周期回调
        registerActivityCallbacks();

    }


    public long lastCheckTime = 0;



    public void initCrashReport() {
        CrashReport.initCrashReport(getInstance(), "YOUR_BUGLY_APP_ID", false);
    }

    public final void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // app 进入前台 外部判断 | 内部判断 这里是内部判断
                activityCount++;
                if (activityCount == 1 && inBackground) {
                    Log.e("MyApplication", "onActivityStarted: 应用进入前台");
                    inBackground = false;

                    // Each check below ends the handling when it fails, in this order: SDK not
                    // ready, throttled, adBlockLevel nonzero, banAd set, a splash activity on
                    // screen, SystemCheck refusing. banAd is one-shot: it is cleared and skips
                    // just this return.
                    if (!sdkReady) return;
                    // Going to the background set lastCheckTime, so a return within 700 ms of
                    // leaving shows nothing.
                    if (isThrottled(700)) return;

                    if (adBlockLevel != 0) return;
                    if (Prefs.getBoolean("banAd", false)) {
                        Prefs.putBoolean("banAd", false);
                        return;
                    }

                    // 如果是SplashActivity 不显示广告
                    if (activity instanceof SplashActivity) return;
                    if (activity instanceof SplashAdActivity) return;

                    if (!SystemCheck.shouldShowAd()) return;

                    if (activity instanceof BaseActivity) {
                        // Only BaseActivity subclasses get the ad; the launch is posted 100 ms
                        // later and dropped if the activity is finishing by then.
                        new Handler().postDelayed(() -> {
                            if (!activity.isFinishing()) activity.startActivity(new Intent(activity, SplashAdActivity.class));
                        }, 100);
                    }
                }
            }



            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // app 进入后台 外部判断 | 内部判断  这里是内部判断
                activityCount--;
                // The inBackground test makes the transition fire once per drop to zero, even if
                // the count goes below zero.
                if (activityCount <= 0 && !inBackground) {
                    Log.e("MyApplication", "onActivityStarted: 应用进入后台");
                    inBackground = true;

                    lastCheckTime = System.currentTimeMillis();
                    Prefs.putBoolean("banService", false);
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
    }

    public final void initSdk() {
        AppConfig.setup(e.b.a.a.c_2.a(), e.b.a.a.c_2.b(), "YOUR_APP_ID", "YOUR_APP_KEY", e.b.a.a.c_2.d(), String.valueOf(e.b.a.a.c_2.c()), "google", this);
        // Set only after AppConfig.setup returns, so an exception there leaves it false and the
        // foreground ad stays off.
        sdkReady = true;
    }



    /**
     * Example: backgrounded at 10000 ms, started at 10500: 500 < 700, so true and lastCheckTime
     * stays 10000; at 10800, 800 >= 700, so false and lastCheckTime becomes 10800.
     */
    public final boolean isThrottled(int delay) {
        long current = System.currentTimeMillis();
        if (current - lastCheckTime < delay) return true;
        else {
            lastCheckTime = current;
            return false;
        }
    }

    /**
     * The last running process entry with this pid wins; an empty string is returned when none
     * matches.
     */
    public final String getCurrentProcessName() {
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) this.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
            }
        }
        return processName;
    }
}
