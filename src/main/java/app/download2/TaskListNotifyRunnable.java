/*
 * Runs on the main thread and passes the filtered list and the original code to the caller's
 * onSuccess, or does nothing without a callback.
 */
package app.download2;

public class TaskListNotifyRunnable implements Runnable {
    public final TaskListFilterRunnable filter;

    public TaskListNotifyRunnable(TaskListFilterRunnable filter) {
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
