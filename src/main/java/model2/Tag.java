/*
 * Serializable wrapper around a single string value, read through a getter.
 */
package model2;

import java.io.Serializable;

public class Tag implements Serializable {
    public String value;

    public String getValue() {
        return this.value;
    }
}
