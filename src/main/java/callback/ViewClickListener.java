package callback;

/** The generated click listener under the name some bindings import (see ClickDispatcher). */
public final class ViewClickListener extends ClickDispatcher {
    public ViewClickListener(ClickCallback listener, int sourceId) {
        super(listener, sourceId);
    }

    public interface ClickCallback extends ClickDispatcher.Listener {
    }
}
