/*
 * Status payload whose code field ScheduleItem compares against these constants in isIdle and
 * isError.
 */
package model2;

import java.io.Serializable;

public class ItemStatus implements Serializable {
    public static final Integer IDLE = 0;
    public static final Integer ACTIVE = 1;
    /**
     * ScheduleItem.isClosed compares codes against its own STATE_HIDDEN, which also holds -1, so a
     * CLOSED code counts as closed.
     */
    public static final Integer CLOSED = -1;
    public static final Integer ERROR = -2;

    /**
     * Aliases of ACTIVE and IDLE, so they hold 1 and 0.
     */
    public static final Integer DEFAULT_ACTIVE = ACTIVE;
    public static final Integer DEFAULT_IDLE = IDLE;

    public Integer code;
    public Integer level;
    public String label;
    public Integer priority;
    public Integer count;

    public Integer getLevel() {
        return this.level;
    }

    /**
     * Always returns null.
     */
    public Notice getBadge() {
        return null;
    }

    public Integer getPriority() {
        return this.priority;
    }

    public Integer getCount() {
        return this.count;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getLabel() {
        return this.label;
    }

    public Integer getCode() {
        return this.code;
    }
}
