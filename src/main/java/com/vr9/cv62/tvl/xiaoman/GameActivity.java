/*
 * Hosts a web campaign fragment in a full-screen activity and connects its reward-video requests
 * to the app's reward ad loader. initView reads a stored place id, builds the callback and then
 * the fragment; the order matters because initCampaign hands the callback to the fragment. When
 * the fragment asks for an ad, its JSON is parsed and every ad lifecycle event is sent back to the
 * fragment under the same request id. Back navigation, by system key or either on-screen button,
 * asks the fragment first and leaves only when it reports success.
 */
package com.vr9.cv62.tvl.xiaoman;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import lib.core.storage.Prefs;
import com.bx.xmsdk.CampaignCallback;
import com.bx.xmsdk.CampaignFragment;
import com.google.gson.Gson;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.XiaoManBean;

import common.lib.core.shared.stats.EventReporter;
import common.lib.core.shared.ad.reward.RewardAdLoader;

public class GameActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public TextView iv_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    /**
     * Stays null until initCampaign runs, and the back handlers fall back to a plain exit while it
     * is null.
     */
    public CampaignFragment campaignFragment;

    public CampaignCallback campaignCallback;
    public String placeId = "";

    @Override
    public int getLayout() {
        return R.layout.activity_game;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getStatusHeight())
            setStatusHeight(iv_screen);
        // Uses the stored place id, or the given default when none has been saved.
        placeId = Prefs.getString("mPlaceId", "7894");
        // Must run before initCampaign, otherwise setCallback would receive null.
        initCampaignCallback();
        initCampaign();
        // Marks in shared app state that the game screen has been opened.
        App.gameOpened = true;
    }

    @Override
    public void onBackPressed() {
        if (campaignFragment != null) {
            // The activity closes only in onSuccess; on failure it stays open.
            campaignFragment.backButtonClick(new CampaignFragment.CallBack() {
                @Override
                public void onSuccess(String s) {
                    GameActivity.super.onBackPressed();
                }

                @Override
                public void onFailure(String s, String s1) {

                }
            });
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_close})
    public void onViewClicked(View view) {
        // Stored before the switch, so the flag is set even when the fragment refuses to let the
        // screen close.
        Prefs.putBoolean("banAd", true);
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_close:
                if (campaignFragment != null) {
                    campaignFragment.backButtonClick(new CampaignFragment.CallBack() {
                        @Override
                        public void onSuccess(String s) {
                            GameActivity.super.onBackPressed();
                        }

                        @Override
                        public void onFailure(String s, String s1) {

                        }
                    });
                } else {
                    // Without a fragment the buttons call finish(), while the back key above calls
                    // the superclass handler.
                    finish();
                }
                break;
        }
    }


    public final void initCampaign() {
        campaignFragment = CampaignFragment.newInstance(App.getInstance().campaignUrl);
        campaignFragment.setPlaceId(placeId);
        campaignFragment.setAdSources("1,2");
        campaignFragment.setCallback(campaignCallback);


        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.add(R.id.fl_content, campaignFragment);
        // Allowing state loss lets the add go through even after the activity state was saved, at
        // the cost that the fragment may not be restored.
        transaction.commitAllowingStateLoss();
    }

    public final void initCampaignCallback() {
        campaignCallback = new CampaignCallback() {
            @Override
            public void showAd(String json) {
                super.showAd(json);
                // The request id is kept in a local variable so that listener events arriving
                // later are reported against the request that asked for this ad.
                XiaoManBean rewardVideoBean = new Gson().fromJson(json, XiaoManBean.class);
                String requestId = rewardVideoBean.getRequestId();
                String adType = rewardVideoBean.getAdType();
                String pid = rewardVideoBean.getPid();
                //加载广告
                if (Prefs.getBoolean("newUser", false)) {
                    // Reported only while the stored newUser flag is true.
                    EventReporter.report(GameActivity.this, "002-1.30600.0-new2");
                }
                RewardAdLoader.showRewardAd(GameActivity.this, false, adType, pid, new RewardAdLoader.RewardAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        Log.e("afwzfd", "error: " + msg);
                        // Passes the loader's error code and message through so the fragment can
                        // handle the failed request.
                        campaignFragment.setVideoError(requestId, code, msg);
                    }

                    @Override
                    public void onClick() {
                        campaignFragment.setVideoClickComplete(requestId);
                    }

                    @Override
                    public void onLoad() {
                        campaignFragment.setVideoLoad(requestId);
                    }

                    @Override
                    public void onClose() {
                        Log.e("afwzfd", "adGetReward");
                        campaignFragment.setVideoClose(requestId);
                    }

                    @Override
                    public void onShow() {
                        Log.e("afwzfd", "adShow");
                        if (Prefs.getBoolean("newUser", false)) {
                            // The same newUser check as before loading, so new users get both a
                            // request event and a show event.
                            EventReporter.report(GameActivity.this, "003-1.30600.0-new3");
                        }
                        campaignFragment.setVideoExposeComplete(requestId);
                    }

                    @Override
                    public void onSkip() {
                        Log.e("afwzfd", "adGetReward f");
                        campaignFragment.setVideoSkip(requestId);
                    }
                });
            }

            @Override
            public void onProgressChanged(int progress) {
                super.onProgressChanged(progress);
            }

            @Override
            public void onReceivedTitle(String title) {
                super.onReceivedTitle(title);
                // The page title is copied to the header, and the literal text "null" is shown as
                // an empty title.
                if (tv_title != null)
                    if (title.equals("null"))
                        tv_title.setText("");
                    else
                        tv_title.setText(title);
            }
        };
    }


}
