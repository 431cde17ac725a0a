// Stand-in for an obfuscated helper of the maker's SDK: the app's identity for AppConfig.setup
// (package, version name, version code, channel), read from the installed package.
package e.b.a.a;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import lib.core.config.AppConfig;

public class c_2 {

    public static PackageInfo info() {
        try {
            return AppConfig.context.getPackageManager().getPackageInfo(a(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String a() {
        return AppConfig.context.getPackageName();
    }

    public static String b() {
        return info().versionName;
    }

    public static long c() {
        return info().getLongVersionCode();
    }

    public static String d() {
        return "release";
    }
}
