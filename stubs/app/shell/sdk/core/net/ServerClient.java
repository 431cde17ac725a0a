// Stand-in for the maker's update server client. The update server is the settings' update_server
// address; it answers whether the settings name a newer version than the installed one. A request
// to any other address gets no answer.
package app.shell.sdk.core.net;

import java.util.Map;

import lib.core.SystemCheck;
import lib.core.config.AppConfig;

public class ServerClient {

    public static void checkUrl(UrlCheckCallback callback) {
        String url = AppConfig.getString("update_server", "");
        callback.onResult(!url.isEmpty(), url);
    }

    public static void request(String url, Map<String, String> params, ResultCallback callback) {
        if (!url.isEmpty() && url.equals(AppConfig.getString("update_server", ""))) {
            callback.onResult(SystemCheck.hasUpdate());
        }
    }
}
