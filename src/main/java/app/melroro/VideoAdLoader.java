/*
 * A page step that opens the mall landing page for a video ad once two conditions are met, or once
 * a timeout passes. A two-count latch is released by a delay task after layerCloseTime seconds and
 * by the video download: at once if it is already downloaded, otherwise on a matching complete or
 * failed callback. LandingLaunchTask waits on the latch on a pool thread for at most max(8,
 * layerCloseTime) seconds. It then starts the landing activity, finishes the current activity and
 * advances the page flow. The launch sits in finally, so it happens after success, timeout or
 * interruption alike.
 */
package app.melroro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.meltara.speech.voicereadsdk.component.media.video.IVideoPlayer;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMallLandingActivity;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import guideflow.PageAction;
import guideflow.PageCallbackSource;
import guideflow.PageHolder;

public class VideoAdLoader extends PageAction {
    public Activity activity;
    public SingleAdDetailResult adDetail;
    public String videoPath;
    /**
     * The default of 2 is overwritten by the constructor with the ad's value.
     */
    public int layerCloseTime = 2;
    public IVideoPlayer videoPlayer;

    /**
     * One static cached pool serves every instance and creates threads on demand, so both tasks
     * run concurrently.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public VideoAdLoader(Activity activity, SingleAdDetailResult adDetail, IVideoPlayer videoPlayer) {
        this.activity = activity;
        this.adDetail = adDetail;
        this.videoPlayer = videoPlayer;
        // Path and close time are read once at construction; later changes to the ad detail do not
        // reach this step.
        this.videoPath = adDetail.advertGoods.getVideoPath();
        this.layerCloseTime = adDetail.advertGoods.getLayerCloseTime();
    }

    @Override
    public void execute(PageCallbackSource.PageCallback callback) {
        // A count of 2 means one count-down from the delay and one from the download.
        CountDownLatch latch = new CountDownLatch(2);
        // The wait has a floor of 8 seconds. With layerCloseTime 3 and the download done at 5 s,
        // the launch comes at 5 s; if the download never reports, it comes at 8 s.
        executor.execute(new LandingLaunchTask(activity, adDetail, latch, Math.max(8, layerCloseTime), callback));
        executor.execute(new CountDownDelayTask(latch, layerCloseTime));
        if (videoPlayer.isDownloadFinished(videoPath)) {
            latch.countDown();
        } else {
            final String downloadId = videoPlayer.getDownloadId(videoPath);
            // A failed download also counts down, so a failure does not hold the launch until the
            // timeout.
            videoPlayer.setDownloadListener(new IVideoPlayer.OnDownloadListener() {
                @Override
                public void onDownloadComplete(String id) {
                    // Only callbacks for this video's download id count; TextUtils.equals treats
                    // two nulls as equal.
                    if (TextUtils.equals(downloadId, id)) {
                        latch.countDown();
                    }
                }

                @Override
                public void onDownloadFailed(String id) {
                    if (TextUtils.equals(downloadId, id)) {
                        latch.countDown();
                    }
                }
            });
        }
    }

    /**
     * Waits for the latch (or the timeout), then opens the landing page and finishes the activity.
     */
    public static class LandingLaunchTask implements Runnable {
        public Activity activity;
        public SingleAdDetailResult adDetail;
        public CountDownLatch latch;
        public int timeoutSeconds;
        public PageCallbackSource.PageCallback next;

        public LandingLaunchTask(Activity activity, SingleAdDetailResult adDetail,
                                 CountDownLatch latch, int timeoutSeconds,
                                 PageCallbackSource.PageCallback next) {
            this.activity = activity;
            this.adDetail = adDetail;
            this.latch = latch;
            this.timeoutSeconds = timeoutSeconds;
            this.next = next;
        }

        @Override
        public void run() {
            try {
                // The boolean result is ignored, so timing out proceeds just like the latch
                // reaching zero.
                latch.await(timeoutSeconds, TimeUnit.SECONDS);
            } catch (Exception e) {
            } finally {
                launchLanding();
            }
        }

        public final void launchLanding() {
            Context context = activity;
            Intent intent = new Intent(context, SpeechVoiceMallLandingActivity.class);
            intent.putExtra("data", adDetail);
            context.startActivity(intent);
            // The current activity is finished after the landing page is started, and only then
            // does the page flow advance.
            activity.finish();
            ((PageHolder) next).next();
        }
    }

    /**
     * Counts the latch down after the given delay.
     */
    public static class CountDownDelayTask implements Runnable {
        public CountDownLatch latch;
        public int delaySeconds;

        public CountDownDelayTask(CountDownLatch latch, int delaySeconds) {
            this.latch = latch;
            this.delaySeconds = delaySeconds;
        }

        @Override
        public void run() {
            try {
                // Multiplying by 1000L uses long arithmetic, so large second counts do not
                // overflow int.
                Thread.sleep(delaySeconds * 1000L);
            } catch (Exception e) {
            } finally {
                // Counting down in finally releases the latch even if the sleep is interrupted.
                latch.countDown();
            }
        }
    }
}
