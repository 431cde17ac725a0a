// Stand-in for Google Mobile Ads' app-open ad. No ad is fetched or drawn: load hands back an ad at
// once; show reports it shown, and dismissed on the next turn of the main loop.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {

    public final String adUnitId;
    public FullScreenContentCallback callback;

    public AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback loadCallback) {
        // Unlike the real load, which fetches asynchronously and may fail, this calls onAdLoaded
        // at once and ignores request and orientation.
        loadCallback.onAdLoaded(new AppOpenAd(adUnitId));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        callback.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
    }

    public abstract static class AppOpenAdLoadCallback {

        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
