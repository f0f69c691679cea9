// Stand-in for the task-wall SDK's start parameters (taskparams.AdParams): the user, app and device keys the app puts.
package taskparams;

import java.util.HashMap;
import java.util.Map;

public final class AdParams {
    private final Map<String, Object> values = new HashMap<>();

    public void put(String key, String value) {
        values.put(key, value);
    }

    public void putInt(String key, int value) {
        values.put(key, value);
    }
}
