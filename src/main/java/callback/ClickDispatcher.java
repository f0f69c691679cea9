package callback;

/**
 * The click listener the data-binding compiler generates for layouts with onClick expressions:
 * passes each click to the binding with the id of the view's expression.
 */
public class ClickDispatcher implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public ClickDispatcher(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }

    public interface ClickCallback extends Listener {
    }
}
