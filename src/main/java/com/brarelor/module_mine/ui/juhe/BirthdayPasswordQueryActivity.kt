/*
 * Runs a birthday lookup screen: a date typed into the input field is sent through a conflated
 * channel, turned into a network query off the main thread, and each response is rendered as a
 * list or as an error state. The activity and the flow are connected by inputChannel: editor
 * actions and the first query write into it, and the collector started in onCreate reads results
 * from resultFlow. The binding must be inflated before collection starts, because the flow's start
 * hook and every result handler touch views.
 */
package com.brarelor.module_mine.ui.juhe

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.lib_base.data.juhe.JuHeBaseBean
import com.brarelor.lib_base.data.juhe.JuHeBirthdayPBean
import com.brarelor.module_mine.adapter.JuHeBirthdayAdapter
import com.brarelor.module_mine.data.JuHe
import com.brarelor.module_mine.databinding.ActivityBirthdayBinding

import app.api.ApiServices
import app.util.InsetsListeners
import app.util.Logger

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@Route(path = "/mine/birthday_password")
class BirthdayPasswordQueryActivity : BaseActivity() {

    private lateinit var binding: ActivityBirthdayBinding
    private lateinit var mAdapter: JuHeBirthdayAdapter

    /**
     * A conflated channel keeps only the newest unread date, so trySend always succeeds while the
     * channel is open, and rapid searches replace any date not yet taken by the flow.
     */
    private val inputChannel = Channel<String>(Channel.CONFLATED)

    /**
     * flowOn moves QueryFlow's channel reads and network calls to the IO dispatcher. onStart,
     * catch and the collector sit below flowOn, so they run in the collecting coroutine, which is
     * why onStart may change view visibility.
     */
    private val resultFlow = QueryFlow(inputChannel.receiveAsFlow())
        .flowOn(Dispatchers.IO) // 在 IO 线程处理请求
        .onStart {
            binding.pbBirthday.visibility = View.VISIBLE
        }
        .catch {
            Logger.instance.logDebug( "error: ${it.message}")
            // Any exception that escapes upstream becomes a null result, which the collector shows
            // as an error.
            emit(null)
        }
        .conflate()

    /**
     * A hand-written map: each date received from source triggers one query, and that query's
     * result is passed downstream in the same order.
     */
    private class QueryFlow(private val source: Flow<String>) : Flow<JuHeBaseBean<JuHeBirthdayPBean>?> {
        override suspend fun collect(collector: FlowCollector<JuHeBaseBean<JuHeBirthdayPBean>?>) {
            source.collect(QueryFlowMapper(collector))
        }
        private class QueryFlowMapper(
            private val collector: FlowCollector<JuHeBaseBean<JuHeBirthdayPBean>?>
        ) : FlowCollector<String> {
            /**
             * A missing ApiServices instance or service yields null through the safe calls, just
             * as a failed request does, so the collector handles both the same way.
             */
            override suspend fun emit(value: String) {
                val result = try {
                    ApiServices.getInstance()
                        ?.getApisService()
                        ?.queryBirthdayPassword("YOUR_JUHE_APP_KEY", value)
                } catch (e: Exception) {
                    // Cancellation is rethrown so that leaving the lifecycle scope actually stops
                    // collection instead of being reported as a failed request.
                    if (e is CancellationException) throw e
                    Logger.instance.logDebug( "error: ${e.message}")
                    null
                }
                collector.emit(result)
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    // 文本框搜索
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search and done actions queue a query and consume the event; returning false
        // for other actions leaves them to the default editor handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            inputChannel.trySend(v.text.toString())
            // 关闭虚拟键盘
            hideKeyboard(v)
            return true
        }
        return false
    }

    private fun showResults() {
        binding.pbBirthday.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.emptyView.visibility = View.GONE
    }

    private fun showError() {
        Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show()
        binding.pbBirthday.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is drawn edge to edge, and the root layout's insets listener handles the system
        // bar space instead.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityBirthdayBinding.inflate(layoutInflater).also { setContentView(it.root) }
        binding.rootLayout.setOnApplyWindowInsetsListener(InsetsListeners.windowInsets)

        binding.btnBack.setOnClickListener {
            this.onBackClick(it)
        }
        // The JuHe lookups share one layout; this one types into the input field only.
        binding.searchEdit.visibility = View.GONE
        binding.etDate.visibility = View.GONE
        mAdapter = JuHeBirthdayAdapter("ad_birthday_password")
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        binding.etInput.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
        val pattern = "yyyy-MM-dd"
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.CHINESE)
        val date = simpleDateFormat.format(Calendar.getInstance().time)
        // The field shows today's date in the same yyyy-MM-dd format as the first query sent
        // below.
        binding.etInput.setText(date)
        binding.tvTitle.text = "生日密码"

        // Collection runs only while the lifecycle is at least CREATED and is cancelled with the
        // scope.
        lifecycleScope.launchWhenCreated {
            launch {
                //初始查询，查询下今天的数据
                inputChannel.send(simpleDateFormat.format(Calendar.getInstance().time))
                resultFlow.collect {
                    if (it != null) {
                        // Only error_code 0 counts as success; any other code, like a null result,
                        // shows the error view.
                        if (it.error_code == 0) {
                            showResults()
                            val data =  arrayListOf<JuHe>()
                            if (!it.result?.description.isNullOrEmpty()) {
                                data.add(JuHe("生日密码","${it.result?.description}"))
                            }
                            if (!it.result?.lucky.isNullOrEmpty()) {
                                data.add(JuHe("幸运","${it.result?.lucky}"))
                            }
                            if (!it.result?.health.isNullOrEmpty()) {
                                data.add(JuHe("心情","${it.result?.health}"))
                            }
                            if (!it.result?.suggest.isNullOrEmpty()) {
                                data.add(JuHe("建议","${it.result?.suggest}"))
                            }
                            if (!it.result?.tarot.isNullOrEmpty()) {
                                data.add(JuHe("塔罗牌","${it.result?.tarot}"))
                            }
                            if (!it.result?.aphorism.isNullOrEmpty()) {
                                data.add(JuHe("静思语","${it.result?.aphorism}"))
                            }
                            if (!it.result?.advantage.isNullOrEmpty()) {
                                data.add(JuHe("优点","${it.result?.advantage}"))
                            }
                            if (!it.result?.disadvantage.isNullOrEmpty()) {
                                data.add(JuHe("缺点", "${it.result?.disadvantage}"))
                            }
                            if (!it.result?.celebrity.isNullOrEmpty()) {
                                data.add(JuHe("名人","${it.result?.celebrity}"))
                            }
                            // The header item is placed at index min(2, size). With five entries
                            // it becomes the third item; with two, one or zero entries it is
                            // appended at index 2, 1 or 0.
                            if (data.size>2){
                                data.add(2,JuHe("","生日密码"))
                            }else{
                                data.add(JuHe("","生日密码"))
                            }
                            mAdapter.submitList(data)
                        } else {
                            showError()
                        }
                    } else {
                        showError()
                    }
                }
            }
        }
    }
}
