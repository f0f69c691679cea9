/*
 * Watches touches on the browse page. A mostly vertical move beyond the system touch slop reports
 * a scroll start, starts the browse check while canCheck is set and status is 0, and hides both
 * bars. On lift, when webView.canScroll(1) is false, it passes false to setBarsVisible and reports
 * touch end. Returning false lets the view handle every event itself.
 */
package app.ui.listener;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceBrowseWebViewActivity;

public class BrowseTouchListener implements View.OnTouchListener {
    public final SpeechVoiceBrowseWebViewActivity activity;

    public ViewConfiguration viewConfig;
    public float lastX;
    public float lastY;

    public BrowseTouchListener(SpeechVoiceBrowseWebViewActivity activity) {
        this.activity = activity;
        this.viewConfig = ViewConfiguration.get(activity);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float deltaY = Math.abs(lastY - event.getY());
            float deltaX = Math.abs(lastX - event.getX());
            // Example: a move of 3 px sideways and 20 px vertically passes if the slop is under
            // 20, while 20 px sideways and 10 px vertically is treated as horizontal and ignored.
            if (deltaY > deltaX && deltaY > viewConfig.getScaledTouchSlop()) {
                activity.onScrollStart();
                if (activity.canCheck && activity.status == 0) {
                    activity.checkBrowse();
                }

                // 浏览开始后隐藏上下栏
                activity.topBar.setVisibility(View.GONE);
                activity.bottomBar.setVisibility(View.GONE);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (!activity.webView.canScroll(1)) {
                SpeechVoiceBrowseWebViewActivity.setBarsVisible(activity, false);
                activity.onTouchEnd();
            }
        }

        // Stored on touch down, so each move compares with the start of the gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
        }

        return false;
    }
}
