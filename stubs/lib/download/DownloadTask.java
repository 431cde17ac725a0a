// Stand-in for the maker's download library: a task. Nothing is downloaded here, so refreshing it
// has nothing to read.
package lib.download;

public class DownloadTask {

    public void refresh() {
    }
}
