/*
 * Shows the almanac details for a single day. onCreate lets Router fill calendar from the Intent,
 * inflates the page, reuses the shared almanac info card with its browsing controls hidden, and
 * then binds the data. bindAlmanacInfo wraps the calendar in a WnlCalendar to build the title. It
 * then asks CalendarRepository for that day's record and writes each optional section (huangli,
 * lunar date, almanac model) into the card's views. A missing section leaves its views untouched,
 * and missing single values become empty text or "无". formatYiJi lays out space-separated items
 * two per line.
 */
package com.brarelor.module_almanac.ui.query

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.lib_base.core.WnlCalendar
import com.brarelor.module_almanac.databinding.ActivityAlmanacInfoBinding
import com.brarelor.module_almanac.databinding.ItemAlmanacInfoBinding
import com.brarelor.module_almanac.ui.AlmanacViewModel
import app.calendar.CalendarRepository
import router.Router
import app.util.InsetsListeners
import app.util.Logger
import app.util.contextDpToPx
import java.util.Calendar

/**
 * 黄历详情页
 */
@Route(path = "/almanac/info")
class AlmanacInfoActivity : BaseActivity() {

    /**
     * Filled by Router.inject in onCreate; it stays null when the Intent has no "calendar" extra.
     */
    @Autowired
    @JvmField
    var calendar: Calendar? = null

    private val viewModel: AlmanacViewModel by viewModels()

    private lateinit var binding: ActivityAlmanacInfoBinding
    private lateinit var infoBinding: ItemAlmanacInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initInfoViews, because bindAlmanacInfo reads calendar.
        Router.getInstance().inject(this)
        // Content then draws behind the system bars, and the scrim below receives the window
        // insets through InsetsListeners.statusBarListener.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityAlmanacInfoBinding.inflate(layoutInflater)
        infoBinding = binding.includeAlmanacInfo
        infoBinding.viewModel = viewModel
        setContentView(binding.root)

