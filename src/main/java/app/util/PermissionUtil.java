/*
 * Checks and requests runtime permissions for an activity. When a request is needed, it installs a
 * listener on the BaseActivity that rechecks the permissions once a result with the matching
 * request code arrives, and reports to the callback only when all are granted.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * 系统权限检查与申请
 *
 */
public class PermissionUtil {

    public interface PermissionCallback {
        void onResult(boolean allGranted);
    }

    // 检测是否有未授权的权限，true表示全部已授权
    public static boolean hasPermissions(Context context, String[] perms) {
        boolean allGranted = true;

        for (String perm :
                perms) {
            // After the first denied permission the && short-circuits and skips the remaining
            // checks; an empty array yields true.
            allGranted = allGranted && (PackageManager.PERMISSION_GRANTED ==
                    ContextCompat.checkSelfPermission(context, perm));
        }

        return allGranted;
    }

    public static void requestPermissions(final Context context,
                                          final String message,
                                          final int requestCode,
                                          final String explain,
                                          final String[] perms,
                                          @NonNull final PermissionCallback callback) {
        // 是否已全部授权
        boolean allGranted = hasPermissions(context, perms);

        if (allGranted) {
            // Called synchronously, before this method returns.
            callback.onResult(true);
        } else {
            // 申请权限
            ActivityCompat.requestPermissions((Activity) context,
                    perms,
                    requestCode);

            ((BaseActivity) context).permissionsLinsten = (code, permissions, grant_result) -> {
                // Results for other request codes are ignored; since the listener is a single
                // field on the activity, a newer request replaces this one.
                if (code != requestCode) return;

                // The current permission state is rechecked instead of reading grant_result, so a
                // partial grant counts as not granted.
                boolean sucessGranted = hasPermissions(context, perms);

                if (sucessGranted) {
                    callback.onResult(true);
                }
            };
        }
    }
}
