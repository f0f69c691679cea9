/*
 * Serializable record of a type, title, summary, url, sort order and version, each read through a
 * getter.
 */
package model2;

import java.io.Serializable;

public class TypedRecord implements Serializable {
    public static final Integer TYPE_DEFAULT = 1;

    public Integer type;
    public String title;
    public String summary;
    public String url;

    public Integer sortOrder;
    public Integer version;

    /**
     * A missing type counts as the default, so both null and 1 return true and any other value
     * returns false.
     */
    public boolean isDefaultType() {
        return null == getType() || TYPE_DEFAULT.equals(getType());
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public Integer getVersion() {
        return version;
    }

    public String getUrl() {
        return this.url;
    }

    public Integer getType() {
        return this.type;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getTitle() {
        return this.title;
    }
}
