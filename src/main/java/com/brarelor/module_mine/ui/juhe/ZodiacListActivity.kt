/*
 * Shows a zodiac lookup screen with a three-column grid, a search field and an optional banner
 * image. The grid holds the twelve zodiac names, then a full-width header, then a set of popular
 * years. onCreate sets up the shared layout, grid and listeners, then collects getFuncDataFlow.
 * When the response's "zodiac_top_banner" list has a first entry with an image URL, that entry is
 * stored in selectedFuncBean and shown in the banner. Tapping the banner passes the stored entry
 * to MiroMex's handleFunc.
 */
package com.brarelor.module_mine.ui.juhe

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout

import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager

import app.miromex.MiroMex
import app.api.ApiClient
import app.util.ImageLoader
import app.util.InsetsListeners
import app.util.Logger
import app.util.contextDpToPx

import router.Router

import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.lib_base.data.FuncBean
import com.brarelor.module_mine.adapter.ZodiacAdapter
import com.brarelor.module_mine.data.ZodiacData
import com.brarelor.module_mine.databinding.ActivityBirthdayBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@Route(path = "/mine/zodiac_list")
class ZodiacListActivity : BaseActivity() {

    private lateinit var binding: ActivityBirthdayBinding
    /**
     * Stays null until a banner entry with a non-empty imgUrl arrives, so a tap on the banner
     * before then passes null.
     */
    private var selectedFuncBean: FuncBean? = null

    /**
     * spanSizeLookup reads this list by adapter position, so the adapter and the lookup must share
     * this order. The twelve names fill four rows of three, the header takes a row alone, and the
     * nine years fill three rows.
     */
    private val zodiacList = mutableListOf(
        ZodiacData("子鼠", isHeader = false),
        ZodiacData("丑牛", isHeader = false),
        ZodiacData("寅虎", isHeader = false),
        ZodiacData("卯兔", isHeader = false),
        ZodiacData("辰龙", isHeader = false),
        ZodiacData("巳蛇", isHeader = false),
        ZodiacData("午马", isHeader = false),
        ZodiacData("未羊", isHeader = false),
        ZodiacData("申猴", isHeader = false),
        ZodiacData("酉鸡", isHeader = false),
        ZodiacData("戌狗", isHeader = false),
        ZodiacData("亥猪", isHeader = false),
        ZodiacData("热门年份", isHeader = true),
        ZodiacData("1986", isHeader = false),
        ZodiacData("1971", isHeader = false),
        ZodiacData("1990", isHeader = false),
        ZodiacData("1949", isHeader = false),
        ZodiacData("1952", isHeader = false),
        ZodiacData("1963", isHeader = false),
        ZodiacData("2008", isHeader = false),
        ZodiacData("2017", isHeader = false),
        ZodiacData("2021", isHeader = false),
    )
    private lateinit var mAdapter: ZodiacAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityBirthdayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.rootLayout.setOnApplyWindowInsetsListener(InsetsListeners.listener)

        // AppBar
        binding.backButton.setOnClickListener { finish() }
        // The JuHe lookups share one layout; this one types into the search field only.
        binding.etDate.visibility = View.GONE
        binding.etInput.visibility = View.GONE
        binding.queryText.text = "生肖查询"

        binding.rvBirthday.visibility = View.VISIBLE

        // 动态设置 ivZodiac 高度
        val screenWidth = resources.displayMetrics.widthPixels
        // The result is used as pixels: screen width divided by 4.84 and truncated, so a 1080 px
        // wide screen gives a 223 px tall banner.
        val imageHeightDp = (screenWidth / 4.84).toInt()
        binding.ivZodiac.layoutParams.height = imageHeightDp

        // 为 RecyclerView 设置顶部间距和左右边距
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // The 12 dp value is converted to pixels and truncated with toInt.
        layoutParams.topMargin = contextDpToPx(this, 12f).toInt() // 12dp 的顶部间距
        layoutParams.marginStart = 0 // 左边距
        layoutParams.marginEnd = contextDpToPx(this, 12f).toInt() // 右边距
        // These new FrameLayout params replace whatever params the layout file gave the list.
        binding.rvBirthday.layoutParams = layoutParams


        // 顶部生肖选择初始化
        mAdapter = ZodiacAdapter(zodiacList)
        val gridLayoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The position indexes zodiacList directly, which is only correct while the
                // adapter shows exactly this list.
                return if (zodiacList[position].isHeader) {
                    3 // Header 占满整行
                } else {
                    1 // 普通项占一个单位
                }
            }
        }

        binding.searchEdit.hint = "请输入日期或生肖名称,如2022或鼠、牛"
        // Only the Search and Done actions send the raw text, even when empty, to the zodiac page.
        // They return true to consume the action, and any other action returns false so it gets
        // default handling.
        binding.searchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                Router.getInstance().build("/mine/zodiac")
                    .withString("data", "${v.text}")
                    .navigation()
                // 隐藏键盘
                hideKeyboard(v)
                true
            } else {
                false
            }
        }

        binding.rvBirthday.layoutManager = gridLayoutManager
        binding.rvBirthday.adapter = mAdapter

        // With CREATED as the target state, the block starts once and is cancelled only at
        // destroy, so the cold flow below runs its request once per activity instance.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // 可以并行收集多个 Flow
                launch {
                    getFuncDataFlow.collect {
                        it?.let {
                            // A null map, a missing key or an empty list leaves the banner
                            // untouched. Only the first entry is considered.
                            val list = it["zodiac_top_banner"]
                            if (!list.isNullOrEmpty()) {
                                list[0].let { bean ->
                                    if (bean.imgUrl.isNullOrEmpty().not()) {
                                        binding.ivZodiac.visibility = View.VISIBLE
                                        selectedFuncBean = bean
                                        ImageLoader.loadCircleImage(
                                            this@ZodiacListActivity,
                                            binding.ivZodiac,
                                            bean.imgUrl
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // 点击事件
        binding.ivZodiac.setOnClickListener {
            // If getInstance returns null, the tap does nothing.
            MiroMex.getInstance()?.handleFunc(selectedFuncBean)
        }
    }

    // 请求一次
    private val getFuncDataFlow: Flow<Map<String, List<FuncBean>>?> = flow {
        // The request body is an empty JSON object, so the call sends no filter.
        val type = "application/json; charset=utf-8".toMediaTypeOrNull()
        val body: RequestBody = """{}""".toRequestBody(type)
        // This yields null when either ApiClient.instance() or its service is null, which leads to
        // emitting null.
        val rsp = ApiClient.instance()?.let { it.service?.getFuncs(body) }
        if (rsp != null) {
            val datas = rsp.data
            // Data is emitted only when the code equals the string "2000" and data is non-null.
            // Every other response emits null, which the collector ignores.
            if (rsp.code == "2000" && datas != null) {
                emit(datas)
            } else {
                emit(null)
            }
        } else {
            emit(null)
        }
    }.flowOn(Dispatchers.IO) // 在 IO 调度器执行网络请求
        .catch {
            // This catch sits after flowOn, so it catches exceptions thrown by the request on the
            // IO dispatcher. It logs the message and emits null, so a failure ends like an
            // unusable response instead of cancelling the collecting coroutine.
            Logger.logDebug("funcData error " + it.message)
            // 处理异常，发射默认值
            emit(null)
        }
}
