// Stand-in for the maker's base SDK: AppConfig, the app's remote settings. They are read here from
// the settings file shipped in assets (app_config.properties); setup keeps the app's identity.
package lib.core.config;

import android.app.Application;
import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public class AppConfig {

    public static Context context;

    public static final Properties settings = new Properties();

    public static final Map<String, String> requestParams = new LinkedHashMap<>();

    public static void init(Context context) {
        AppConfig.context = context;
        settings.clear();
        try (InputStream in = context.getAssets().open("app_config.properties")) {
            settings.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void setup(String packageName, String versionName, String appId, String appKey,
                             String channel, String versionCode, String market, Application application) {
        requestParams.put("packageName", packageName);
        requestParams.put("versionName", versionName);
        requestParams.put("appId", appId);
        requestParams.put("appKey", appKey);
        requestParams.put("channel", channel);
        requestParams.put("versionCode", versionCode);
        requestParams.put("market", market);
    }

    public static Map<String, String> getRequestParams() {
        return requestParams;
    }

    public static String getString(String key, String defValue) {
        return settings.getProperty(key, defValue);
    }

    public static String getOutNumber() {
        return getString("out_number", "0");
    }

    public static String getInNumber() {
        return getString("in_number", "0");
    }
}
