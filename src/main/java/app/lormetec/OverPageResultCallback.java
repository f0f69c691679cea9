/*
 * Receives the over-page request result, casts it to OverPageResult and hands it to the activity.
 */
package app.lormetec;

import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;

import api.ApiCallback;

public class OverPageResultCallback extends ApiCallback {
    public final BaseOverPageActivity target;

    @Override
    public void onSuccess(Object o) {
        OverPageResult result = (OverPageResult) o;
        // The hook runs before the result is stored, so during onOverPageLoaded the activity's
        // overPageResult still holds its earlier value.
        target.onOverPageLoaded(result);
        target.overPageResult = result;
    }

    public OverPageResultCallback(BaseOverPageActivity target) {
        this.target = target;
    }
}
