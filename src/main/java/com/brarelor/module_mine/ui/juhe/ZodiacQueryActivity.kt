/*
 * Shows zodiac details for a query string passed in the launch intent under "data". After
 * injection fills query, one coroutine sends it into a conflated channel. A second coroutine
 * collects zodiacFlow, which turns each channel value into a queryZodiac call on the IO dispatcher
 * and shows the progress bar when collection starts. A successful response becomes labelled JuHe
 * rows submitted to the adapter. A null response, a nonzero error_code or an empty query switches
 * the screen to the error view.
 */
package com.brarelor.module_mine.ui.juhe

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiServices
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.lib_base.data.juhe.JuHeBaseBean
import com.brarelor.lib_base.data.juhe.JuHeZodiacBean
import com.brarelor.module_mine.adapter.JuHeBirthdayAdapter
import com.brarelor.module_mine.data.JuHe
import com.brarelor.module_mine.databinding.ActivityBirthdayBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.util.InsetsListeners
import app.util.Logger

@Route(path = "/mine/zodiac")
class ZodiacQueryActivity : BaseActivity() {

    /**
     * JvmField exposes a plain field so the generated injector can assign it directly; the name
     * must match the "data" extra key.
     */
    @JvmField
    @Autowired(name = "data")
    var query: String? = null

    private lateinit var binding: ActivityBirthdayBinding
    private lateinit var adapter: JuHeBirthdayAdapter
    /**
     * CONFLATED keeps only the newest unread query, so send never suspends and a value sent before
     * collection starts is still delivered.
     */
    private val searchChannel: Channel<String> = Channel(Channel.CONFLATED)
    /**
     * Each received query becomes one API call; flowOn moves only that call to IO, while onStart,
     * catch and collect stay in the collector's coroutine, so view changes run on the main thread.
     */
    private val zodiacFlow: Flow<JuHeBaseBean<JuHeZodiacBean>?> = searchChannel.receiveAsFlow().map {
        ApiServices.getInstance()?.apisService()?.queryZodiac("YOUR_JUHE_API_KEY", it)
    }.flowOn(Dispatchers.IO).onStart {
        binding.pbBirthday.visibility = View.VISIBLE
    }.catch {
        // After an error the flow emits a single null and completes, so no later queries are
        // processed.
        Logger.instance.logDebug("error: ${it.message}")
        emit(null)
    }.conflate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the query checks below, since it is what fills query from the intent.
        ARouter.getInstance().inject(this)
        // Content draws behind the system bars, so the top bar gets an insets listener to handle
        // them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityBirthdayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.birthdayTopBar.setOnApplyWindowInsetsListener(InsetsListeners.insetsListener)
        binding.birthdayBack.setOnClickListener { finish() }
        adapter = JuHeBirthdayAdapter("ad_zodiac")
        binding.rvBirthday.layoutManager = LinearLayoutManager(this)
        binding.rvBirthday.adapter = adapter
        binding.lyBirthdaySearch.visibility = View.GONE
        binding.birthdayTitle.text = "生肖查询"
        // The sender and collector run as siblings; their start order does not matter because the
        // conflated channel holds the value until it is received.
        lifecycleScope.launchWhenCreated {
            launch {
                // With no query nothing is sent; the collector shows the error view instead.
                if (!query.isNullOrEmpty()) {
                    searchChannel.send(query!!)
                }
            }
            launch {
                if (query.isNullOrEmpty()) {
                    showError()
                    return@launch
                }
                // The channel is never closed, so after a success this collect stays suspended
                // until the lifecycle scope is cancelled.
                zodiacFlow.collect {
                    if (it != null && it.error_code == 0) {
                        showResult()
                        // Rows follow a fixed order, and a field that is null or empty is skipped,
                        // so the list length varies per response.
                        val dataList = arrayListOf<JuHe>()
                        val name = it.result?.name
                        if (!name.isNullOrEmpty()) {
                            dataList.add(JuHe(key = "生肖名称", value = name))
                        }
                        val fw = it.result?.fw
                        if (!fw.isNullOrEmpty()) {
                            dataList.add(JuHe(key = "吉祥方位", value = fw))
                        }
                        val sc = it.result?.sc
                        if (!sc.isNullOrEmpty()) {
                            dataList.add(JuHe(key = "吉忌颜色", value = sc))
                        }
                        val sz = it.result?.sz
                        if (!sz.isNullOrEmpty()) {
                            dataList.add(JuHe(key = "吉凶数字", value = sz))
                        }
                        val xyh = it.result?.xyh
                        if (!xyh.isNullOrEmpty()) {
                            dataList.add(JuHe(key = "幸运花", value = xyh))
                        }
                        val ys = it.result?.ys
                        if (!ys.isNullOrEmpty()) {
                            dataList.add(JuHe(key = "总体运势", value = ys))
                        }
                        val sy = it.result?.sy
                        if (!sy.isNullOrEmpty()) {
                            dataList.add(JuHe(key = "事业", value = sy))
                        }
                        val aq = it.result?.aq
                        if (!aq.isNullOrEmpty()) {
                            dataList.add(JuHe(key = "爱情", value = aq))
                        }
                        val xg = it.result?.xg
                        if (!xg.isNullOrEmpty()) {
                            dataList.add(JuHe(key = "性格", value = xg))
                        }
                        val yd = it.result?.yd
                        if (!yd.isNullOrEmpty()) {
                            dataList.add(JuHe(key = "优点", value = yd))
                        }
                        val qd = it.result?.qd
                        if (!qd.isNullOrEmpty()) {
                            dataList.add(JuHe(key = "缺点", value = qd))
                        }
                        val years = it.result?.years
                        if (!years.isNullOrEmpty()) {
                            dataList.add(JuHe(key = "生肖年份", value = years))
                        }
                        val currentAge = it.result?.currentAge
                        if (!currentAge.isNullOrEmpty()) {
                            // Entries are joined with <br/> separators: two entries give the first
                            // line, then <br/>, then the second line, each line ending in a
                            // semicolon.
                            val sb = StringBuilder()
                            currentAge.forEach {
                                if (sb.isNotEmpty()) {
                                    sb.append("<br/>")
                                }
                                sb.append("出生年份: ${it.y}; 实岁: ${it.s}; 虚岁: ${it.x};")
                            }
                            dataList.add(JuHe(key = "出生年份今年年龄", value = sb.toString()))
                        }
                        // A title row with an empty key goes at index 2, after the first two rows;
                        // with five rows it becomes the third and the old third shifts down, while
                        // a list of at most two rows just gets it appended.
                        if (dataList.size > 2) {
                            dataList.add(2, JuHe(key = "", value = "生肖查询"))
                        } else {
                            dataList.add(JuHe(key = "", value = "生肖查询"))
                        }
                        adapter.submitList(dataList)
                    } else {
                        showError()
                    }
                }
            }
        }
    }

    /**
     * On an upstream error this is reached once, via the null result.
     */
    private fun showError() {
        // Clears the progress bar and the list so only the error view remains.
        Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show()
        binding.pbBirthday.visibility = View.GONE
        binding.rvBirthday.visibility = View.GONE
        binding.birthdayError.visibility = View.VISIBLE
    }

    /**
     * Inverse of showError: the list replaces the progress bar and the error view.
     */
    private fun showResult() {
        binding.pbBirthday.visibility = View.GONE
        binding.rvBirthday.visibility = View.VISIBLE
        binding.birthdayError.visibility = View.GONE
    }

}
