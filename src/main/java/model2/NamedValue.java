/*
 * A mutable name and count pair; the int count defaults to 0, while name stays null until set.
 */
package model2;

public class NamedValue {
    public String name;
    public int count;

    public void setCount(int count) {
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public void setName(String name) {
        this.name = name;
    }
}
