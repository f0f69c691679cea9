/*
 * Buy-button handler for the mall landing screen: each click logs shopping_click and passes the
 * buy URL of the goods item, fixed at construction, to the activity's static openBuyUrl.
 */
package app.ui.listener;

import android.view.View;

import com.meltara.speech.tracking.EventTracker;
import com.meltara.speech.voicereadsdk.bean.resp.AdvertGoodsInfo;
import com.meltara.speech.voicereadsdk.ui.activity.SpeechVoiceMallLandingActivity;

import Analytics.ClickListener;

public class ShoppingClickListener extends ClickListener {
    public ShoppingClickListener(SpeechVoiceMallLandingActivity activity, AdvertGoodsInfo goodsInfo) {
        this.activity = activity;
        this.goodsInfo = goodsInfo;
    }
    public final AdvertGoodsInfo goodsInfo;
    public final SpeechVoiceMallLandingActivity activity;
    @Override
    public void onSingleClick(View v) {
        EventTracker.track("shopping_click");
        SpeechVoiceMallLandingActivity.openBuyUrl(activity, goodsInfo.getBuyUrl());
    }
}
