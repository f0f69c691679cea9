package callback;

/** The generated click listener under the name some bindings import (see ClickDispatcher). */
public final class ClickListenerImpl extends ClickDispatcher {
    public ClickListenerImpl(ClickHandler listener, int sourceId) {
        super(listener, sourceId);
    }

    public interface ClickHandler extends ClickDispatcher.Listener {
    }
}
