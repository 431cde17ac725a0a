// Stand-in for the maker's base SDK: ToastUtil, a short Toast.
package shared.ui.common.util;

import android.widget.Toast;

import lib.core.config.AppConfig;

public class ToastUtil {

    public static void show(String text) {
        Toast.makeText(AppConfig.context, text, Toast.LENGTH_SHORT).show();
    }
}
