/*
 * Runs on a background thread to narrow a fetched task list through the manager's filterTasks and
 * then filterCompletedTasks. It writes the narrowed list back into the same AdParams object and
 * schedules the notify step on the main thread.
 */
package app.download2;

import model.AdParams;
import model.AuthApi;

import app.download.ThreadUtils;

import java.util.List;

public class TaskFetchFilterRunnable implements Runnable {
    public final TaskFetchCallback outer;
    public final AdParams taskList;
    public final int code;

    public TaskFetchFilterRunnable(TaskFetchCallback outer, AdParams taskList, int code) {
        this.outer = outer;
        this.taskList = taskList;
        this.code = code;
    }

    @Override
    public void run() {
        if (taskList != null && taskList.getTasks() != null && taskList.getTasks().size() > 0) {
            List<AuthApi> filtered = outer.taskManager.filterTasks(outer.context, taskList.getTasks());
            // If the second filter throws, the list from the first filter is kept.
            try {
                filtered = outer.taskManager.filterCompletedTasks(outer.context, filtered);
            } catch (Exception e) {
                e.printStackTrace();
            }
            taskList.setTasks(filtered);
        }
        // Posted even when the list was null or empty, so the caller still hears back.
        ThreadUtils.runOnMainThread(new TaskFetchNotifyRunnable(this));
    }
}
