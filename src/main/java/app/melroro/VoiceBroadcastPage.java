/*
 * Voice broadcast page that adds nothing to VoiceBroadcastPresenter and passes every value
 * straight to its explicit-value constructor. As a result isPageMode stays false, and there is no
 * activity or ad detail, so the duplicate-question step never runs.
 */
package app.melroro;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.volume.VoiceConfig2;
import com.meltara.speech.presenter.IntroPresenter;
import com.meltara.speech.voicereadsdk.bean.resp.AdAppIntroduceInfoList;
import com.meltara.speech.voicereadsdk.media.audio.IAudioStrategy;

import java.util.List;

/**
 * 语音播放页
 */
public class VoiceBroadcastPage extends VoiceBroadcastPresenter {

    /**
     * totalDurationMs is in milliseconds, and closeDelay is compared with whole elapsed seconds. A
     * closeMode of 2 makes the close control skip playback; any other value shows the retain
     * helper instead.
     */
    public VoiceBroadcastPage(RecyclerView recyclerView,
                              TextView timeView,
                              TextView closeView,
                              TextView tipText,
                              String tipsText,
                              String tipsBold,
                              int totalDurationMs,
                              int closeMode,
                              int closeDelay,
                              List<AdAppIntroduceInfoList> introList,
                              IntroPresenter introPresenter,
                              IAudioStrategy audioStrategy,
                              VoiceConfig2 voiceConfig,
                              String audioUrl) {
        super(recyclerView,
                timeView,
                closeView,
                tipText,
                tipsText,
                tipsBold,
                totalDurationMs,
                closeMode,
                closeDelay,
                introList,
                introPresenter,
                audioStrategy,
                voiceConfig,
                audioUrl);
    }

}
