// Stand-in for the maker's base SDK: AppInfo, the app's label.
package shared.ui.common.util;

import lib.core.config.AppConfig;

public class AppInfo {

    public static String getAppName() {
        return AppConfig.context.getApplicationInfo().loadLabel(AppConfig.context.getPackageManager()).toString();
    }
}
