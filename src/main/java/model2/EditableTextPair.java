/*
 * Mutable, serializable title and body pair. Unlike TextPair it has setters, though both fields
 * are public and can also be assigned directly.
 */
package model2;

import java.io.Serializable;

public class EditableTextPair implements Serializable {
    public String title;
    public String body;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return this.body;
    }

    public String getTitle() {
        return this.title;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
