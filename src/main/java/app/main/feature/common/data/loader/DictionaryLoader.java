/*
 * Reads a dictionary asset on a new thread, uses find to pick the entry whose title equals the
 * word, and posts that entry back through the main looper to the callback. find depends only on
 * its arguments, so tests call it directly with text they read themselves.
 */
package app.main.feature.common.data.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.vr9.cv62.tvl.dictionaries.bean.BasicDataBean;

import app.util.AppUtil;

/**
 * Looks a word up in a dictionary file of assets (a JSON array of entries) off the main thread.
 */
public class DictionaryLoader {

    public static void load(Context context, String fileName, String word, DataLoadCallback callback) {
        // The thread captures the application context, not the caller's activity or fragment.
        Context appContext = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            BasicDataBean found = find(AppUtil.readAssetFile(fileName, appContext), word);
            main.post(() -> callback.onLoaded(found, null));
        }).start();
    }

    /**
     * The entry titled word, or null when there is none or the text is no dictionary.
     */
    public static BasicDataBean find(String json, String word) {
        try {
            BasicDataBean[] entries = new Gson().fromJson(json, BasicDataBean[].class);
            if (entries == null) return null;
            for (BasicDataBean entry : entries) {
                // Only an exact match counts, and the first entry wins: a word that is only part
                // of a title gives null. word must be non-null.
                if (word.equals(entry.getTitle())) return entry;
            }
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        return null;
    }
}
