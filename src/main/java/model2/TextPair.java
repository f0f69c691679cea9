/*
 * Serializable title and body pair read through getters, with no setters.
 */
package model2;

import java.io.Serializable;

public class TextPair implements Serializable {
    public String title;
    public String body;

    public String getBody() {
        return this.body;
    }

    public String getTitle() {
        return this.title;
    }
}
