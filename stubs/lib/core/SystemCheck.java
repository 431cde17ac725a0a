// Stand-in for the maker's base SDK: SystemCheck. Network state, the ad switch, the update check
// and the app's web pages, computed from the settings file (AppConfig) and the installed version.
package lib.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import lib.core.config.AppConfig;
import lib.core.storage.Prefs;
import shared.service.core.system.types.ShowUpdateType;
import shared.service.core.system.types.UrlType;

public class SystemCheck {

    public interface UpdateCallback {
        void onResult(ShowUpdateType type);
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) AppConfig.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean shouldShowAd() {
        return Boolean.parseBoolean(AppConfig.getString("show_ad", "false"));
    }

    /**
     * True when the settings' update_version is newer than the installed version name, compared
     * number by number ("1.10" is newer than "1.9").
     */
    public static boolean hasUpdate() {
        String latest = AppConfig.getString("update_version", "");
        if (latest.isEmpty()) return false;
        String[] newer = latest.split("\\.");
        String[] installed = e.b.a.a.c_2.b().split("\\.");
        for (int i = 0; i < Math.max(newer.length, installed.length); i++) {
            int a = i < newer.length ? Integer.parseInt(newer[i]) : 0;
            int b = i < installed.length ? Integer.parseInt(installed[i]) : 0;
            if (a != b) return a > b;
        }
        return false;
    }

    public static void checkUpdate(boolean auto, boolean manual, UpdateCallback callback) {
        callback.onResult(hasUpdate() ? ShowUpdateType.ShowUpdateTypeUpdate : ShowUpdateType.ShowUpdateTypeNone);
    }

    public static void openUpdatePage(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.getString("update_url", "")));
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void openWebPage(Activity activity, UrlType type, int backIcon, int titleColor) {
        String url = type == UrlType.UrlTypePrivacy ? Prefs.getString("PrivacyPolicy", "")
                : AppConfig.getString("user_agreement_url", "");
        activity.startActivity(new Intent(activity, WebActivity.class).putExtra("url", url)
                .putExtra("backIcon", backIcon).putExtra("titleColor", titleColor));
    }
}
