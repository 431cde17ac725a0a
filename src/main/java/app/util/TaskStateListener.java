/*
 * Refreshes a download task on each state change, ignoring the reported speed and progress values.
 */
package app.util;

import lib.download.DownloadTask;
import lib.download.DownloadListener;

public class TaskStateListener implements DownloadListener {

    public TaskStateListener() {
    }

    @Override
    public void onStateChanged(DownloadTask task, long speed, long progress) {
        task.refresh();
    }
}
