/*
 * Shows the detail of a lamp the user already owns, read from the static altarViewModel on
 * AltarHomeFragment. onCreate binds the lamp image, the vertical signboard title, the lamp data
 * and a status line. Two buttons then set the type on the shared order request before acting: type
 * 2 opens the purchase route, and type 3 opens the redeem dialog. If no current lamp is found,
 * onCreate returns before binding the lamp or attaching those listeners.
 */
package com.brarelor.module_altar.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import calendar.StatisticsUtils as AltarStatisticsUtils
import androidx.core.view.WindowCompat
import router.Router
import app.util.HighlightUtils
import app.util.InsetsListeners
import app.util.contextDpToPx
import app.util.contextPxToDp
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.module_altar.bean.MyLampData
import com.brarelor.module_altar.databinding.ActivityMyLampDetailAndBuyBinding
import com.brarelor.module_altar.databinding.LayoutMyLampDetailBinding
import com.brarelor.module_altar.ui.dialog.AltarRedeemDialog
import com.brarelor.module_altar.ui.fragment.AltarHomeFragment

@Route(path = "/altar/my_lamp_detail")
class MyLampDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityMyLampDetailAndBuyBinding
    private lateinit var myLampDetailBinding: LayoutMyLampDetailBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityMyLampDetailAndBuyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.statusBarScrim.setOnApplyWindowInsetsListener(InsetsListeners)
        binding.backImage.setOnClickListener { finish() }
        binding.setLifecycleOwner(this)
        myLampDetailBinding = binding.detailLayout
        myLampDetailBinding.root.visibility = View.VISIBLE
        val altarViewModel = AltarHomeFragment.altarViewModel
        myLampDetailBinding.setLifecycleOwner(this)
        // After this early return the detail layout is visible but empty, and both action buttons
        // do nothing.
        val lampData: MyLampData = altarViewModel.findCurrentMyLamp() ?: return
        binding.setImageUrl(lampData.lightImg)
        lampData.title?.let { title ->
            binding.signboardText.setCustomText(title)
            // 按 112 的总高度计算标题各字之间的行间距
            val textHeight = binding.signboardText.lineHeight * title.length
            // The gap is spread over length minus one spaces. For example, a four-character title
            // whose glyphs take 80dp gets (112 − 80) / 3 ≈ 10.7dp per gap. A one-character title
            // divides by 1, and a title taller than 112dp gets spacing 0.
            val lineSpace =
                contextDpToPx((112 - contextPxToDp(textHeight.toFloat())) / (title.length - 1).coerceAtLeast(1)).coerceAtLeast(0.0f)
            binding.signboardText.setLineSpacing(lineSpace, 1.0f)
        }
        myLampDetailBinding.setMyLampData(lampData)
        // Status "2" shows the extinguished message in the default color. Any other status shows
        // yellow text, in which the listed words are passed to highlightText with white.
        if (lampData.status == "2")
            myLampDetailBinding.timeText.text = "灯已熄灭，无法为您继续加持"
        else {
            myLampDetailBinding.timeText.setTextColor(Color.parseColor("#F9F73C"))
            myLampDetailBinding.timeText.text = HighlightUtils.highlightText(
                    lampData.lightTimeTxt?.replace("已点亮","已为您祈福"),
                    Color.WHITE,
                    "已为您祈福",
                    "天",
                    "小时",
                    "分钟"
            )
        }
        // ScrollingMovementMethod lets a long label scroll inside its own TextView.
        myLampDetailBinding.labelText.movementMethod = ScrollingMovementMethod.getInstance()
        myLampDetailBinding.nameText.setOnClickListener {
            AltarStatisticsUtils.trackWishClick(it.context, "添加灯油")
            // The safe call skips setting the type when no order request was stored earlier, for
            // example when the other detail screen was opened without an id.
            altarViewModel.orderReq?.type = 2
            Router.getInstance().build("/altar/buy_lamp").navigation()
        }

        myLampDetailBinding.valueText.setOnClickListener {
            AltarStatisticsUtils.trackWishClick(it.context, "还愿")
            altarViewModel.orderReq?.type = 3
            AltarRedeemDialog(lampData).show(supportFragmentManager, "AltarRedeemDialog")
        }
    }
}
