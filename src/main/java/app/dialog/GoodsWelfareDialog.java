/*
 * Goods welfare dialog that fills a fixed layout from one AdvertGoodsInfo entirely inside its
 * constructor: picture, name, prices, subtitle, button label, up to two reward rows, a gesture
 * animation and a countdown on the close view. formatPrice and buildRewardText turn reward amounts
 * and names into mixed-size text, and onCreate darkens the backdrop when the dialog is first
 * created. Only closeView and actionView stay reachable as fields, so callers attach their own
 * click handling to them.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.AdvertGoodsInfo;
import com.meltara.speech.voicereadsdk.component.animation.AnimationCreator;
import com.meltara.speech.voicereadsdk.ui.widget.CountDownCloseImg;

import java.util.List;

import app.util.ImageLoader;

/**
 * 商品超值福利弹窗
 */
public class GoodsWelfareDialog extends BaseDialog {


    public final CountDownCloseImg closeView;
    public final TextView actionView;

    public GoodsWelfareDialog(@NonNull Context context, AdvertGoodsInfo info) {
        super(context, R.style.xlx_voice_dialog);
        // The dialog can only be closed from code; neither back nor a touch outside dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(LayoutInflater.from(context).inflate(R.layout.xlx_voice_dialog_mall_goods_welfare, null));

        closeView = findViewById(R.id.xlx_voice_iv_close);
        actionView = findViewById(R.id.xlx_voice_tv_action);


        ImageView imgLogo = findViewById(R.id.xlx_voice_iv_goods_logo);
        TextView tvName = findViewById(R.id.xlx_voice_tv_goods_name);
        TextView tvPrice = findViewById(R.id.xlx_voice_tv_goods_price);
        TextView tvRealPrice = findViewById(R.id.xlx_voice_tv_welfare_price);
        TextView tvSubTitle = findViewById(R.id.xlx_voice_tv_sales);
        TextView tvTljAmount = findViewById(R.id.xlx_voice_tv_tlj_amount);
        TextView tvTljName = findViewById(R.id.xlx_voice_tv_tlj);
        TextView tvTljRule = findViewById(R.id.xlx_voice_tv_tlj_rule);
        TextView tvCouponAmount = findViewById(R.id.xlx_voice_tv_coupon_amount);
        TextView tvCouponName = findViewById(R.id.xlx_voice_tv_coupon);
        TextView tvCouponRule = findViewById(R.id.xlx_voice_tv_coupon_rule);

        ImageLoader.displayImage(context, info.getGoodPic(), imgLogo);

        ImageView ivGesture = findViewById(R.id.xlx_voice_iv_gesture);


        tvName.setText(info.getGoodsName());
        tvPrice.setText(String.format("现价 %s元", info.getOriginalPrice()));
        tvRealPrice.setText(String.format("¥%s", info.getRealPrice()));
        tvSubTitle.setText(info.getSubtitle());
        actionView.setText(info.getReceiveButton());

        List<AdvertGoodsInfo.RewardListDTO> rewardList = info.getRewardList();
        // The first reward fills the tlj row and the second the coupon row; further entries are
        // ignored, an empty list leaves both rows as laid out, and a null list throws here.
        if (rewardList.size() > 0) {
            AdvertGoodsInfo.RewardListDTO rewardListDTO = rewardList.get(0);
            tvTljName.setText(buildRewardText(rewardListDTO.getRewardTypeName(), rewardListDTO.getRewardTypeRemarks()));
            tvTljRule.setText(rewardListDTO.getTip());
            tvTljAmount.setText(formatPrice(String.valueOf(rewardListDTO.getMoney())));
        }
        if (rewardList.size() > 1) {
            AdvertGoodsInfo.RewardListDTO rewardListDTO = rewardList.get(1);
            tvCouponName.setText(buildRewardText(rewardListDTO.getRewardTypeName(), rewardListDTO.getRewardTypeRemarks()));
            tvCouponRule.setText(rewardListDTO.getTip());
            tvCouponAmount.setText(formatPrice(String.valueOf(rewardListDTO.getMoney())));
        }


        // Show type 1 swings the gesture image without touching its visibility, 2 makes it visible
        // and plays the gesture animation, and any other value leaves it as laid out.
        if (info.getButtonShowType() == 1) {
            AnimationCreator.createPendulumAnimation(ivGesture);
        } else if (info.getButtonShowType() == 2) {
            ivGesture.setVisibility(View.VISIBLE);
            AnimationCreator.createGestureAnimation(ivGesture);
        }
        closeView.startCountdown(info.getCloseShowTime(), true, false, "S");
    }

    /**
     * 处理¥小字体 逻辑
     *
     * @return CharSequence
     */
    public final CharSequence formatPrice(String text) {
        // Only the leading ¥ gets the 13dp absolute size while the amount keeps the view's own
        // size, e.g. text "5" gives "¥5" with a smaller ¥.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString("¥");
        spannableString.setSpan(new AbsoluteSizeSpan(getContext().getResources().getDimensionPixelSize(R.dimen.xlx_voice_dp_13)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.append(spannableString).append(text);
        return stringBuilder;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // dimAmount ranges from 0 to 1; 0.8 darkens the content behind the dialog strongly, and
        // setting it in onCreate makes it apply from the first show.
        attributes.dimAmount = 0.8f;
        getWindow().setAttributes(attributes);
    }

    /**
     * 组装奖励名称
     *
     * @param name   奖励名称
     * @param remark 备注
     * @return CharSequence
     */
    public final CharSequence buildRewardText(String name, String remark) {
        // The name is always kept; a null or empty remark returns it unchanged, otherwise the
        // remark is appended at 11dp, e.g. name "A" and remark "B" give "AB" with only "B" at
        // 11dp.
        SpannableStringBuilder builder = new SpannableStringBuilder(name);
        if (!TextUtils.isEmpty(remark)) {
            SpannableString remarkString = new SpannableString(remark);
            // 设置size
            remarkString.setSpan(new AbsoluteSizeSpan(getContext().getResources().getDimensionPixelSize(R.dimen.xlx_voice_dp_11)), 0, remark.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(remarkString);
        }
        return builder;
    }


}
