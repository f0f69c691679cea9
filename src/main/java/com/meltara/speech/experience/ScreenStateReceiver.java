/*
 * Reacts to screen events for its host activity, but only while the advertised app is installed.
 * Screen-on at state 2 or later requests the reward reminder again. Screen-off cancels the
 * auto-begin timer and, at state 3, drops the reminder, reports the event and steps back to 2 so
 * the next screen-on reschedules it.
 */
package com.meltara.speech.experience;

import api.ApiRequests;
import api.EmptyCallback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.HashMap;

import network.NetClient;

public class ScreenStateReceiver extends BroadcastReceiver {

    private final ExperienceRewardActivity host;

    public ScreenStateReceiver(ExperienceRewardActivity host) {
        this.host = host;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (!host.downloadController.isInstalled()) {
            return;
        }

        // Screen-on with a state below 2 matches neither branch and does nothing.
        if (TextUtils.equals(intent.getAction(), Intent.ACTION_SCREEN_ON) && host.experienceState >= 2) {
            host.scheduleRewardNotification();
            return;
        }

        if (TextUtils.equals(intent.getAction(), Intent.ACTION_SCREEN_OFF)) {
            host.cancelAutoBeginTask();
            if (host.experienceState == 3) {
                host.cancelRewardNotification();
                String tagId = host.adData.getTagId();
                HashMap<String, Object> map = new HashMap<>();
                map.put("tagId", tagId);
                NetClient.ServiceHolder.INSTANCE.service.reportScreenOff(ApiRequests.create(map))
                        .enqueue(new EmptyCallback<>());
                host.experienceState = 2;
            }
        }
    }

}
