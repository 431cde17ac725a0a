// Stand-in for the XiaoMan campaign SDK: what the campaign page asks of the app.
package com.bx.xmsdk;

public abstract class CampaignCallback {

    public void showAd(String json) {
    }

    public void onProgressChanged(int progress) {
    }

    public void onReceivedTitle(String title) {
    }
}
