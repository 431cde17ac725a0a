// Stand-in for the maker's analytics: the event goes to the log only.
package common.lib.core.shared.stats;

import android.content.Context;
import android.util.Log;

public class EventReporter {

    public static void report(Context context, String eventId) {
        Log.i("EventReporter", eventId);
    }
}
