/*
 * Shows an almanac compass screen that pairs a sensor-driven compass view with today's
 * lucky-direction text for the date chosen in CalendarDateManager. onCreate injects the routed
 * "type" extra, builds the day's almanac data and then wires the direction buttons, the compass
 * picker strip, the overlay switches and the MotionLayout listener, each of which writes into the
 * same binding. The compass list and the current pick live in the companion object, so a pick made
 * here is still in effect the next time the screen opens in the same process. The overlays on the
 * compass depend on two things at once: the switch states and whether the MotionLayout rests at
 * its start state.
 */
package com.brarelor.module_almanac.ui.compass

import app.analytics.AnalyticsHelper
import app.calendar.model.AlmanacData
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarRepository
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.lib_base.core.CalendarDateManager
import com.brarelor.module_almanac.R
import com.brarelor.module_almanac.adapter.AlmanacCompassHAdapter
import com.brarelor.module_almanac.data.CompassData
import com.brarelor.module_almanac.databinding.ActivityAlmanacCompassBinding
import kotlin.jvm.JvmField
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import router.Router
import app.util.InsetsListeners
import app.util.Logger

@Route(path = "/almanac/almanacCompass")
class AlmanacCompassActivity : BaseActivity() {

    /**
     * Filled by Router.inject from the routed "type" extra and read once by onCreate; 0 to 4
     * choose one of the five direction buttons, and any other value highlights that slot on the
     * compass but leaves every button deselected and the text unchanged.
     */
    @JvmField
    @Autowired(name = "type")
    var directionType: Int = 0
    /**
     * Assigned in onCreate before any listener is set, so every callback and onDestroy can reach
     * it.
     */
    private lateinit var binding: ActivityAlmanacCompassBinding
    /**
     * Stays null when no date is selected; selectDirection then updates only the description and
     * leaves the label as it was.
     */
    private var almanacData: AlmanacData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before selectDirection(directionType) further down, or the default 0 would be
        // used instead of the routed value.
        Router.getInstance().inject(this)
        // Lets the content draw behind the system bars; statusBarView is then sized by the insets
        // listener to keep the header clear of the status bar.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        binding = ActivityAlmanacCompassBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.statusBarView.setOnApplyWindowInsetsListener(InsetsListeners.statusBarInsetsListener)

        binding.imgBack.setOnClickListener { finish() }
        CalendarDateManager.getInstance()?.selectDate?.let {
            almanacData = CalendarRepository.getInstance().buildDayInfo(it.calendar)
        }

