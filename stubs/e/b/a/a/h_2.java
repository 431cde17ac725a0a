// Stand-in for an obfuscated helper of the maker's SDK: dp to px.
package e.b.a.a;

import android.content.res.Resources;

public class h_2 {

    public static int a(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
