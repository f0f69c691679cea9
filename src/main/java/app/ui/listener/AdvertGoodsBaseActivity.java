/*
 * Base screen for a goods advert. initViews finds the icon, subtitle and introduction views and
 * starts an animated background on the shop button. bindData then fills those views and the
 * parent's buyButton and pageButton from the goods record in singleAdDetail. Both methods call the
 * parent first, so everything used from the parent exists before it is read.
 */
package app.ui.listener;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.AdvertGoodsInfo;
import com.meltara.speech.voicereadsdk.ui.widget.XzVoiceRoundImageView;

import common.ImageLoader;
import common.ViewBinder;

public abstract class AdvertGoodsBaseActivity extends BaseAdActivity {

    public XzVoiceRoundImageView adIcon;
    public TextView subtitleView;
    public TextView introduceView;

    @Override
    public void initViews() {
        super.initViews();

        ViewBinder.bind(this);
        adIcon = findViewById(R.id.xlx_voice_iv_ad_icon);
        subtitleView = findViewById(R.id.xlx_voice_tv_subtitle);
        introduceView = findViewById(R.id.xlx_voice_tv_introduce);

        ImageView bgView = findViewById(R.id.xlx_voice_iv_bg);

        ImageView goTiktokBgView = findViewById(R.id.xlx_voice_tv_go_tiktok_bg);
        // Loads a GIF drawable resource rather than a still image, so the shop button background
        // keeps animating.
        ImageLoader.getInstance().loadGifImage(
                this,
                R.drawable.xlx_voice_tiktok_mall_btn_bg,
                goTiktokBgView
        );
    }

    @Override
    public void bindData() {
        super.bindData();

        // There is no null check here, so bindData requires singleAdDetail and its advertGoods to
        // be set before it runs.
        AdvertGoodsInfo advertGoodsInfo = singleAdDetail.advertGoods;

        String subTitle = advertGoodsInfo.getSubtitle();
        // TextUtils.isEmpty treats null and "" alike: name "Shoes" with subtitle "Red" shows
        // "Shoes / Red", and with no subtitle shows just "Shoes".
        if (TextUtils.isEmpty(subTitle)){
            subtitleView.setText(advertGoodsInfo.getGoodsName());
        }else {
            subtitleView.setText(advertGoodsInfo.getGoodsName() + " / " + subTitle);
        }
        introduceView.setText(advertGoodsInfo.getGoodsIntroduction());
        buyButton.setText(advertGoodsInfo.getBuyButton());
        String goodPic = advertGoodsInfo.getGoodPic();
        XzVoiceRoundImageView adIcon = this.adIcon;
        // The goods picture reference is handed to the shared image loader, which fills the round
        // icon view.
        ImageLoader.getInstance().loadImage(
                this,
                goodPic,
                adIcon
        );
        pageButton.setText(advertGoodsInfo.getPageButton());
    }
}
