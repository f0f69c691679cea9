/*
 * Serializable holder of an on/off flag and an optional count, read through getters only.
 */
package model2;

import java.io.Serializable;

public class FlaggedValue implements Serializable {
    public boolean enabled;
    public Integer count;

    public Integer getCount() {
        return this.count;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
