/*
 * Base presenter for a voice-reading page. bindView connects the record button, the page's config
 * and a VoiceReadCallback to the shared VoiceEngine. onResume starts recording unless autoRecord
 * is set. Engine events come back through that callback, which forwards them to the TipListener,
 * and updateAdTipByType maps engine error codes to tip keys for it. The tipListener is optional,
 * and each call through it is skipped when it is null.
 */
package app.voice.ui;

import page.PageCallbackSource;
import page.PageHolder;

import android.app.Activity;
import android.util.Log;

import com.meltara.speech.voicereadsdk.bean.QaSpeechVoiceResult;
import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.ui.widget.XlxVoiceCustomVoiceImage;

import Analytics.ToastUtils;

import engine.VoiceEngine;

import java.util.Date;

public class VoiceReadPresenter implements PageCallbackSource {

    public VoiceEngine speechEngine;
    /**
     * Copied onto the engine in bindView.
     */
    public boolean skipIntro;
    public SingleAdDetailResult adDetail;
    /**
     * Base for the elapsed-seconds check in updateAdTipByType.
     */
    public long startTime;
    public PageConfig pageConfig;
    public TipListener tipListener;
    /**
     * When true, onResume does not start recording.
     */
    public boolean autoRecord = false;

    public void setTipListener(TipListener tipListener) {
        this.tipListener = tipListener;
    }

    public XlxVoiceCustomVoiceImage voiceImage;

    public Activity activity;

    public VoiceReadPresenter(Activity activity, VoiceEngine speechEngine, boolean skipIntro, SingleAdDetailResult adDetail, XlxVoiceCustomVoiceImage voiceImage) {
        this.activity = activity;
        this.speechEngine = speechEngine;
        this.skipIntro = skipIntro;
        this.adDetail = adDetail;
        this.voiceImage = voiceImage;
    }

    public void setAutoRecord(boolean autoRecord) {
        this.autoRecord = autoRecord;
    }

    @Override
    public void bindView(PageCallback callback) {
        // The callback must be a PageHolder. Its page data supplies pageConfig, which
        // VoiceReadCallback and updateAdTipByType read later.
        PageHolder mCallback = (PageHolder) callback;
        //展示等待提示
        if (tipListener!=null){
            tipListener.showTip("tip_waiting");
        }
        pageConfig = mCallback.pageData.config;
        // 录音按钮事件监听
        voiceImage.setRecordListener(new AdParams(this));
        // Engine fields are overwritten on each bindView, so the engine reports to the most
        // recently bound presenter and callback.
        speechEngine.skipIntro = skipIntro;
        speechEngine.adDetail = adDetail;
        speechEngine.callback = new VoiceReadCallback(this, callback);
    }

    public QaSpeechVoiceResult getVoiceResult() {
        // Returns null when the presenter was built without an engine.
        if (speechEngine!=null){
            return speechEngine.result;
        }
        return null;
    }

    @Override
    public void onResume() {
        if (!autoRecord){
            speechEngine.startRecord();
        }
    }

    @Override
    public void pause() {
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Maps an engine code to a tip key, and codes not listed are only logged. Each tip branch
     * returns early when the presenter has no tipListener.
     */
    public static void updateAdTipByType(VoiceReadPresenter presenter, int type) {
        PageConfig config = presenter.pageConfig;
        Log.i("MyLogger", "updateAdTipByType type >> " + type);
        switch (type) {
            case 6001:
                if (presenter.tipListener == null) return;
                presenter.tipListener.showTip("tip_verify");
                break;
            case 3101:
            case 7001:
                // Elapsed whole seconds since startTime, compared with microphoneHoldTime, which
                // defaults to 2 without spotVoice config. At 5 s, 2 < 5 gives tip_no_voice; at 2
                // s, 2 < 2 is false and gives tip_no_short_voice.
                long recognizeMillis = (new Date().getTime() - presenter.startTime) / 1000;
                long microphoneHoldTime = config == null || config.spotVoice == null ? 2 : config.spotVoice.microphoneHoldTime;
                if (microphoneHoldTime < recognizeMillis) {
                    if (presenter.tipListener == null) return;
                    presenter.tipListener.showTip("tip_no_voice");
                    return;
                }
                if (presenter.tipListener == null) return;
                presenter.tipListener.showTip("tip_no_short_voice");
                break;
            case 2001:
            case 2100:
                if (presenter.tipListener == null) return;
                presenter.tipListener.showTip("tip_no_net");
                break;
            case 8004:
                if (presenter.tipListener == null) return;
                presenter.tipListener.showTip("tip_voice_repeat");
                break;
            case 9001:
                if (presenter.tipListener == null) return;
                presenter.tipListener.showTip("tip_failed");
                break;
            case 2004:
                // Shows a toast instead of a tip, so it runs even without a tipListener.
                ToastUtils.show("请先关闭代理，再进行朗读");
                break;
            default:
                break;
        }
    }

    /**
     * Implemented by SloganVoicePresenter. VoiceReadCallback calls playSlogan on success and
     * onError on failure, and updateAdTipByType calls showTip.
     */
    public interface TipListener {
        void showTip(String tip);

        void onReset();

        void showCountdown();

        void playSlogan(PageCallback callback, String playUrl);

        void onError(int errorCode);
    }
}
