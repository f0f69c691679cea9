package app.dialog.model;

/**
 * Three states for a dialog: expanded, collapsed, or idle.
 */
public interface DialogStates {
    enum DialogState {
        EXPANDED,   // 展开
        COLLAPSED,  // 收起
        IDLE
    }
}
