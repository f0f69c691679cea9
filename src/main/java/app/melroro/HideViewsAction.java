/*
 * A page step that sets each given view to INVISIBLE and then immediately advances the flow
 * through the PageHolder callback.
 */
package app.melroro;

import android.view.View;

import java.util.Arrays;
import java.util.List;

import guideflow.PageAction;
import guideflow.PageCallbackSource;
import guideflow.PageHolder;

public class HideViewsAction extends PageAction {
    public List<View> views;

    public HideViewsAction(View... views) {
        // Arrays.asList wraps the varargs array as a fixed-size list; passing no views gives an
        // empty list, and the step just advances.
        this.views = Arrays.asList(views);
    }
    
    @Override
    public void execute(PageCallbackSource.PageCallback callback) {
        for (View view : views) {
            view.setVisibility(View.INVISIBLE);
        }
        ((PageHolder) callback).next();
    }
}
