package callback;

/** The generated click listener under the name some bindings import (see ClickDispatcher). */
public final class ClickHandlers extends ClickDispatcher {
    public ClickHandlers(ClickListener listener, int sourceId) {
        super(listener, sourceId);
    }

    public interface ClickListener extends ClickDispatcher.Listener {
    }
}
