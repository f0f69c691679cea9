/*
 * Ties a group id to a list of ScheduleItem members. setMembers stores the given list reference
 * rather than a copy.
 */
package model2;

import java.util.List;

public class GroupList {
    public Integer groupId;
    public List<ScheduleItem> members;

    public List<ScheduleItem> getMembers() {
        return members;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setMembers(List<ScheduleItem> members) {
        this.members = members;
    }
}
