/*
 * Carries one tracking event's descriptive strings and string arrays. Instances are made through
 * the nested Builder, whose build call hands the builder to the private constructor, which copies
 * each field across. The payload's fields stay public and assignable after building. ofType is a
 * second route that leaves creation to AdItem.fromType.
 */
package app.tracking;

import ads.AdItem;

public class EventPayload {
    public String eventName;
    public String category;
    public String[] tags;
    public String subType;
    public String label;
    public String[] keys;
    public String ext;
    public String action;
    public String refId;
    public String source;

    /**
     * Private, so within this file only Builder.build calls it; tags and keys are copied by
     * reference, so later edits to those arrays also show up in the payload.
     */
    private EventPayload(Builder builder) {
        this.eventName = builder.eventName;
        this.label = builder.label;
        this.keys = builder.keys;
        this.tags = builder.tags;
        this.category = builder.category;
        this.subType = builder.subType;
        this.action = builder.action;
        this.refId = builder.refId;
        this.source = builder.source;
        this.ext = builder.ext;
    }

    public String getAction() {
        return action;
    }

    public String getRefId() {
        return refId;
    }

    public String getSource() {
        return source;
    }

    public String[] getKeys() {
        return keys;
    }

    public String getExt() {
        return ext;
    }

    public String getEventName() {
        return eventName;
    }

    public String getCategory() {
        return category;
    }

    public String[] getTags() {
        return tags;
    }

    public String getSubType() {
        return subType;
    }

    public String getLabel() {
        return label;
    }

    /**
     * A builder can build several payloads, each a snapshot of the current field values. refId has
     * no setter and stays null unless the public field is assigned directly.
     */
    public static class Builder {
        public String action;
        public String subType;
        public String tags[];
        public String category;
        public String eventName;
        public String label;
        public String[] keys;
        public String ext;
        public String refId;
        public String source;

        public Builder setTags(String[] tags) {
            this.tags = tags;
            return this;
        }

        public Builder setAction(String action) {
            this.action = action;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder setSubType(String subType) {
            this.subType = subType;
            return this;
        }

        public Builder setKeys(String[] keys) {
            this.keys = keys;
            return this;
        }

        public EventPayload build() {
            return new EventPayload(this);
        }

        public Builder setEventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public Builder setExt(String ext) {
            this.ext = ext;
            return this;
        }

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }
    }

    /**
     * Passes the int type unchanged to AdItem.fromType and returns its result.
     */
    public static EventPayload ofType(int type) {
        return AdItem.fromType(type);
    }
}
