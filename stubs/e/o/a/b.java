// Stand-in for an obfuscated notch helper of the maker's SDK: whether the window has a display
// cutout, and its rects.
package e.o.a;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

public class b {

    public static final b instance = new b();

    public static b b() {
        return instance;
    }

    /** Lets the window draw into the cutout area. */
    public void a(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return;
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(params);
    }

    /** Answers once the window is attached. */
    public void a(Activity activity, c listener) {
        View decor = activity.getWindow().getDecorView();
        decor.post(() -> {
            WindowInsets insets = decor.getRootWindowInsets();
            DisplayCutout cutout = Build.VERSION.SDK_INT < Build.VERSION_CODES.P || insets == null ? null : insets.getDisplayCutout();
            listener.a(new a(cutout != null, cutout == null ? new ArrayList<>() : cutout.getBoundingRects()));
        });
    }

    public static class a {
        public final boolean a;
        public final List<Rect> b;

        public a(boolean a, List<Rect> b) {
            this.a = a;
            this.b = b;
        }
    }

    public interface c {
        void a(a notchInfo);
    }
}
