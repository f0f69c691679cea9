/*
 * Periodic task for VideoPlayerPage. Once the player reports a positive duration, it writes the
 * remaining whole seconds plus the suffix into the time text through KeywordHighlighter, and it
 * reveals the skip text after skipDelaySeconds have passed.
 */
package app.video;

import Analytics.KeywordHighlighter;

import android.view.View;

public class VideoProgressTicker implements Runnable {
        public final VideoPlayerPage page;

        @Override
        public void run() {
                VideoPlayerPage videoPlayerPage = this.page;
                long currentPosition = videoPlayerPage.videoPlayer.getCurrentPosition();
                if (videoPlayerPage.videoPlayer.getDuration() > 0L) {
                        // Elapsed time is truncated to whole seconds, so 5999 ms gives 5.
                        int i = (int) (currentPosition / 1000L);
                        KeywordHighlighter.highlight(videoPlayerPage.timeText,
                            ((int) ((videoPlayerPage.videoPlayer.getDuration() - currentPosition) / 1000L)) + videoPlayerPage.countdownSuffix, videoPlayerPage.countdownColor, "#FFE556");
                        // The comparison is strict, so with skipDelaySeconds 5 the text appears
                        // from 6 s on. The visibility check stops it from being set again on every
                        // tick.
                        if (videoPlayerPage.skipText.getVisibility() != View.VISIBLE && i > videoPlayerPage.skipDelaySeconds) {
                                videoPlayerPage.skipText.setVisibility(View.VISIBLE);
                        }
                }
        }

        public VideoProgressTicker(VideoPlayerPage videoPlayerPage) {
                this.page = videoPlayerPage;
        }
}
