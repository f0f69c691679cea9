/*
 * Adds three lists to AdLoader; the getters return the fields themselves, so callers share them.
 */
package model2;

import java.util.List;

public class ShapeGroup extends AdLoader {
    public List<ShapeElement> children;
    public List<ShapeElement> extras;
    public List<String> tags;

    public List<ShapeElement> getChildren() {
        return children;
    }

    public List<ShapeElement> getExtras() {
        return extras;
    }

    public List<String> getTags() {
        return tags;
    }
}
