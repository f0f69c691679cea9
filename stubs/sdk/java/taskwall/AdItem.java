// Stand-in for the task-wall SDK's entrance (taskwall.AdItem). It has no tasks to offer: it asks for no permissions
// and startTask opens nothing.
package taskwall;

import android.app.Activity;
import taskparams.AdParams;

public final class AdItem {
    private AdItem() {}

    public static void requestPermissions(Activity activity) {}

    public static void startTask(Activity activity, AdParams params) {}
}
