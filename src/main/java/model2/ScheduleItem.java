/*
 * Serializable model of a schedulable entry, extended by ExtendedInfo and ListResult. It combines
 * a status object, nullable flags and counters, display strings and money amounts. Several getters
 * turn nulls into defaults: progress becomes 0, pending becomes false, amount becomes zero and a
 * missing visible flag counts as shown. The derived checks build on these defaults: getRoundLabel
 * reads pending, progress, the round counters and nextGroupTime, and isFlagged reads groupSize,
 * visible and flagged. Equality uses a fixed subset of fields, and hashCode lists the same fields.
 */
package model2;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import app.download.TimeUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class ScheduleItem implements Serializable {
    /**
     * STATE_HIDDEN shares the value -1 with ItemStatus.CLOSED, and isClosed compares status codes
     * against it.
     */
    public static final Integer STATE_NORMAL = 0;
    public static final Integer STATE_SELECTED = 1;
    public static final Integer STATE_HIDDEN = -1;
    public static final Integer STATE_INVALID = -2;

    /**
     * A null status makes isClosed true and makes isIdle and isError false.
     */
    public ItemStatus status;

    public Boolean joinable;
    public Boolean visible;
    public Boolean pending;
    public Boolean flagged;

    public Integer capacity;
    public Integer groupSize;

    public Integer roundCount;
    public Integer currentRound;
    public Integer totalRounds;

    public Integer rank;
    public String nickname;
    public String displayName;
    public Integer score;

    public String title;
    public String subtitle;
    public List<TypedItem> typedItems;

    public Double weight;

    public String remark;
    public String note;
    public String channel;
    public String label;
    public String footer;

    public String groupName;
    public String groupCode;

    /**
     * Primitive, so it defaults to 0, and equals compares it with ==.
     */
    public int level;
    public Integer tier;
    public Integer orderIndex;
    public Integer progress;
    public Integer sortKey;

    public BigDecimal amount;
    public BigDecimal fee;

    public Integer stage;
    public List<TypedItem> extraItems;

    /**
     * Compared against Date.getTime(), so it is a time in epoch milliseconds. Null or a
     * non-positive value means no next group is scheduled.
     */
    public Long nextGroupTime;

    public boolean initialized = false;
    public boolean modified = false;

    /**
     * Falls back to subtitle when title is null or empty.
     */
    public String getDisplayTitle() {
        return TextUtils.isEmpty(this.title) ? this.subtitle : this.title;
    }

    /**
     * Only a pending item whose progress is exactly 1 gets a decorated label; every other item
     * returns the raw label. Example: label "Round", currentRound 2 and totalRounds 5 give
     * "Round(2/5)".
     */
    public String getRoundLabel() {
        if (isPending() && this.getProgress() == 1) {
            StringBuilder sb = new StringBuilder(128);
            // While the start time is still in the future, the round counter is replaced by a
            // waiting message that shows that time as HH:mm. Once the current time reaches it, or
            // when no time is set, the counter form is used.
            if (null != nextGroupTime && nextGroupTime > 0) {
                Date now = new Date();
                if (now.getTime() >= nextGroupTime) {
                    sb.append(this.label).append("(").append(currentRound).append("/").append(totalRounds).append(")");
                    return sb.toString();
                } else {
                    sb.append("别走开！").append(TimeUtils.formatTimestamp(nextGroupTime, "HH:mm")).append("开启下一组");
                    return sb.toString();
                }

            }
            sb.append(this.label).append("(").append(currentRound).append("/").append(totalRounds).append(")");
            return sb.toString();
        }
        return this.label;
    }

    public boolean canJoin() {
        // Channels "hp" and "cpa" can always be joined. Any other channel, and a missing one,
        // falls back to the joinable flag, which is unboxed here and so must be set on that path.
        if (!TextUtils.isEmpty(channel)) {
            boolean isAuto = channel.equals("hp") || channel.equals("cpa");
            if (isAuto) {
                return true;
            }
            if (joinable) {
                return true;
            }
            return false;
        } else {
            if (joinable) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            ScheduleItem oth = (ScheduleItem) other;
            // A null orderIndex, sortKey or stage is treated as 0, so null and 0 compare equal for
            // these three fields.
            int orderIndex0 = null == this.orderIndex ? 0 : this.orderIndex;
            int orderIndex1 = null == oth.orderIndex ? 0 : oth.orderIndex;
            boolean eq0 = orderIndex0 == orderIndex1;

            int sort0 = null == this.sortKey ? 0 : this.sortKey;
            int sort1 = null == oth.sortKey ? 0 : oth.sortKey;
            boolean eq2 = sort0 == sort1;

            int type0 = null == this.stage ? 0 : this.stage;
            int type1 = null == oth.stage ? 0 : oth.stage;
            boolean eq3 = type0 == type1;

            {
                // The remaining object fields use same, which treats two nulls as a match. amount
                // is compared with BigDecimal.equals, so 1.0 and 1.00 differ because their scales
                // differ.
                return this.level == oth.level && eq0 && same(this.channel, oth.channel) && same(this.subtitle, oth.subtitle) && same(this.title, oth.title) && same(this.label, oth.label) && same(this.rank, oth.rank) && same(this.weight, oth.weight) && same(this.amount, oth.amount) && eq2 && same(this.flagged, oth.flagged) && eq3;
            }
        } else {
            return false;
        }
    }

    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Hashes the same twelve fields that equals compares. The KitKat annotation marks that
     * java.util.Objects needs Android API 19.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public int hashCode() {
        return Objects.hash(
                orderIndex, level,
                channel, subtitle, title, label,
                rank, weight, amount, sortKey, flagged, stage
        );
    }

    public boolean isIdle() {
        return null != this.status && this.status.getCode().equals(ItemStatus.IDLE);
    }

    public boolean isClosed() {
        // A status code of STATE_HIDDEN (-1) counts as closed, and so does a missing status.
        return null == this.status || this.status.getCode().equals(STATE_HIDDEN);
    }

    /**
     * Only an explicit false hides the item; null counts as shown.
     */
    public boolean isShown() {
        return null == visible || visible;
    }

    public String getFooter() {
        return footer;
    }

    public String getLabel() {
        return label;
    }

    public Integer getTier() {
        return tier;
    }

    public String getNote() {
        return note;
    }

    public Integer getRoundCount() {
        return roundCount;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public String getChannel() {
        return channel;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public Integer getRank() {
        return rank;
    }

    public void setStage(Integer state) {
        this.stage = state;
    }

    public List<TypedItem> getExtraItems() {
        return extraItems;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getJoinable() {
        return joinable;
    }

    public void setGroupSize(Integer groupSize) {
        this.groupSize = groupSize;
    }

    public ItemStatus getStatus() {
        return this.status;
    }

    public Integer getGroupSize() {
        return groupSize;
    }

    public Integer getOrderIndex() {
        return orderIndex;
    }

    /**
     * A null progress reads as 0, so getRoundLabel can compare it without a null check.
     */
    public Integer getProgress() {
        return null == progress ? 0 : progress;
    }

    public Boolean getVisible() {
        return visible;
    }

    public String getChannelKey() {
        return channel;
    }

    public Long getNextGroupTime() {
        return nextGroupTime;
    }

    /**
     * Returns false for null, so getRoundLabel can use it directly in a boolean condition.
     */
    public Boolean isPending() {
        return null == pending ? false : pending;
    }

    /**
     * A null stage does not count as the first stage.
     */
    public boolean isFirstStage() {
        return null != stage && 1 == stage;
    }

    public List<TypedItem> getTypedItems() {
        return typedItems;
    }

    /**
     * True only when groupSize is set, visible is explicitly false and flagged is true. Example:
     * groupSize 4, visible false and flagged true give true, while the same values with visible
     * null give false.
     */
    public boolean isFlagged() {
        if (this.hasGroupSize() && !isShown() && null != flagged && flagged) {
            return true;
        }
        return false;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isError() {
        return null != this.status && this.status.getCode().equals(ItemStatus.ERROR);
    }

    public Integer getCapacity() {
        return capacity;
    }

    public Integer getScore() {
        return score;
    }

    public void setJoinable(Boolean joinable) {
        this.joinable = joinable;
    }

    public int getLevel() {
        return level;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getStage() {
        return stage;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public boolean hasGroupSize() {
        return null != groupSize;
    }

    public String getGroupName() {
        return this.groupName;
    }

    /**
     * A null amount reads as BigDecimal.ZERO here, while equals still compares the raw field.
     */
    public BigDecimal getAmount() {
        return null != amount ? amount : BigDecimal.ZERO;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTitle() {
        return title;
    }
}
