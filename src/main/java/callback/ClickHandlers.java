package callback;

/** The generated click listener under the name some bindings import (see ClickDispatcher). */
public final class ClickHandlers extends ClickDispatcher {
    public ClickHandlers(ClickListener listener, int sourceId) {
        super(listener, sourceId);
    }

    /**
     * The altar bindings implement either form, onClick(sourceId, view) or
     * _internalCallbackOnClick(sourceId, view); each form passes to the other.
     */
    public interface ClickListener extends ClickDispatcher.Listener {
        default void onClick(int sourceId, android.view.View callbackArg_0) {
            _internalCallbackOnClick(sourceId, callbackArg_0);
        }

        @Override
        default void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
            onClick(sourceId, callbackArg_0);
        }
    }
}
