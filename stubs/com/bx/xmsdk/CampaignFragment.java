// Stand-in for the XiaoMan campaign SDK: the campaign page for a place id in a WebView. The page
// asks for ads through window.xmsdk.showAd(json) and is told each ad's result through its
// onVideoResult(requestId, state) function.
package com.bx.xmsdk;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

public class CampaignFragment extends Fragment {

    public String url = "";
    public String placeId = "";
    public String adSources = "";
    public CampaignCallback callback;
    public WebView webView;

    public static CampaignFragment newInstance(String url) {
        CampaignFragment fragment = new CampaignFragment();
        fragment.url = url;
        return fragment;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setAdSources(String adSources) {
        this.adSources = adSources;
    }

    public void setCallback(CampaignCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(requireContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, "xmsdk");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                callback.onProgressChanged(progress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                callback.onReceivedTitle(title);
            }
        });
        webView.loadUrl(Uri.parse(url).buildUpon().appendQueryParameter("placeId", placeId)
                .appendQueryParameter("adSources", adSources).build().toString());
        return webView;
    }

    @JavascriptInterface
    public void showAd(String json) {
        webView.post(() -> callback.showAd(json));
    }

    public void backButtonClick(CallBack callBack) {
        if (webView != null && webView.canGoBack()) webView.goBack();
        else callBack.onSuccess("");
    }

    public void setVideoLoad(String requestId) {
        report(requestId, "load");
    }

    public void setVideoExposeComplete(String requestId) {
        report(requestId, "expose");
    }

    public void setVideoClickComplete(String requestId) {
        report(requestId, "click");
    }

    public void setVideoClose(String requestId) {
        report(requestId, "close");
    }

    public void setVideoSkip(String requestId) {
        report(requestId, "skip");
    }

    public void setVideoError(String requestId, int code, String msg) {
        report(requestId, "error " + code);
    }

    public void report(String requestId, String state) {
        webView.evaluateJavascript("onVideoResult(" + JSONObject.quote(requestId) + "," + JSONObject.quote(state) + ")", null);
    }

    public interface CallBack {
        void onSuccess(String s);

        void onFailure(String s, String s1);
    }
}
