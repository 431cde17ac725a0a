// Stand-in for an obfuscated helper of the maker's SDK: a transparent status bar over the content.
package e.h.a;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class h_2 {

    public static void b(Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
