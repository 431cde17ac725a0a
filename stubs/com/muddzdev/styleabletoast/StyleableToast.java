// Stand-in for the StyleableToast library: the text as a plain Toast; the style is not applied.
package com.muddzdev.styleabletoast;

import android.content.Context;
import android.widget.Toast;

public class StyleableToast {

    public final Toast toast;

    public StyleableToast(Toast toast) {
        this.toast = toast;
    }

    public static StyleableToast makeText(Context context, String text, int length, int style) {
        return new StyleableToast(Toast.makeText(context, text, length));
    }

    public void show() {
        toast.show();
    }
}
