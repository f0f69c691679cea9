/*
 * Shows a scrollable list of dream keywords grouped by category, plus a search box, and loads a
 * banner ad once the screen is built. onCreate inflates the layout and hands the fixed dreamList
 * to DreamAdapter in a vertical RecyclerView. It then wires the back button and the keyboard
 * search action: pressing search or done sends the typed text to the /wnl/dream_detail route.
 * loadBannerAd runs last, after the content view is set.
 */
package com.brarelor.module_mine.ui.juhe

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.LinearLayoutManager

import app.ads.AdLoader

import router.Router

import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.module_mine.adapter.DreamAdapter
import com.brarelor.module_mine.data.DreamData
import com.brarelor.module_mine.databinding.ActivityDreamBinding

import app.util.InsetsListeners

import ads.base.AdManager
import ads.base.AdRequest
import ads.base.AdListener

@Route(path = "/wnl/dream")
class DreamActivity : BaseActivity() {
    private lateinit var binding: ActivityDreamBinding

    private lateinit var adapter: DreamAdapter

    /**
     * A fixed catalogue handed to DreamAdapter unchanged: each entry pairs a category title with
     * its keywords. Two entries have an empty title and a single empty keyword, and pass an extra
     * trailing argument 1 that the other entries do not.
     */
    private val dreamList = mutableListOf(
        DreamData("热门查询", 0, arrayOf("蛇", "花朵 鲜花", "汽车", "抓鱼", "火球", "自己会飞", "房子", "女人")),
        DreamData("人物", 0, arrayOf("小孩", "父亲", "女人", "母亲", "人死了", "异性", "丈夫", "同事", "妻子")),
        DreamData(
            "", 0, arrayOf(""), 1
        ),
        DreamData("动物", 0, arrayOf("蛇", "鱼", "狗", "很多蛇", "猫", "猪", "牛", "鸡", "大蛇")),
        DreamData("植物", 0, arrayOf("鲜花", "蔬菜", "树木", "果树", "西瓜", "葡萄", "苹果", "桃子", "大树")),
        DreamData(
            "物品",
            0, arrayOf("汽车", "大便", "棺材", "车", "人民币", "捡钱", "鞋", "粪便", "衣服")
        ),
        DreamData("活动", 0, arrayOf("抓鱼", "开车", "吃饭", "打人", "结婚", "考试", "追逐", "爬高", "捉鱼")),
        DreamData("", 0, arrayOf(""), 1),
        DreamData("生活", 0, arrayOf("掉牙", "拉屎", "拉尿", "怀孕", "上厕所", "吵架", "出血", "杀人", "跳高")),
        DreamData("自然", 0, arrayOf("火把", "河水", "发大水", "下雨", "洪水", "下雪", "到处是水", "下大雨", "地震")),
        DreamData(
            "鬼神",
            0, arrayOf("自己会飞", "死人变活", "亲人复活", "死人说话", "坟地", "办丧事", "佛像", "菩萨", "观音菩萨")
        ),
        DreamData(
            "建筑",
            0, arrayOf("房子", "房屋倒塌", "粪池", "老宅", "厕所", "新房", "屋顶", "房屋", "盖新房")
        ),
        DreamData(
            "其他", 0, arrayOf("逃跑", "呼喊", "蛇缠身", "梦中梦", "回老家", "怪梦", "数字", "奇异的梦", "丢东西")
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars, which is why the title layout gets an insets
        // listener below.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        binding = ActivityDreamBinding.inflate(layoutInflater)
        setContentView(binding.root)

        adapter = DreamAdapter(this, dreamList)

        binding.layoutTitle.setOnApplyWindowInsetsListener(InsetsListeners.DEFAULT)

        binding.ivBack.setOnClickListener { finish() }

        binding.rvDream.layoutManager = LinearLayoutManager(this)
        binding.rvDream.adapter = adapter

        // Only the search and done actions are consumed. Returning false for any other action
        // leaves it to the default handling. The query is sent as the "text" extra even when it is
        // blank.
        binding.etSearch.setOnEditorActionListener { view, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_DONE -> {
                    Router.getInstance().build("/wnl/dream_detail")
                        .withString("text", binding.etSearch.text.toString()).navigation()
                    hideKeyboard(view!!)
                    // Prevent system executing default implementation
                    true
                }

                else -> {
                    false
                }
            }
        }

        loadBannerAd()
    }

    private fun loadBannerAd() {
        val adLoader: AdManager = AdLoader()
        val adRequest = AdRequest.AdRequestBuilder().setPlacement("banner")
            .setContainer(cardView).build()

        // Every listener callback is empty, so shown, clicked, dismissed and error events are all
        // ignored here, and nothing on screen reacts when the ad fails.
        adLoader.showAd(this, adRequest, object : AdListener {
            override fun onAdView(view: View?) {}

            override fun onShow(source: String?) {}

            override fun onClick(source: String?) {}

            override fun onDismiss(source: String?) {}

            override fun onError() {}
        })
    }
}
