/*
 * When run, shows the given styled message as a long toast on the reward activity and posts the
 * prebuilt notification under the fixed id 65532. Because the id is fixed, running this again
 * replaces the earlier notification rather than adding another one.
 */
package app.ui.listener;

import android.app.Notification;
import android.app.NotificationManager;
import android.text.Spanned;
import android.widget.Toast;

import com.meltara.speech.experience.ExperienceRewardActivity;

public class ToastNotifyRunnable implements Runnable {
    public final ExperienceRewardActivity context;
    public final Spanned message;
    public final NotificationManager notificationManager;
    public final Notification notification;

    public ToastNotifyRunnable(ExperienceRewardActivity context, Spanned message, NotificationManager notificationManager, Notification notification) {
        this.context = context;
        this.message = message;
        this.notificationManager = notificationManager;
        this.notification = notification;
    }

    @Override
    public void run() {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        notificationManager.notify(65532, notification);
    }
}
