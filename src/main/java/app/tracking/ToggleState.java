/*
 * Two-state enum whose constants carry fixed codes, 0 for L0 and 1 for L1.
 */
package app.tracking;

public enum ToggleState {
    L0(0),
    L1(1);

    public final int code;

    ToggleState(int code) {
        this.code = code;
    }

    public int value() {
        return code;
    }
}
