package callback;

/** The generated click listener under the name some bindings import (see ClickDispatcher). */
public final class ClickCallback extends ClickDispatcher {
    public ClickCallback(ClickListener listener, int sourceId) {
        super(listener, sourceId);
    }

    public interface ClickListener extends ClickDispatcher.Listener {
    }
}
