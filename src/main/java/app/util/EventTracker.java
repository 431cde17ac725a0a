package app.util;

import android.content.Context;

/**
 * 事件统计
 */
public class EventTracker {

    // 空实现，不做任何统计
    public static void trackEvent(Context context, String category, String action, String label) {
    }

}
