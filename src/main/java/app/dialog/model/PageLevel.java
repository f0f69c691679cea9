package app.dialog.model;

/**
 * Three page levels: parent, child, or a default level.
 */
public enum PageLevel {
    PARENT,
    CHILD,
    DEF
}
