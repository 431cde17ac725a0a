// Stand-in for the maker's download library: a task's state listener.
package lib.download;

public interface DownloadListener {
    void onStateChanged(DownloadTask task, long speed, long progress);
}
