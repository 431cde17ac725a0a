/*
 * Checks the settings tab and the AppUtil and ImageUtil helpers behind it. The tab is reached
 * through the bottom bar, and every click goes through click, which clears
 * BaseFragment.lastClickTime first so several clicks in one test each start from no recorded
 * earlier click. Update answers come from the stub ServerClient, which answers only for the
 * update_server address, so each test picks its answer through AppConfig.settings.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.AppUtil;
import app.util.ImageUtil;
import lib.core.WebActivity;
import lib.core.config.AppConfig;
import lib.core.storage.Prefs;

public class SettingsTest extends AppTest {

    public static SettingFragment openSettings(MainActivity main) {
        main.findViewById(R.id.rl_main_setting).performClick();
        idle(0);
        return main.settingFragment;
    }

    public static void click(SettingFragment fragment, int id) {
        BaseFragment.lastClickTime = 0;
        fragment.requireView().findViewById(id).performClick();
        idle(0);
    }

    @Test
    public void tabShowsNameAndVersionAndChecksForUpdates() {
        MainActivity main = start(MainActivity.class);
        SettingFragment fragment = openSettings(main);
        assertEquals("成语接龙", fragment.tv_about_title_en.getText().toString());
        assertEquals("Version 1.0.0", fragment.tv_about_version.getText().toString());

        // The installed version is 1.0.0, so the check finds nothing newer: a toast and no started
        // screen.
        click(fragment, R.id.rl_about_update);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        // 1.0.10 must count as newer than 1.0.0, and the check then opens the app's store page
        // with a view intent.
        AppConfig.settings.setProperty("update_version", "1.0.10");
        click(fragment, R.id.rl_about_update);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("market://details?id=com.hen.mtld.uf6", page.getDataString());
    }

    @Test
    public void contactUsAndPrecautionsShowTheCopyrightAndClose() {
        MainActivity main = start(MainActivity.class);
        SettingFragment fragment = openSettings(main);
        click(fragment, R.id.rl_setting_score);
        ContactUsActivity contact = next(main, ContactUsActivity.class);
        click(fragment, R.id.rl_about_notice);
        PrecautionsActivity precautions = next(main, PrecautionsActivity.class);
        for (Activity screen : new Activity[]{contact, precautions}) {
            assertTrue(screen.<android.widget.TextView>findViewById(R.id.tv_copyright).getText().toString().startsWith("Copyright"));
            screen.findViewById(R.id.iv_back).performClick();
            idle(0);
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void agreementAndPrivacyPagesOpen() {
        MainActivity main = start(MainActivity.class);
        SettingFragment fragment = openSettings(main);
        click(fragment, R.id.rl_setting_invited);
        WebActivity agreement = next(main, WebActivity.class);
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(agreement.webView).getLastLoadedUrl());

        // A PrivacyPolicy address in the settings is copied into Prefs and is the page the web
        // screen loads.
        AppConfig.settings.setProperty("PrivacyPolicy", "file:///android_asset/privacy.html?v=2");
        click(fragment, R.id.rl_test_google);
        assertEquals("file:///android_asset/privacy.html?v=2", Prefs.getString("PrivacyPolicy", ""));
        assertEquals("file:///android_asset/privacy.html?v=2", shadowOf(next(main, WebActivity.class).webView).getLastLoadedUrl());
    }

    @Test
    public void checkUpdateTakesTheServerAnswerOrTimesOut() {
        List<Boolean> answers = new ArrayList<>();
        AppConfig.settings.setProperty("update_version", "2.0");
        // With update_version 2.0 the server answers once, with true, within the 3000 ms idle.
        AppUtil.checkUpdate(answers::add);
        idle(3000);
        assertEquals(List.of(true), answers);

        answers.clear();
        // With no update_server the stub client reports no address and never answers, so the
        // result must come from the timeout: nothing at once, isAudit still true, then false after
        // the wait, which also clears isAudit.
        AppConfig.settings.remove("update_server");
        AppConfig.settings.remove("update_version");
        Prefs.putBoolean("isAudit", true);
        AppUtil.checkUpdate(answers::add);
        assertEquals(List.of(), answers);
        assertTrue(Prefs.getBoolean("isAudit", false));
        idle(3000);
        assertEquals(List.of(false), answers);
        assertFalse(Prefs.getBoolean("isAudit", true));
    }

    @Test
    public void utilRules() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String id = Prefs.getString("userGameId", "");
        // The stored game id starts with user, and getUserGameId returns that same value.
        assertTrue(id.startsWith("user"));
        assertEquals(id, AppUtil.getUserGameId());

        assertFalse(AppUtil.isAdFree());
        Prefs.putBoolean("isPro", true);
        assertTrue(AppUtil.isAdFree());
        Prefs.putBoolean("isPro", false);
        // No active network also counts as ad free, even without isPro.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertTrue(AppUtil.isAdFree());

        // The match shows lines joined with no separator, the show_ad line running into
        // out_number; a missing asset yields an empty string, not an exception.
        assertTrue(AppUtil.readAssetFile("app_config.properties", context).contains("show_ad=trueout_number=0"));
        assertEquals("", AppUtil.readAssetFile("missing.txt", context));

        ScrollView scrollView = new ScrollView(context);
        LinearLayout content = new LinearLayout(context);
        // Content 700 tall in a 200 tall viewport: the capture is 100 by 700, so it covers the
        // whole content, not just the visible part.
        content.addView(new View(context), 100, 700);
        scrollView.addView(content);
        scrollView.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        scrollView.layout(0, 0, 100, 200);
        Bitmap bitmap = ImageUtil.captureScrollView(scrollView);
        assertEquals(700, bitmap.getHeight());
        assertEquals(100, bitmap.getWidth());

        // Mounted external storage makes saveBitmap write a non-empty png into an idiomSolitaire
        // folder directly under the storage root.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File file = ImageUtil.saveBitmap(context, bitmap);
        assertEquals("idiomSolitaire", file.getParentFile().getName());
        assertEquals(Environment.getExternalStorageDirectory(), file.getParentFile().getParentFile());
        assertTrue(file.getName().endsWith(".png"));
        assertTrue(file.length() > 0);
    }
}
