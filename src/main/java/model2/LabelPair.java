/*
 * Read-only serializable pair of a label and its value, both kept in public fields.
 */
package model2;

import java.io.Serializable;

public class LabelPair implements Serializable {
    public String label;
    public String value;

    public String getValue() {
        return this.value;
    }

    public String getLabel() {
        return this.label;
    }
}
