// Stand-in for the app's obfuscated embedded database: init, the default configuration and the
// default instance, counted per user and dropped when the last one closes it. It stores nothing:
// no screen of the app keeps data in it.
package f.b;

import android.content.Context;

public class n {

    public static Context context;
    public static q defaultConfiguration;
    public static n defaultInstance;

    public final q configuration;
    private int references;

    public n(q configuration) {
        this.configuration = configuration;
    }

    public static void b(Context context) {
        n.context = context.getApplicationContext();
    }

    public static void c(q configuration) {
        defaultConfiguration = configuration;
        defaultInstance = null;
    }

    public static n v() {
        if (defaultInstance == null) defaultInstance = new n(defaultConfiguration);
        defaultInstance.references++;
        return defaultInstance;
    }

    public void close() {
        if (--references == 0 && defaultInstance == this) defaultInstance = null;
    }
}
