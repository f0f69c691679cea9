/*
 * Adds a second set of title, subtitle, footer and numeric fields to ScheduleItem, each read
 * through a plain getter.
 */
package model2;

/**
 * The inherited equals and hashCode ignore every field declared here, so two instances that differ
 * only in these fields compare equal. The getClass check there means an instance never equals a
 * plain ScheduleItem.
 */
public class ExtendedInfo extends ScheduleItem {
    public String title2;
    public Integer sortOrder;
    public String subtitle2;
    public Integer rank2;
    public Integer pageCount;
    public Integer badgeCount;
    public String footer2;
    public Integer maxLevel;

    public Integer getRankNumber() {
        return this.rank2;
    }

    public Integer getPageCount() {
        return this.pageCount;
    }

    public String getSubtitleText() {
        return this.subtitle2;
    }

    public String getFooterText() {
        return this.footer2;
    }

    public Integer getBadgeCount() {
        return this.badgeCount;
    }

    public String getTitleText() {
        return this.title2;
    }

    public Integer getMaxLevel() {
        return this.maxLevel;
    }

    public Integer getSortOrder() {
        return this.sortOrder;
    }
}
