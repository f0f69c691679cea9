/*
 * Receives each live-data response for LiveActivity and schedules the next poll after success and
 * failure alike, so polling continues until the activity finishes.
 */
package com.meltara.speech.experience;

import api.ApiCallback;
import api.ApiError;

import com.meltara.speech.voicereadsdk.bean.resp.LiveVideoDataInfo;

import java.io.IOException;

public class OverPageCallback extends ApiCallback {
    private final LiveActivity activity;

    public OverPageCallback(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiError apiError) {
        super.onError(apiError);
        // Only an IOException cause marks the network as down, which makes the next reload prepare
        // instead of play.
        LiveActivity.setNetworkOk(activity, !(apiError.getCause() instanceof IOException));
        activity.schedulePoll();
    }

    @Override
    public void onSuccess(Object obj) {
        LiveVideoDataInfo data = (LiveVideoDataInfo) obj;
        LiveActivity.setNetworkOk(activity, true);
        // 更新轮询间隔
        activity.pollInterval = data.getImPollMilliseconds();
        activity.bindLiveInfo(data);
        // 继续轮询
        activity.schedulePoll();
    }
}
