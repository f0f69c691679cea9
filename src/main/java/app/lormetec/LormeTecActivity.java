/*
 * Base video ad activity that plays the ad video on a surface, shows the app's icon, name and
 * description, and reacts to the APK download. onCreate keeps the screen on, and loadExtras looks
 * up the views. initView creates the player and registers a download listener. initData fills the
 * views, wires the mute box and starts the lifecycle helper with a video page and a second page.
 * initCustomViews attaches the surface, and onDestroy removes the callback, detaches the surface
 * and releases the player.
 */
package app.lormetec;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import page.PageCallbackSource;
import app.video.VideoPlayerPage;
import melroro.MelroRoPage;

import com.meltara.speech.download.ApkDownloader;
import com.meltara.speech.event.EventTracker;
import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.OverPageResult;
import com.meltara.speech.voicereadsdk.component.animation.AnimationCreator;
import com.meltara.speech.voicereadsdk.component.media.video.IVideoPlayer;
import com.meltara.speech.voicereadsdk.component.media.video.VideoPlayerFactory;
import com.meltara.speech.voicereadsdk.ui.widget.AspectRatioFrameLayout;

import common.Analytics;
import common.ImageLoader;
import common.ProgressPlayer;

import java.util.ArrayList;
import java.util.Collections;

public abstract class LormeTecActivity extends BaseOverPageActivity {

    public SurfaceView playerView;
    public CheckBox muteCheckBox;
    public TextView countDownView;
    public TextView countDownCloseView;
    public ImageView appIconView;
    public TextView appNameView;
    public TextView appDescView;
    public IVideoPlayer videoPlayer;
    /**
     * Holds what startAnimation returns once the over-page result arrives; the download listener
     * disposes it on the first progress event and sets it to null.
     */
    public AnimationCreator.AnimationDisposable animationDisposable;
    public AspectRatioFrameLayout ratioFrameLayout;
    public ApkDownloader adLoader;
    /**
     * Kept so onDestroy removes the same callback instance that initView registered.
     */
    public ApkDownloader.DownloadCallback adLoadListener;

    /**
     * Sets the download button label; it is called with the ad's download text here and with fixed
     * install and open labels by the listener.
     */
    public abstract void setButtonText(String text);

    /**
     * Receives each download progress value forwarded by the listener.
     */
    public abstract void onCountDownTick(int current);

    /**
     * Called by the listener when the download pauses.
     */
    public abstract void onPlayFinished();

    public abstract AnimationCreator.AnimationDisposable startAnimation(OverPageResult result);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both this setup and the keep-screen-on flag run before super.onCreate, so they are in
        // place before the inherited creation steps.
        ProgressPlayer.init(this);
        // 设置 flag，屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The callback is removed first so this listener stops getting download events; the
        // surface is detached before the player is released.
        adLoader.removeCallback(adLoadListener);
        videoPlayer.detachSurface(playerView.getHolder());
        videoPlayer.release();
    }

    @Override
    public void loadExtras() {
        appIconView = (ImageView) findViewById(R.id.xlx_voice_bottom_app_icon);
        appNameView = (TextView) findViewById(R.id.xlx_voice_tv_bottom_app_name);
        appDescView = (TextView) findViewById(R.id.xlx_voice_tv_bottom_app_desc);
        playerView = (SurfaceView) findViewById(R.id.xlx_voice_player_view);
        ratioFrameLayout = findViewById(R.id.xlx_voice_ratio_frame);
        muteCheckBox = (CheckBox) findViewById(R.id.xlx_voice_cb_mute);
        countDownView = (TextView) findViewById(R.id.xlx_voice_tv_count_down);
        countDownCloseView = (TextView) findViewById(R.id.xlx_voice_tv_count_down_close);
    }

    @Override
    public void initView() {
        videoPlayer = VideoPlayerFactory.newVideoPlayer(this);
        // An empty or null video URL leaves the player without media, and RetainManager.show is
        // called instead.
        if (!TextUtils.isEmpty(singleAdDetail.advertVideoIntroduce.getVideoUrl())) {
            videoPlayer.setMediaUrl(singleAdDetail.advertVideoIntroduce.getVideoUrl());
        } else {
            // 视频丢失
            Analytics.RetainManager.INSTANCE.show();
        }

        // The downloader is looked up by ad id, log id and package name, and the listener is
        // stored in adLoadListener as it is registered.
        adLoader = ApkDownloader.getInstance(this, singleAdDetail.adId,
                singleAdDetail.logId, singleAdDetail.packageName);
        adLoader.addCallback(adLoadListener = new LormeTecPlayerListener(this));
    }

    @Override
    public void initData() {
        // When a result is already held, super.initData calls onOverPageLoaded here synchronously,
        // so the animation can start before the views below are filled.
        super.initData();

        appNameView.setText(singleAdDetail.adName);
        appDescView.setText(singleAdDetail.adContent);

        ImageLoader.getInstance().loadImage(this, singleAdDetail.iconUrl, appIconView);

        setButtonText(singleAdDetail.landingBackShow.downloadText);

        muteCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                videoPlayer.setDeviceMuted(isChecked);

                // The event uses control_type 0 when muting and 1 when unmuting.
                EventTracker.trackEvent("voice_control_click",
                        Collections.singletonMap("control_type", isChecked ? 0 : 1));
            }
        });

        // Missing play tips give empty strings for both texts rather than null.
        String happyText = singleAdDetail.voicePlayTips != null ? singleAdDetail.voicePlayTips.getTips() : "";
        String interactText = singleAdDetail.voicePlayTips != null ? singleAdDetail.voicePlayTips.getTipsBold() : "";

        int showCloseButtonMills = singleAdDetail.playFirstShowCloseTime;
        int showCloseButton = singleAdDetail.playFirstShowClose;

        // The pages are given to the lifecycle helper in this order, video page first, before it
        // is started.
        ArrayList<PageCallbackSource> pages = new ArrayList<>();
        pages.add(new VideoPlayerPage(countDownView, countDownCloseView, muteCheckBox,
                happyText, interactText, showCloseButton, showCloseButtonMills, videoPlayer,
                singleAdDetail.advertVideoIntroduce.getShowType()));
        pages.add(new MelroRoPage(this, this, singleAdDetail));
        lifecycleHelper.pages = pages;
        lifecycleHelper.start();
    }

    @Override
    public void initCustomViews() {
        // Attached here, after initView has created the player.
        videoPlayer.attachSurface(playerView.getHolder());
        videoPlayer.attachRatioFrameLayout(ratioFrameLayout);
    }

    @Override
    public void onOverPageLoaded(OverPageResult result) {
        // The disposable is kept so the first download progress event can cancel this animation.
        animationDisposable = startAnimation(result);
    }

}
