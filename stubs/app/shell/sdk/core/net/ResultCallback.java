// Stand-in for the maker's update server client: the answer to a request.
package app.shell.sdk.core.net;

public interface ResultCallback {
    void onResult(boolean result);
}
