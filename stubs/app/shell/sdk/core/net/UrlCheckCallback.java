// Stand-in for the maker's update server client: whether an update server address is set.
package app.shell.sdk.core.net;

public interface UrlCheckCallback {
    void onResult(boolean result, String url);
}
