/*
 * Runs on the main thread and delivers the filtered task list with the original response code to
 * the caller's onSuccess. It does nothing when no callback was given.
 */
package app.download2;

public class TaskFetchNotifyRunnable implements Runnable {
    public final TaskFetchFilterRunnable filter;

    public TaskFetchNotifyRunnable(TaskFetchFilterRunnable filter) {
        this.filter = filter;
    }

    @Override
    public void run() {
        if (filter.outer.callback == null) return;
        try {
            filter.outer.callback.onSuccess(filter.code, filter.taskList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
