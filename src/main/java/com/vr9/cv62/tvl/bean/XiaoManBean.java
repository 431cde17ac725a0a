/*
 * Plain holder of the requestId, adType and pid of one showAd request, read through getters that
 * make no checks.
 */
package com.vr9.cv62.tvl.bean;

/**
 * An ad request of the campaign page, parsed from its showAd json.
 */
public class XiaoManBean {

    public String requestId;
    public String adType;
    public String pid;

    public String getRequestId() {
        return requestId;
    }

    public String getAdType() {
        return adType;
    }

    public String getPid() {
        return pid;
    }
}
