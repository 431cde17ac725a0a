/*
 * Hosts four tab fragments (home, dictionaries, settings, XiaoMan) in one container and switches
 * them with hide/show transactions, keeping the radio buttons in step. initView builds the
 * fragment list, shows home and requests an app-open ad that is displayed as soon as it loads.
 * After the base layer setup it checks notification permission, offering the dialog at most once a
 * day, and compares two config numbers to set App.debuggable. The back key needs two presses
 * within two seconds to close the screen.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.fragment.DictionariesFragment;
import com.vr9.cv62.tvl.fragment.HomeFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;
import com.vr9.cv62.tvl.fragment.XiaoManFragment;

import lib.core.SystemCheck;
import lib.core.config.AppConfig;
import lib.core.storage.Prefs;
import app.util.DialogUtil;
import app.util.EventTracker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseActivity {
    @BindView(R.id.rbt_main_home)
    public RadioButton rbt_main_home;
    @BindView(R.id.rbt_main_general)
    public RadioButton rbt_main_general;
    @BindView(R.id.rbt_main_setting)
    public RadioButton rbt_main_setting;
    @BindView(R.id.rbt_main_xiao_man)
    public RadioButton rbt_main_xiao_man;
    @BindView(R.id.rl_main_xiao_man)
    public RelativeLayout rl_main_xiao_man;
    @BindView(R.id.csl_home_bg)
    public ConstraintLayout csl_home_bg;
    @BindView(R.id.viewTag)
    public View viewTag;
    @BindView(R.id.iv_new_update)
    public ImageView iv_new_update;
    /**
     * Created once per activity; their order in getFragments fixes the tab indices used by
     * switchTab and currentTab: 0 home, 1 dictionaries, 2 settings, 3 XiaoMan.
     */
    public final HomeFragment homeFragment = new HomeFragment();
    public final DictionariesFragment dictionariesFragment = new DictionariesFragment();
    public final SettingFragment settingFragment = new SettingFragment();
    public final XiaoManFragment xiaoManFragment = new XiaoManFragment();
    public ArrayList<Fragment> fragments;
    public FragmentManager fragmentManager;
    /**
     * Index of the visible fragment; switchTab hides this one before showing the target, so it
     * must match what is on screen.
     */
    public int currentTab = 0;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    public long lastBackTime;
    /**
     * Holds the loaded ad until it is dismissed.
     */
    public AppOpenAd appOpenAd = null;
    public boolean notifyChecked = false;

    /**
     * Returns a new list on each call, but always with the same four fragment instances.
     */
    public ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(homeFragment);
        list.add(dictionariesFragment);
        list.add(settingFragment);
        list.add(xiaoManFragment);
        return list;
    }

    public final void initFragments() {
        fragments = getFragments();
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Only the starting tab is placed with replace; the others are added by switchTab on their
        // first visit.
        ft.replace(R.id.tb, fragments.get(currentTab));
        ft.commit();
        setTabChecked(true, false, false,false);
    }

    public final void checkNotifyPermission() {
        // Limits the check to once per activity instance even if initAnylayerShow runs again.
        if (notifyChecked) return;
        notifyChecked = true;
        boolean enabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!enabled) {
            // The key is today's yyyy-MM-dd date followed by notify, so while notifications stay
            // off the dialog appears at most once per calendar day.
            String format = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            String key = format + "notify";
            if (Prefs.getInt(key, 0) == 0) {
                Prefs.putBoolean("allowNotify", false);
                Prefs.putInt(key, 1);
                DialogUtil.showNotifyDialog(this);
            }
        }
    }

    public final void markAppOpened() {
        // Its only effect is setting the shared App.debuggable flag.
        App.debuggable = true;
    }

    @Override
    public void initAnylayerShow() {
        super.initAnylayerShow();
        // The permission check runs 300 ms after the base layer setup.
        new Handler().postDelayed(() -> checkNotifyPermission(), 300);
        // Both config values are parsed as integers, so a non-numeric value throws
        // NumberFormatException here; the flag is set only when the out number is strictly
        // greater.
        int outNumber = Integer.parseInt(AppConfig.getOutNumber());
        int inNumber = Integer.parseInt(AppConfig.getInNumber());
        if (outNumber > inNumber) markAppOpened();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Fragments must exist before the ad loads, because showing the ad covers this activity.
        initFragments();
        loadAppOpenAd();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A press more than 2000 ms after the last toast shows the toast again and restarts
            // the window, while a second press within it finishes; e.g. presses 1500 ms apart
            // close the screen. Returning true consumes the key, so the default back handling
            // never runs.
            if ((System.currentTimeMillis() - lastBackTime) > 2000L) {
                String exit = getResources().getString(R.string.press_exit_again);
                Toast.makeText(this, exit, Toast.LENGTH_SHORT).show();
                lastBackTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.rl_main_home, R.id.rl_main_general, R.id.rl_main_setting, R.id.rl_main_xiao_man})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Tapping XiaoMan or the dictionary tab while already on it returns early. Home and
        // settings lack that guard, so tapping them again hides and then shows the same fragment.
        switch (view.getId()) {
            case R.id.rl_main_xiao_man:
                if (currentTab == 3) return;
                switchTab(3);
                setTabChecked(false, false, false, true);
                currentTab = 3;
                break;
            case R.id.rl_main_home:
                switchTab(0);
                setTabChecked(true, false, false, false);
                currentTab = 0;
                break;
            case R.id.rl_main_general:
                if (currentTab == 1) return;
                // Tap event is reported only for users flagged as new.
                if (Prefs.getBoolean("newUser", false)) {
                    EventTracker.trackEvent(this, "008-1.30600.0-new4", "report", "点击成语词典Tap");
                }
                switchTab(1);
                setTabChecked(false, true, false, false);
                currentTab = 1;
                break;
            case R.id.rl_main_setting:
                switchTab(2);
                setTabChecked(false, false, true, false);
                currentTab = 2;
                break;
            default:
                break;
        }
    }

    /**
     * 设置Tab状态
     */
    public final void setTabChecked(boolean home, boolean general, boolean setting, boolean xiaoMan) {
        rbt_main_home.setChecked(home);
        rbt_main_general.setChecked(general);
        rbt_main_setting.setChecked(setting);
        rbt_main_xiao_man.setChecked(xiaoMan);
    }

    /**
     * 切换不同界面
     */
    public final void switchTab(int index) {
        // Fragments are hidden rather than removed, so their state survives tab switches; the
        // target is shown if already added, otherwise added on its first visit.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment toFragment = fragments.get(index);
        if (toFragment.isAdded()) {
            ft.hide(fragments.get(currentTab)).show(toFragment);
        } else {
            ft.hide(fragments.get(currentTab)).add(R.id.tb, toFragment);
        }
        // commitAllowingStateLoss lets a switch after onSaveInstanceState go through instead of
        // throwing, though the change may not survive a state restore.
        ft.commitAllowingStateLoss();
        // Updated only after the transaction is built, because the hide above needs the old index.
        currentTab = index;
    }

    /**
     * 加载开屏广告
     */
    public final void loadAppOpenAd() {
        // No ad is requested unless SystemCheck.shouldShowAd allows it.
        if (SystemCheck.shouldShowAd()) {
            AppOpenAd.AppOpenAdLoadCallback loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            Log.e("213112", "onAdFailedToLoad: 2");
                            // The ad is shown straight away with this activity as host; dismissal
                            // clears the reference so the same ad is not shown twice.
                            appOpenAd = ad;
                            FullScreenContentCallback fullScreenContentCallback =
                                    new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            appOpenAd = null;
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                        }
                                    };
                            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                            appOpenAd.show(MainActivity.this);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.e("213112", "onAdFailedToLoad: " + loadAdError.toString());
                        }
                    };
            AdRequest request = new AdRequest.Builder().build();
            Log.e("213112", "onAdFailedToLoad: 1");
            // The ad unit id comes from the google_splash_id string resource, and the result
            // arrives asynchronously in loadCallback.
            AppOpenAd.load(
                    this, getResources().getString(R.string.google_splash_id), request,
                    1, loadCallback);
        }
    }

}
