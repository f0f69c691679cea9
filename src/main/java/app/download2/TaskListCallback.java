/*
 * Receives the result of a filtered task page request and hands a success to a background filter
 * runnable. Errors go straight to the caller's callback when one was given; an exception thrown by
 * that callback is printed and swallowed.
 */
package app.download2;

import model.AdParams;

import callbacks.ResultCallback;

import android.content.Context;

public class TaskListCallback implements ResultCallback<AdParams> {
    public final TaskManager taskManager;
    public final ResultCallback callback;
    public final Context context;

    public TaskListCallback(TaskManager taskManager, Context context, ResultCallback callback) {
        this.taskManager = taskManager;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSuccess(int code, AdParams result) throws Exception {
        // Filtering runs off the calling thread, and the filter step later posts the caller's
        // onSuccess back to the main thread.
        app.download.ThreadUtils.runOnBackgroundThread(new TaskListFilterRunnable(this, result, code));
    }

    @Override
    public void onError(int code, String message) throws Exception {
        if (callback == null) return;
        try {
            callback.onError(code, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
