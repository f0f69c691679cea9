/*
 * Watches logger messages on the introduce web page. The first time a message contains any keyword
 * of the current interaction, it reports that interaction to the server with the log id and page
 * URL. The activity's triggered flag makes the report happen only once, and the request result
 * goes to a callback that holds the activity.
 */
package app.ui.listener;

import app.request.ApiRequests;

import androidx.annotation.Nullable;

import com.meltara.speech.logger.AdLogger;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceIntroduceWebViewActivity;

import app.network.NetClient;

import java.util.HashMap;
import java.util.List;

public class KeywordInteractListener extends AdLogger.MessageListener {
    public final SpeechVoiceIntroduceWebViewActivity activity;
    public KeywordInteractListener(SpeechVoiceIntroduceWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(@Nullable AdLogger logger, String msg) {
        SpeechVoiceIntroduceWebViewActivity activity = this.activity;
        // Once the report has been triggered, later messages return at once without checking
        // keywords.
        if (activity.interactTriggered) {
            return;
        }

        // Report the interaction once, as soon as the message contains one of the current keywords
        List<String> keywords = activity.advertInteract.getInteracts().get(activity.interactIndex)
                .getKeywords();
        for (String keyword : keywords) {
            if (msg.contains(keyword)) {
                SpeechVoiceIntroduceWebViewActivity activity2 = this.activity;
                // The flag is set before the request is queued, so messages that arrive while it
                // is in flight do not post again.
                activity2.interactTriggered = true;
                NetClient client = NetClient.Holder.INSTANCE;
                SingleAdDetailResult singleAdDetailResult = activity2.singleAdDetail;
                // A missing ad detail sends an empty log id instead of failing.
                String logId = singleAdDetailResult != null ? singleAdDetailResult.logId : "";
                String url = activity2.getUrl();
                HashMap hashMap = new HashMap();
                hashMap.put("logId", logId);
                hashMap.put("url", url);
                client.api.post(ApiRequests.toBody(hashMap)).enqueue(new InteractCallback(activity2));
                // Stops at the first matching keyword, so one message sends at most one report.
                break;
            }
        }

    }
}
