/*
 * Base for over-page activities that ignore the back key and obtain the over-page result, either
 * from a detail request keyed by the ad's log id or from a result already held.
 */
package app.lormetec;

import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;

import request.AdDetailApi;
import app.ui.listener.BaseVoiceActivity;

public abstract class BaseOverPageActivity extends BaseVoiceActivity {
    @Override
    public void onBackPressed() {
        // 不允许返回
    }

    @Override
    public void initData() {
        // load request data
        if (overPageResult == null) {
            new AdDetailApi()
                    .requestDetail(singleAdDetail.logId, new OverPageResultCallback(this));
        } else {
            onOverPageLoaded(overPageResult);
        }
    }

    /**
     * Hook that gets the loaded result, either from initData or from the request callback; the
     * default does nothing.
     */
    public void onOverPageLoaded(OverPageResult result) {
        // override it
    }
}