        lifecycleScope.launch {
            // runs each time the screen reaches the resumed state
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // the compass turns with the device while the screen is resumed
                binding.compassView.registerSensor()
                // awaitCancellation suspends until the lifecycle drops below RESUMED, and the
                // finally block then stops the sensor, so the sensor runs only while the screen is
                // in the foreground.
                try {
                    awaitCancellation()
                } finally {
                    binding.compassView.unregisterSensor()
                }
            }
        }

        // Shows the text for the routed direction before any button has been tapped.
        selectDirection(directionType)
        // Direction buttons
        binding.tvCaiShenBtn.setOnClickListener { selectDirection(0) }
        // The button order here matches the 0 to 4 cases in selectDirection and the slot index
        // passed to highlightSlot.
        binding.tvXiShenBtn.setOnClickListener { selectDirection(1) }
        binding.tvFuShenBtn.setOnClickListener { selectDirection(2) }
        binding.tvYangGuiBtn.setOnClickListener { selectDirection(3) }
        binding.tvYinGuiBtn.setOnClickListener { selectDirection(4) }

        initDirectionClicks()
        initCompassSwitch()
        initTransitionListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.logDebug("AlmanacCompassActivity  DESTROYED")
        // Unregisters the sensor a second time in case the screen is destroyed without the resumed
        // block's finally having run first.
        binding.compassView.unregisterSensor()
    }

    /**
     * Draws the chosen compass and hides the scale and explanation views only for the entry whose
     * name matches the first item of compassList. INVISIBLE rather than GONE keeps their space, so
     * the layout does not shift when the user switches compasses.
     */
    private fun bindCompass(compass: CompassData) {
        binding.compassView.setCompass(compass.resId)
        val isSimpleCompass = "简易罗盘" == compass.name
        binding.tvScale.visibility =
            if (isSimpleCompass) View.INVISIBLE else View.VISIBLE
        binding.tvExplanation.visibility =
            if (isSimpleCompass) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Fills the horizontal thumbnail strip from the shared compassList and shows selectedCompass
     * at once, which is the second entry on a first launch or the last pick made in this process.
     */
    private fun initCompassSwitch() {
        val recyclerView = binding.rvCompassList
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = AlmanacCompassHAdapter().apply {
            setItems(compassList)
        }
        bindCompass(selectedCompass)

        // A tap sets selected on the tapped index only and clears it on every other item, then
        // redraws the whole strip, because the previously selected row can be anywhere in the
        // list. The tap is also logged as an analytics event labelled with the compass name.
        adapter.setItemClickListener { compass, position ->
            // Update selection
            adapter.items.forEachIndexed { index, compassData ->
                compassData.selected = index == position
            }


            bindCompass(compass)
            selectedCompass = compass
            // recyclerView.adapter is the same adapter object assigned further down, because no
            // tap can happen before that assignment runs.
            recyclerView.adapter?.notifyDataSetChanged()

            AnalyticsHelper.getInstance()
                .onEvent(recyclerView.context, "id_almanac", "click", compass.name)
        }

        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                // gap between neighbouring thumbnails
                val gap = (8 * recyclerView.resources.displayMetrics.density).toInt()
                // Every item except the first gets a left gap, so the spacing only falls between
                // thumbnails; at a density of 3.0 the gap is 8 × 3.0 = 24 px.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = gap
                }
            }
        })
    }

    /**
     * Both switches start on to match the overlays shown by default. Each tap flips its switch,
     * pushes the new state to the compass view and its side views, and logs an analytics event.
     */
    private fun initDirectionClicks() {
        binding.tvGodSwitch.isSelected = true
        binding.tvGodSwitch.setOnClickListener {
            it.isSelected = !it.isSelected
            binding.compassView.setGodVisibility(it.isSelected)
            binding.godExplanationCard.visibility =
                if (it.isSelected) View.VISIBLE else View.GONE
            binding.linearShen.visibility =
                if (it.isSelected) View.VISIBLE else View.GONE
            AnalyticsHelper.getInstance()
                .onEvent(this, "id_almanac", "click", "吉神方位")
        }
        binding.tvCrossSwitch.isSelected = true
        binding.tvCrossSwitch.setOnClickListener {
            it.isSelected = !it.isSelected
            binding.compassView.setSpiritVisibility(it.isSelected)
            binding.vLineHorizontal.visibility = if (it.isSelected) View.VISIBLE else View.GONE
            binding.vLineVertical.visibility = if (it.isSelected) View.VISIBLE else View.GONE
            AnalyticsHelper.getInstance()
                .onEvent(this, "id_almanac", "click", "天心十字")
        }
        // Only opens the detail screen, passing the current compass name as "name", while the
        // explanation is visible, which is never the case for the first compassList entry.
        binding.tvExplanation.setOnClickListener { v ->
            if (v.visibility == View.VISIBLE) {
                Router.getInstance()
                    .build("/almanac/almanacCompass_detail")
                    .withString("name", selectedCompass.name)
                    .navigation()
                AnalyticsHelper.getInstance()
                    .onEvent(this, "id_almanac", "click", "罗盘解说")
            }

        }
    }

    /**
     * Only onTransitionCompleted does any work; the other three callbacks exist because the
     * interface requires them.
     */
    private fun initTransitionListener() {
        val motionLayout = binding.mlContainer
        motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(layout: MotionLayout?, startId: Int, endId: Int) {
            }

            override fun onTransitionChange(
                layout: MotionLayout?, startId: Int, endId: Int, progress: Float
            ) {
            }

            override fun onTransitionCompleted(layout: MotionLayout?, currentId: Int) {
                // The god and spirit overlays are shown only when the layout settles on its start
                // state and are hidden at any other end state. Each overlay also stays hidden
                // while its switch is off.
                updateVisibility(currentId == motionLayout.startState)
            }

            override fun onTransitionTrigger(
                layout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float
            ) {
            }
        })
    }

    /**
     * Holds state for the whole process rather than for one activity, so the selected flags and
     * selectedCompass survive when the screen is closed and reopened.
     */
    companion object CompassListHolder {
        val compassList:  MutableList<CompassData> = mutableListOf(
            CompassData("简易罗盘", R.mipmap.compass, R.drawable.compass_tn, 0),
            CompassData(
                "八宅风水", R.drawable.compass_ba_zhai, R.drawable.compass_tn_ba_zhai,
                R.drawable.compass_detail_ba_zhai, mutableListOf(
                    "天池", "后天八卦", "后天八卦卦名与五行", "先天八卦洛书数",
                    "地盘正针二十四山(三合阴阳)", "八宅风水坎卦游年位\n八宅风水艮卦游年位\n八宅风水震卦游年位\n八宅风水巽卦游年位\n八宅风水离卦游年位\n八宅风水坤卦游年位\n八宅风水兑卦游年位\n八宅风水乾卦游年位",
                    "八宅风水坎卦吉凶\n八宅风水艮卦吉凶\n八宅风水震卦吉凶\n八宅风水巽卦吉凶\n八宅风水离卦吉凶\n八宅风水坤卦吉凶\n八宅风水兑卦吉凶\n八宅风水乾卦吉凶",
                    "八方向", "三百六十经纬度"
                )
            ),

            CompassData(
                "地支罗盘", R.drawable.compass_di_zhi, R.drawable.compass_tn_di_zhi,
                R.drawable.compass_detail_di_zhi,
                mutableListOf(
                    "后天八卦卦名", "地盘正针二十四山", "八方向",
                    "十二地支", "三百六十经纬度"
                )
            ),

            CompassData(
                "金锁玉关盘", R.drawable.compass_jin_suo, R.drawable.compass_tn_jin_suo,
                R.drawable.compass_detail_jin_suo, mutableListOf(
                    "天池", "先天八卦", "洛书", "后天八卦",
                    "先天八卦洛书数", "地盘正针二十四山(三合阴阳)", "替星盘(挨星)",
                    "先天圆图六十四卦外卦卦象与洛书数", "先天圆图六十四卦卦名", "太阳到山二十四节气",
                    "地盘正针百二十分金", "八方向", "分界线",
                    "金锁玉关八卦砂诀", "金锁玉关二十四山砂诀", "分界线",
                    "金锁玉关八卦水诀", "金锁玉关二十四山水诀", "三百六十经纬度"
                )
            ),

            CompassData(
                "龙门八局", R.drawable.compass_long_men, R.drawable.compass_tn_long_men,
                R.drawable.compass_detail_long_men, mutableListOf(
                    "天池", "先天八卦", "洛书", "后天八卦", "先天八卦洛书数",
                    "地盘正针二十四山", "龙门八局坎卦\n龙门八局艮卦\n龙门八局震卦\n龙门八局巽卦\n龙门八局离卦\n龙门八局坤卦\n龙门八局兑卦\n龙门八局乾卦",
                    "龙门八局坎卦三曜煞与水口\n龙门八局艮卦三曜煞与水口\n龙门八局震卦三曜煞与水口\n龙门八局巽卦三曜煞与水口\n龙门八局离卦三曜煞与水口\n龙门八局坤卦三曜煞与水口\n龙门八局兑卦三曜煞与水口\n龙门八局乾卦三曜煞与水口",
                    "八方向", "三百六十经纬度"
                )
            ),

            CompassData(
                "入门罗盘", R.drawable.compass_ru_men, R.drawable.compass_tn_ru_men,
                R.drawable.compass_detail_ru_men,
                mutableListOf(
                    "天池", "先天八卦",
                    "先天八卦洛书数", "地盘正针二十四山", "穿山七十二龙",
                    "地盘正针百二十分金", "人盘中针二十四山", "透地平分六十龙",
                    "天盘缝针二十四山", "天盘缝针百二十分金",
                    "先天方图六十四卦内卦卦象", "先天圆图六十四卦外卦卦象",
                    "六十甲子配先天圆图六十四卦五行",
                    "正兼向度数指标(地盘各山九度之内)", "三百六十经纬度"
                )
            ),

            CompassData(
                "三合风水盘", R.drawable.compass_san_he, R.drawable.compass_tn_san_he,
                R.drawable.compass_detail_san_he, mutableListOf(
                    "天池", "先天八卦象、后天八卦名与八路黄泉", "先天八卦洛书数",
                    "八路四路黄泉煞", "劫曜煞", "地盘正针二十四山配五行(三合阴阳)",
                    "穿山七十二龙", "地盘正针百二十分金",
                    "地盘正针百二十分金五行", "分界线",
                    "人盘中针二十四山与赖公拨砂五行", "人盘中针百二十分金",
                    "透地平分六十龙", "透地六十龙五行", "透地龙三七,七三,五,正位", "盈缩六十龙", "分界线",
                    "天盘缝针二十四山与纳甲五行", "天盘缝针百二十分金",
                    "分界线", "开禧二十八星宿浑天度五行",
                    "开禧二十八星宿与星宿五行", "正兼向度数指标(地盘各山九度之内)", "三百六十经纬度"
                )
            ),

            CompassData(
                "三元风水", R.drawable.compass_san_yuan, R.drawable.compass_tn_san_yuan,
                R.drawable.compass_detail_san_yuan, mutableListOf(
                    "天池", "先天八卦象、后天八卦名与八路黄泉", "先天八卦洛书数", "二十四天星",
                    "地盘正针二十四山天地人元龙(三元阴阳)",
                    "地盘正针二十四山(三元阴阳、八卦出卦、九星替卦)",
                    "太阳到山二十四节气", "三元水法龙门八局(乾坤国宝)", "先天方图六十四卦内卦卦象",
                    "先天方图六十四卦卦运", "先天方图六十四卦卦名"
                    , "先天圆图六十四卦外卦洛书数(卦气)", "先天圆图六十四卦卦名",
                    "先天圆图六十四卦之出卦", "先天圆图六十四卦贪狼九星", "先天圆图六十四卦外卦卦象",
                    "先天圆图六十四卦之三元三般卦", "先天圆图六十四卦之南北三般卦", "先天圆图六十四卦384爻阳逆阴顺排向",
                    "先天圆图六十四卦384爻抽爻换象", "正兼向度数指标(地盘各山九度之内)",
                    "三百六十经纬度"
                )
            ),

            CompassData(
                "向上正五行十二长生水法", R.drawable.compass_xiang_shang,
                R.drawable.compass_tn_xiang_shang, R.drawable.compass_detail_xiang_shang,
                mutableListOf(
                    "天池", "地盘正针二十四山(三合阴阳)",
                    "人盘中针二十四山", "天盘缝针二十四山", "双山及五行",
                    "四大局", "十二长生（丙山壬向）\n十二长生（午山子向）\n十二长生（丁山癸向）\n十二长生（未山丑向）\n十二长生（坤山艮向）\n十二长生（申山寅向）\n十二长生（庚山甲向）\n十二长生（酉山卯向）\n十二长生（辛山乙向）\n十二长生（戌山辰向）\n十二长生（乾山巽向）\n十二长生（亥山巳向）\n十二长生（壬山丙向）\n十二长生（子山午向）\n十二长生（癸山丁向）\n十二长生（丑山未向）\n十二长生（艮山坤向）\n十二长生（寅山申向）\n十二长生（甲山庚向）\n十二长生（卯山酉向）\n十二长生（乙山辛向）\n十二长生（辰山戌向）",
                    "八方向", "三百六十经纬度"
                )
            ),

            CompassData(
                "玄空飞星八九运", R.drawable.compass_xuan_kong, R.drawable.compass_tn_xuan_kong,
                R.drawable.compass_detail_xuan_kong, mutableListOf(
                    "天池", "先天八卦(卦、卦名、方向)", "后天八卦(卦名、洛书、洛书数)",
                    "八路四路黄泉煞", "劫曜煞", "二十四天星(徽盘)",
                    "地盘正针二十四山含天地人三元龙(三元阴阳)",
                    "地盘正针百二十分金", "年紫白飞星年份(15~29年)", "年紫白飞星(15~29年)",
                    "月紫白飞星(15~29年)", "太阳到山二十四节气",
                    "玄空飞星八运", "玄空飞星九运", "先天圆图六十四卦外卦卦象与洛书数",
                    "先天圆图六十四卦卦名", "先天圆图六十四卦卦爻顺排与卦运数",
                    "先天圆图六十四卦384爻6爻5亲", "先天圆图六十四卦384爻抽爻换象",
                    "时宪二十八星宿",
                    "正兼向度数指标(地盘各山九度之内)", "三百六十经纬度"
                )
            ),

            CompassData(
                "综合盘", R.drawable.compass_zong_he, R.drawable.compass_tn_zong_he,
                R.drawable.compass_detail_zong_he,
                mutableListOf(
                    "天池", "先天八卦象、后天八卦名与八路黄泉",
                    "先天八卦洛书数", "劫曜煞", "地盘正针二十四山五行(三合阴阳)",
                    "地盘正针二十四山(三元阴阳、八卦出卦、九星替卦)",
                    "穿山七十二龙", "地盘正针百二十分金",
                    "人盘中针二十四山与赖公拨砂五行", "透地平分六十龙",
                    "天盘缝针二十四山与纳甲五行", "八宅明镜游年位", "八宅明镜八卦宫位",
                    "八宅明镜吉凶", "先天方图六十四卦内卦卦象", "先天方图六十四卦卦运",
                    "先天圆图六十四卦外卦卦象", "先天圆图六十四卦外卦洛书数(卦气)", "六十甲子配先天圆图六十四卦五行",
                    "先天圆图六十四卦384爻阳逆阴顺排向", "开禧二十八星宿与星宿五行",
                    "正兼向度数指标(地盘各山九度之内)", "三百六十经纬度"
                )
            )
        )
        .also {
            // Marks the same entry that selectedCompass starts with, so the strip's highlight and
            // the drawn compass agree on a first launch.
            it[1].selected = true
        }

        /**
         * Changed only by the thumbnail tap handler. bindCompass and the explanation link both
         * read it.
         */
        private var selectedCompass: CompassData = compassList[1]
    }

    /**
     * Clears all five buttons, then selects one and writes its description. The label changes only
     * when today's value is present: case 0 skips null and empty values, while the other cases
     * skip only null.
     */
    private fun selectDirection(type: Int) {
        binding.compassView.highlightSlot(type)
        binding.tvCaiShenBtn.isSelected = false
        binding.tvXiShenBtn.isSelected = false
        binding.tvFuShenBtn.isSelected = false
        binding.tvYangGuiBtn.isSelected = false
        binding.tvYinGuiBtn.isSelected = false
        val model = almanacData?.model
        when (type) {
            0 -> {
                binding.tvCaiShenBtn.isSelected = true
                binding.tvDesc.text =
                    "财神主管神明，在财神方位打牌、打麻将、工商开门、祭拜、求财的人能增强财运。"
                if (model?.caiShen.isNullOrEmpty().not())
                    binding.tvLabel.text = "今天的财神方位在 ${model?.caiShen}"
            }

            1 -> {
                binding.tvXiShenBtn.isSelected = true
                binding.tvDesc.text =
                    "喜神所在的方位有利于增强人的感情运势，对于谈恋爱、找桃花运、表白的人有较大作用。"
                model?.xiShen?.let { binding.tvLabel.text = "今天的喜神方位在 $it" }
            }

            2 -> {
                binding.tvFuShenBtn.isSelected = true
                binding.tvDesc.text =
                    "福神象征多福避难、吉星高照、福大财多、寿命长，福神方位可增添福气、财运、寿元。"
                model?.fuShen?.let { binding.tvLabel.text = "今天的福神方位在 $it" }
            }

            3 -> {
                binding.tvYangGuiBtn.isSelected = true
                binding.tvDesc.text = "阳贵在白天，在此方位容易求得贵人相助。"
                model?.yangGui?.let { binding.tvLabel.text = "今天的阳贵方位在 $it" }
            }

            4 -> {
                binding.tvYinGuiBtn.isSelected = true
                binding.tvDesc.text = "阴贵在晚上，在此方位容易求得贵人相助。"
                model?.yinGui?.let { binding.tvLabel.text = "今天的阴贵方位在 $it" }
            }
        }
    }

    /**
     * Posts to the root view so the change runs on a later main-thread pass after the transition
     * has finished. Each overlay shows only when visible is true and its own switch is on.
     */
    private fun updateVisibility(visible: Boolean) {
        binding.root.post {
            with(binding.compassView) {
                setGodVisibility(visible && binding.tvGodSwitch.isSelected)
                setSpiritVisibility(visible && binding.tvCrossSwitch.isSelected)
            }
        }
    }

}
