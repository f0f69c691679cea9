/*
 * Serializable item that pairs a type code with text. The six TYPE constants run from 0 to 5; the
 * type field is a plain Integer, and nothing here checks it against them.
 */
package model2;

import java.io.Serializable;

public class TypedItem implements Serializable {
    public static final Integer TYPE_TEXT = 0;
    public static final Integer TYPE_IMAGE = 1;
    public static final Integer TYPE_VIDEO = 2;
    public static final Integer TYPE_AUDIO = 3;
    public static final Integer TYPE_LINK = 4;
    public static final Integer TYPE_FILE = 5;

    public Integer type;
    public String text;

    public String getText() {
        return this.text;
    }

    public Integer getType() {
        return this.type;
    }
}
