/*
 * Drives the settings and about screen. When its view is created, it sizes the status-bar spacer,
 * adds a scale effect to five rows, and fills in the app name and version. A tap on a row is first
 * filtered by isFastClick and then dispatched by view id. The rows run an update check, open the
 * contact or precautions activities, or open the user agreement or privacy web pages through
 * SystemCheck.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.ContactUsActivity;
import com.vr9.cv62.tvl.PrecautionsActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.base.BaseFragment;

import lib.core.SystemCheck;
import lib.core.config.AppConfig;
import lib.core.storage.Prefs;
import shared.service.core.system.types.ShowUpdateType;
import shared.service.core.system.types.UrlType;
import shared.ui.common.util.AppInfo;
import shared.ui.common.util.ToastUtil;
import app.util.AppUtil;

@SuppressLint("NonConstantResourceId")
public class SettingFragment extends BaseFragment {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    /**
     * Filled with "Version " followed by the version name from AppUtil.
     */
    @BindView(R.id.tv_about_version)
    public TextView tv_about_version;
    @BindView(R.id.tv_about_title_en)
    public TextView tv_about_title_en;

    /**
     * Bound but not used by this class's own code.
     */
    @BindView(R.id.viewTag)
    public View viewTag;

    /**
     * Bound so the layout must contain it; this class never changes it.
     */
    @BindView(R.id.iv_new_update)
    public ImageView iv_new_update;
    @BindView(R.id.rl_about_update)
    public ConstraintLayout rl_about_update;
    @BindView(R.id.rl_setting_score)
    public ConstraintLayout rl_setting_score;
    @BindView(R.id.rl_setting_invited)
    public ConstraintLayout rl_setting_invited;
    @BindView(R.id.rl_test_google)
    public ConstraintLayout rl_test_google;
    @BindView(R.id.rl_about_notice)
    public ConstraintLayout rl_about_notice;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void finishCreateView(Bundle state) {
        // Offsets the top image by the status bar height so content starts below the system bar.
        setStatusHeight(iv_screen);

        // Only the five clickable rows get the touch scale feedback; the text and image views do
        // not.
        addScaleTouch(rl_about_update);
        addScaleTouch(rl_setting_score);
        addScaleTouch(rl_setting_invited);
        addScaleTouch(rl_test_google);
        addScaleTouch(rl_about_notice);

        initSettings();

        // The title shows the runtime app name, not a fixed string resource.
        tv_about_title_en.setText(AppInfo.getAppName());
        tv_about_version.setText("Version " + AppUtil.getVersionName(requireContext()));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.rl_about_update, R.id.rl_setting_score, R.id.rl_setting_invited, R.id.rl_test_google, R.id.rl_about_notice})
    public void onViewClicked(View view) {
        if (isFastClick()) return;

        switch (view.getId()) {
            case R.id.rl_about_update:
                // The update check runs asynchronously; the lambda runs when SystemCheck reports a
                // result type.
                SystemCheck.checkUpdate(false, true, type -> {
                    // ShowUpdateTypeNone shows the "latest version" toast; any other type opens
                    // the update page.
                    if (type == ShowUpdateType.ShowUpdateTypeNone) {
                        ToastUtil.show(getResources().getString(R.string.lastest_version));
                    } else {
                        SystemCheck.openUpdatePage(requireContext());
                    }
                });
                break;
            case R.id.rl_setting_score:
                // The score row leads to ContactUsActivity, not to a rating page.
                startActivity(new Intent(requireContext(), ContactUsActivity.class));
                break;
            case R.id.rl_setting_invited:
                // The cast requires the hosting activity to be a BaseActivity; any other host
                // throws ClassCastException when the row is tapped.
                SystemCheck.openWebPage((BaseActivity) requireContext(), UrlType.UrlTypeUserAgreement,
                        R.mipmap.icon_back_black, R.color.black);
                break;
            case R.id.rl_test_google:
                // Copies the remote "PrivacyPolicy" config value, or "" when it is absent, into
                // Prefs before opening the privacy page.
                Prefs.putString("PrivacyPolicy", AppConfig.getString("PrivacyPolicy", ""));
                SystemCheck.openWebPage((BaseActivity) requireContext(), UrlType.UrlTypePrivacy,
                        R.mipmap.icon_back_black, R.color.black);
                break;
            case R.id.rl_about_notice:
                startActivity(new Intent(requireContext(), PrecautionsActivity.class));
                break;
            default:
                break;
        }
    }


    public final void initSettings() {
    }
}
