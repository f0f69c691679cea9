/*
 * Binds one calendar row that shows a shortcut entry and the day's constellation fortune. bind
 * fills or hides the shortcut area from the first element of the func list and hands the
 * constellation to bindConstellation. It then stores the data on the binding, where the shortcut
 * click listener reads it back. bindConstellation shows the raw score strings, then parses them to
 * choose icons, a rating label, a progress value and one phrase per category from tiered lists,
 * using a slot fixed once per holder.
 */
package com.brarelor.module_calendar.adapter.viewholder

import app.miromex.MiroMex
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brarelor.lib_base.MainViewModel
import com.brarelor.lib_base.data.juhe.ConstellationJuHeBean
import com.brarelor.module_calendar.R
import com.brarelor.module_calendar.data.CalendarUiData
import com.brarelor.module_calendar.databinding.ItemCalendarYunBinding
import kotlin.random.Random
import route.PageRoute
import app.util.ImageLoader
import app.util.Logger

class CalendarYunViewHolder(val binding: ItemCalendarYunBinding, val mainViewModel: MainViewModel) :
    RecyclerView.ViewHolder(binding.root) {

    init {

        // Reads binding.uiData rather than a captured value because the listener is set once at
        // construction while bind swaps the data on each reuse; before the first bind uiData is
        // null and a tap does nothing.
        binding.contentLayout.setOnClickListener {
            val bean = binding.uiData ?: return@setOnClickListener
            val f = bean.func ?: return@setOnClickListener
            if (f.isEmpty()) return@setOnClickListener
            // Only the first func entry is forwarded; the empty check above keeps get(0) from
            // throwing.
            MiroMex.getInstance()?.handleFunc(binding.uiData?.func?.get(0))
        }

        binding.adviceText.setOnClickListener {
            mainViewModel.sendPageAction(PageRoute.Target.DETAIL)

        }
    }

    /**
     * uiData is assigned last and pending bindings run at once, so layout expressions show d
     * immediately and the click listener sees the new data.
     */
    fun bind(d: CalendarUiData) {
        Logger.instance.logDebug("CalendarYunViewHolder bind ${d.func == null}")
        // Covers both null and empty lists, so a row without shortcuts collapses the area.
        if (d.func.isNullOrEmpty()) {
            binding.contentLayout.visibility = View.GONE
        } else {
            binding.contentLayout.visibility = View.VISIBLE
            if (d.func?.get(0) != null) {
                ImageLoader.instance.loadCircleImage(
                    binding.root.context,
                    binding.coverImage,
                    d.func?.get(0)?.imgUrl
                )
                binding.titleText.text = d.func?.get(0)?.shareDesc
            }
        }

        // Without constellation data, bindConstellation is skipped and the fortune views are not
        // touched for this item.
        if (d.constellation != null) {
            bindConstellation(d.constellation)
        }

        binding.uiData = d
        binding.executePendingBindings()
    }

    /**
     * Values 0 to 4 match the five entries of every phrase list; picked once per holder, so it
     * uses the same slot in every tier for all items it binds.
     */
    private var randomIndex = Random.nextInt(0, 5)

    private fun bindConstellation(today: ConstellationJuHeBean?) {
        if (today == null) {
            return
        }

        // The raw strings are shown before parsing, so they stay visible even when the parse below
        // fails.
        binding.subtitleText.text = today.all
        binding.yiText.text = today.money
        binding.lowTempText.text = today.health
        binding.moonText.text = today.work
        binding.pressureText.text = today.love

        // 运势动态描述
        try {
            // A null field throws through !! and a non-numeric one from toInt; both land in the
            // catch below.
            val totalScore = today.all!!.toInt()
            val moneyScore = today.money!!.toInt()
            val healthScore = today.health!!.toInt()
            val workScore = today.work!!.toInt()
            val loveScore = today.love!!.toInt()

            // Icons are mapped by order, not by name: weatherIcon shows total, pressureIcon money,
            // windIcon health, uvIcon work, humidityIcon love; 80 shows ic_up, 79 ic_down.
            binding.weatherIcon.setImageResource(if (totalScore >= 80) R.mipmap.ic_up else R.mipmap.ic_down)
            binding.pressureIcon.setImageResource(if (moneyScore >= 80) R.mipmap.ic_up else R.mipmap.ic_down)
            binding.windIcon.setImageResource(if (healthScore >= 80) R.mipmap.ic_up else R.mipmap.ic_down)
            binding.uvIcon.setImageResource(if (workScore >= 80) R.mipmap.ic_up else R.mipmap.ic_down)
            binding.humidityIcon.setImageResource(if (loveScore >= 80) R.mipmap.ic_up else R.mipmap.ic_down)

            // Bands are checked from the top and the first match wins: total 78 fails 85, passes
            // 75 and gets 小吉; 49 falls to the else label.
            when {
                totalScore >= 85 -> binding.tempText.text = "大吉"
                totalScore >= 75 -> binding.tempText.text = "小吉"
                totalScore >= 60 -> binding.tempText.text = "平和"
                totalScore >= 50 -> binding.tempText.text = "求稳"
                else -> binding.tempText.text = "拜神"
            }
            // The parsed total is passed as is; nothing here clamps it.
            binding.loadingBar.setCustomProgress(totalScore)

            // Each category uses the same tiers: 85 or more high list, 75 to 84 mid, 60 to 74 low,
            // below 60 a fixed sentence; money 70 with randomIndex 2 shows moneyLow[2].
            when {
                moneyScore >= 85 -> binding.jiText.text = moneyHigh[randomIndex]
                moneyScore >= 75 -> binding.jiText.text = moneyMid[randomIndex]
                moneyScore >= 60 -> binding.jiText.text = moneyLow[randomIndex]
                else -> binding.jiText.text = "财路不顺，谨慎前行"
            }

            when {
                healthScore >= 85 -> binding.windText.text = healthHigh[randomIndex]
                healthScore >= 75 -> binding.windText.text = healthMid[randomIndex]
                healthScore >= 60 -> binding.windText.text = healthLow[randomIndex]
                else -> binding.windText.text = "身体重要，注意身体"
            }

            when {
                workScore >= 85 -> binding.moonPhaseText.text = workHigh[randomIndex]
                workScore >= 75 -> binding.moonPhaseText.text = workMid[randomIndex]
                workScore >= 60 -> binding.moonPhaseText.text = workLow[randomIndex]
                else -> binding.moonPhaseText.text = "工作不顺，赶紧考虑"
            }

            when {
                loveScore >= 85 -> binding.uvText.text = loveHigh[randomIndex]
                loveScore >= 75 -> binding.uvText.text = loveMid[randomIndex]
                loveScore >= 60 -> binding.uvText.text = loveLow[randomIndex]
                else -> binding.uvText.text = "感情不顺，认真工作"
            }

        } catch (e: Exception) {
            // 如果转换失败，使用默认的运势描述
            binding.tempText.text = "小吉"
            // All phrase views get fixed texts, icons are cleared and progress reset to 0, so no
            // derived value from an earlier item stays in these views.
            binding.jiText.text = "行业顺利，财源滚滚"
            binding.moonPhaseText.text = "工作顺利，惊喜随身"
            binding.windText.text = "身体健康，保持锻炼"
            binding.uvText.text = "感情顺利，心情愉快"
            binding.weatherIcon.setImageDrawable(null)
            binding.pressureIcon.setImageDrawable(null)
            binding.windIcon.setImageDrawable(null)
            binding.uvIcon.setImageDrawable(null)
            binding.humidityIcon.setImageDrawable(null)
            binding.loadingBar.setCustomProgress(0)
        }
    }


    /**
     * Phrase lists are built on first use from bindConstellation and then kept by this holder;
     * each holds five entries indexed by randomIndex.
     */
    private val moneyHigh by lazy {
        mutableListOf(
            "财运恒通,收益进账",
            "催旺财宫,聚拢财气",
            "财富保驾,事业护航",
            "逆风翻盘,财源广进", "眼光精准,财气延绵"
        )
    }
    private val moneyMid by lazy {
        mutableListOf(
            "财运上升,源源不断",
            "前期投资,有所回报",
            "节制有佳,手头富裕",
            "注重理财,花销理智",
            "财运回升,存储意识强"
        )
    }
    private val moneyLow by lazy {
        mutableListOf(
            "收支平衡,人情礼往",
            "平稳是福,稳守财富",
            "分散投资,存款涨幅",
            "避免超额,积累财富",
            "合理规划,严格管控"
        )
    }

    //高分
    private val healthHigh by lazy {
        mutableListOf("精神抖擞,容光焕发", "神清气爽,健康饮食", "视野开阔,轻松自在", "睡眠充足,健步如飞", "身强体健,龙马精神")
    }

    //中分
    private val healthMid by lazy {
        mutableListOf("亲近自然,适度放松", "心态稳定,皮肤健康", "步伐矫健,豁达开放", "能量爆满,声若洪钟", "身心舒畅,心态平和")
    }

    //低分
    private val healthLow by lazy {
        mutableListOf("保持平和,深吸养生", "饮食清淡,减少上火", "保持运动,增强抵抗力", "补充水分,健康饮食", "规律作息,免疫力强")
    }

    //高分
    private val workHigh by lazy {
        mutableListOf("机会众多,自行选择", "细节加分,合作顺利", "得心应手,准备齐全", "目标明确,积极应对", "人脉宽广,水到渠成")
    }

    //中分
    private val workMid by lazy {
        mutableListOf("自觉性强,动力满满", "积极主动,勇往直前", "脱颖而出,选择很多", "乐于助人受,益匪浅", "人缘增强,精彩不停")
    }

    //低分
    private val workLow by lazy {
        mutableListOf("大局意识,齐心协力", "耐住性子,厚积薄发", "勇往直前,成就感强", "专心致志,脚踏实地", "控制情绪,良师益友")
    }

    //高分
    private val loveHigh by lazy {
        // Love tiers feed uvText, not the uv icon.
        mutableListOf("怦然心动,好好把握", "责任感爆棚,激励伴侣", "好好打扮,增添魅力", "遇到心仪,创造美好", "感情增进,热情似火")
    }

    //中分
    private val loveMid by lazy {
        mutableListOf("感情稳定,缘分加分", "互相关心,伴侣心安", "情缘结识,桃花运佳", "紧密结合,互相依偎", "激励守护,互相扶持")
    }

    //低分
    private val loveLow by lazy {
        mutableListOf("和平相处,互相理解", "遇事沉稳,顺其自然", "沟通和谐,把握大局", "保持理智,相互信任", "关爱与支持,免于波动")
    }
}
