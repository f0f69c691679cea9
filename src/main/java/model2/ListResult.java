/*
 * ScheduleItem that carries a list of ListEntry items. getConfig, getBadge and getHeader return
 * null in every case.
 */
package model2;

import java.util.List;

import entries.ListEntry;

public class ListResult extends ScheduleItem {
    public List<ListEntry> items;

    public List<ListEntry> getItems() {
        return this.items;
    }

    public EmptyPayload getConfig() {
        return null;
    }

    public Badge getBadge() {
        return null;
    }

    public Header getHeader() {
        return null;
    }
}