        binding.statusBarScrim.setOnApplyWindowInsetsListener(InsetsListeners.statusBarListener)
        binding.ivBack.setOnClickListener {
            finish()
        }
        initInfoViews()
    }

    private fun initInfoViews() {
        // Only the content block stays visible: the read-more row, date arrows, date row and yi/ji
        // query row are hidden on this single-day page.
        infoBinding.linearReadMore.visibility = View.GONE
        infoBinding.linearAlmanacContent.visibility = View.VISIBLE
        infoBinding.imgDateLeft.visibility = View.GONE
        infoBinding.imgDateRight.visibility = View.GONE
        infoBinding.linearAlmanacDate.visibility = View.GONE
        infoBinding.rlYiJiQuery.visibility = View.GONE
        // The cast requires the header's parent to be a LinearLayout. The 16dp margin is set on
        // the existing params object before the first layout.
        val params = infoBinding.linearAlmanacHeader.layoutParams as LinearLayout.LayoutParams
        params.rightMargin = contextDpToPx(this, 16f).toInt()
        bindAlmanacInfo(infoBinding)
    }

    private fun bindAlmanacInfo(binding: ItemAlmanacInfoBinding) {
        // The same formatted string is used for the title and logged under the "AlmanacInfo" tag.
        val t = WnlCalendar()
        t.calendar = calendar
        Logger.instance.logErrorTagged("AlmanacInfo", t.getFormatStr())
        this@AlmanacInfoActivity.binding.tvTitle.text = t.getFormatStr()
        val dayInfo = CalendarRepository.getInstance().buildDayInfo(t.calendar)
        // With no day record, only the title is filled.
        if(dayInfo==null)
            return
        val huangliRecord = dayInfo.huangli
        if(huangliRecord!=null) {
            binding.tvYi.text = if(!huangliRecord.yiText.isNullOrEmpty()) huangliRecord.yiText else "无"
            binding.tvJi.text = if(!huangliRecord.jiText.isNullOrEmpty()) huangliRecord.jiText else "无"
        }
        val lunarDate = dayInfo.lunarDate
        if(lunarDate!=null) {
            binding.tvGanZhiYear.text = lunarDate.ganZhiYear ?: ""
            // Only present parts are appended, in a fixed order: solar term, "第N周" when lunarDay
            // is nonzero, ganZhiMonth plus "年", lunarDateText in brackets, ganZhiDay plus "月", and
            // zodiac plus "日". For example, lunarDay 3 and zodiac Z alone give "第3周 Z日".
            val s = StringBuilder()
            if(!lunarDate.solarTerm.isNullOrEmpty()) {
                s.append(lunarDate.solarTerm).append(" ")
            }
            if(lunarDate.lunarDay!=0) { //周
                s.append("第").append(lunarDate.lunarDay).append("周").append(" ")
            }
            if(!lunarDate.ganZhiMonth.isNullOrEmpty()) {
                s.append(lunarDate.ganZhiMonth).append("年")
            }
            if(!lunarDate.lunarDateText.isNullOrEmpty()) {
                s.append("[").append(lunarDate.lunarDateText).append("]").append(" ")
            }
            if(!lunarDate.ganZhiDay.isNullOrEmpty()) {
                s.append(lunarDate.ganZhiDay).append("月 ")
            }
            if(!lunarDate.zodiac.isNullOrEmpty()) {
                s.append(lunarDate.zodiac).append("日")
            }
            binding.tvLunarDate.text = s.toString()
        }
        val almanacModel = dayInfo.model
        if(almanacModel!=null) {
            binding.tvWuXing.text = almanacModel.wuXing?:""
            binding.tvChongSha.text = almanacModel.chongSha?:""
            val weekTG = almanacModel.pengZu
            if(!weekTG.isNullOrEmpty()) {
                // With spaces removed, text of 16 or more characters shows only its first 16, as
                // four lines of four; 18 characters lose the last 2. Shorter text is shown
                // unchanged, with its spaces, and a null or empty pengZu leaves tvWeekTG as it
                // was.
                val weekTGFormat = weekTG.replace(" ", "")
                // 去掉空格后按每行 4 个字分成 4 行显示
                if(weekTGFormat.length>=16) {
                    binding.tvWeekTG.text = "${weekTGFormat.substring(0, 4)}\n${weekTGFormat.substring(4, 8)}\n" +
                            "${weekTGFormat.substring(8, 12)}\n${weekTGFormat.substring(12, 16)}"
                } else {
                    binding.tvWeekTG.text = almanacModel.pengZu?:""
                }
            }
            binding.tvZhiShen.text = almanacModel.zhiShen?:""
            binding.tvJianChu.text = almanacModel.jianChu?:""
            binding.tvXingXiu.text = almanacModel.xingXiu?:""
            binding.tvTaiShen.text = almanacModel.taiShen?:""
            // The four direction values are passed as they are, nulls included, while the text
            // cells below turn nulls into empty text.
            binding.directionView.setDirections(almanacModel.caiShen, almanacModel.xiShen,
                almanacModel.fuShen, almanacModel.yangGui)
            // The card's god cells show the same directions.
            binding.tvCaiShen.text = almanacModel.caiShen ?: ""
            binding.tvXiShen.text = almanacModel.xiShen ?: ""
            binding.tvFuShen.text = almanacModel.fuShen ?: ""
            binding.tvYangGui.text = almanacModel.yangGui ?: ""
            val jiXiongRecord = almanacModel.jiXiong
            if(jiXiongRecord!=null) {
                // A null or empty value becomes "".
                binding.tvJiText.text = formatYiJi(jiXiongRecord.jiText)
                binding.tvNote.text = formatYiJi(jiXiongRecord.note)
            }
            binding.tvNaYin.text = almanacModel.naYin?:""
            binding.tvJiuXing.text = almanacModel.jiuXing?:""
            binding.tvYueXiang.text = almanacModel.yueXiang?:""
            binding.tvWuHou.text = almanacModel.wuHou?:""
        }
    }

    /**
     * 按空格拆分，最多取 6 项，每两项换一行
     */
    private fun formatYiJi(jiXiongStr: String?): String {
        if(jiXiongStr.isNullOrEmpty()) return ""
        val res = StringBuilder()
        if(!TextUtils.isEmpty(jiXiongStr)){
            // The split is on single spaces, so two spaces in a row give an empty item that still
            // counts toward the six.
            val split = jiXiongStr.split(" ".toRegex())
            val count = 6.coerceAtMost(split.size)
            for (i in 0 until count){
                res.append(split[i])
                // A newline follows each odd index and a space each even one, with nothing after
                // the last item. For example, "a b c d e f g" gives "a b\nc d\ne f".
                if (i != count - 1) if (i % 2 == 1) res.append("\n") else res.append(" ")
            }
        }
        return res.toString()
    }

    companion object
}
