/*
 * Screen with no layout of its own that loads an app-open ad and shows it over itself. It finishes
 * on dismissal, on a show failure and on a load failure, so every path ends the activity.
 */
package com.vr9.cv62.tvl;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Opened by App when the app returns from the background: shows the app-open ad, then finishes,
 * back to the screen the user left.
 */
public class SplashAdActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading starts in onCreate with no timeout here, so the activity stays open until one of
        // the three callbacks fires.
        AppOpenAd.load(this, getString(R.string.google_splash_id), new AdRequest.Builder().build(), 1,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // The callback is set before show, so neither a dismissal nor a show
                        // failure can go unseen.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                finish();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                finish();
                            }
                        });
                        // The ad shows over this activity, so finishing it afterwards returns to
                        // the screen below.
                        ad.show(SplashAdActivity.this);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        finish();
                    }
                });
    }
}
