/*
 * Static helpers for storage paths, a persisted random user id, ad-free checks, asset reading,
 * opening notification settings, version lookup, styled toasts and a server update check. The
 * update check is the stateful part: it keeps a countdown timer in a static field so a server
 * reply can cancel the timeout. It also resets the audit preference when no update version is
 * configured. Preferences and remote config go through the static stores.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.hen.mtld.uf6.R;
import com.muddzdev.styleabletoast.StyleableToast;

import lib.core.SystemCheck;
import lib.core.config.AppConfig;
import app.shell.sdk.core.net.ResultCallback;
import app.shell.sdk.core.net.ServerClient;
import app.shell.sdk.core.net.UrlCheckCallback;
import lib.core.storage.Prefs;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Random;

public class AppUtil {

    /**
     * Timeout of the latest checkUpdate call; a later call overwrites it, so a reply to an earlier
     * call cancels the newer timer.
     */
    public static CountDownTimer updateTimer = null;

    public static CountDownTimer getUpdateTimer() {
        return updateTimer;
    }

    public static String getSdCardPath() {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);   //判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();//获取根目录
        }

        // An unmounted card yields an empty string rather than null, so callers that append to it
        // end up with a path under the filesystem root.
        String sdcardPath = "";
        if (sdDir != null) {
            sdcardPath = sdDir.toString();
        }

        return sdcardPath;
    }

    // 获取随机id
    public static String getUserGameId() {
        String id = "";
        // An empty stored value counts as absent, so the id is created once and read back on every
        // later call.
        if (Prefs.getString("userGameId", "").equals("")) {
            // For example, draws of 42 and 7 give "user42a7" followed by the millisecond clock
            // printed as a float, such as "1.0E12"; float precision rounds that time, so ids made
            // close together differ only in their random parts.
            id = "user" + new Random().nextInt(10000) + "a"
                    + new Random().nextInt(1000)
                    + (float) System.currentTimeMillis();
            Prefs.putString("userGameId", id);
        } else {
            id = Prefs.getString("userGameId", "");
        }

        return id;
    }

    public static boolean isNetworkAvailable() {
        return SystemCheck.isNetworkAvailable();
    }

    public static boolean isAdFree() {
        // Without network the app counts as ad-free regardless of purchase; otherwise the stored
        // isPro flag decides.
        if (!isNetworkAvailable()) {
         return true;
        }
        else if(Prefs.getBoolean("isPro", false)) {
            return true;
        } else  {
            return false;
        }
    }

    public static String readAssetFile(String fileName, Context mContext) {
        StringBuilder builder = new StringBuilder();
        AssetManager am = mContext.getAssets();
        try (InputStream is = am.open(fileName);
             BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
            String line = "";

            // readLine strips line terminators, so lines are joined with no separator; the reader
            // uses the platform default charset.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            // On a read failure the text read so far is returned, which is empty if the file could
            // not be opened.
            e.printStackTrace();
        }

        return builder.toString();
    }

    // 打开通知设置
    public static void openNotificationSettings(Activity activity) {
        // The flag is stored before any settings screen opens, so it is set even if the user
        // changes nothing there.
        Prefs.putBoolean("banAd", true);

        ApplicationInfo appInfo = activity.getApplicationInfo();
        String pkg = activity.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, pkg);
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, uid);
                intent.putExtra("app_package", pkg);
                intent.putExtra("app_uid", uid);
                activity.startActivityForResult(intent, 0);
            } else if(Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) { // android 4.4
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse("package:" + "com.hen.mtld.uf6"));
                activity.startActivityForResult(intent, 0);
            } else {
                activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
            }
        } catch(Exception e){
            // Any failure to start the chosen screen, such as no activity handling the action,
            // falls back to the general settings screen.
            activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);

        }
    }

    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        String versionName = "";

        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // A missing package leaves the empty default; versionName itself is null when the
            // manifest sets none.
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    // 全局显示toast
    public static void showToast(Context context, String text) {
        StyleableToast.makeText(context, text, Toast.LENGTH_LONG, R.style.mytoast).show();
    }

    public static void checkUpdate(UpdateCallback callback) {

        // Read once at call time; the timer and both replies use this snapshot to decide whether
        // to reset isAudit.
        final boolean isEmpty =  AppConfig.getString("update_version", "").equals("");

        // A 3000 ms window with 1000 ms ticks that do nothing; if no reply cancels it first,
        // onFinish reports false.
        updateTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // A reply arriving after this has fired still calls the callback, so it can
                // receive false first and then the server result.
                callback.onResult(false);
                if(isEmpty) {
                    Prefs.putBoolean("isAudit", false);
                }

            }
        };
        updateTimer.start();

        ServerClient.checkUrl(new UrlCheckCallback() {
            @Override
            public void onResult(boolean result, String url) {
                if (result) {
                    ServerClient.request(url, AppConfig.getRequestParams(), new ResultCallback() {
                        @Override
                        public void onResult(boolean result) {
                            if (getUpdateTimer() != null) {
                                getUpdateTimer().cancel();
                            }
                            Log.e("asfafa0", "asd= " + AppConfig.getString("isNeedAmend", ""));

                            callback.onResult(result);
                            if(isEmpty) {
                                Prefs.putBoolean("isAudit", false);
                            }
                        }
                    });
                } else {
                    // When the URL check fails, the clock in whole seconds goes where the URL
                    // goes, e.g. a clock of 1234567 ms is sent as "1234".
                    ServerClient.request(String.valueOf(System.currentTimeMillis() / 1000), AppConfig.getRequestParams(), new ResultCallback() {
                        @Override
                        public void onResult(boolean result) {
                            if (getUpdateTimer() != null) {
                                getUpdateTimer().cancel();
                            }
                            callback.onResult(result);
                            if(isEmpty) {
                                Prefs.putBoolean("isAudit", false);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Receives the check's outcome; false also covers a timeout.
     */
    public interface UpdateCallback {
        void onResult(boolean result);
    }
}
