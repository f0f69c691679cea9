/*
 * Looks up a birthday book for a typed date and shows the returned traits as a labelled list.
 * Dates enter a conflated channel in two ways: once at startup with today's date, and again each
 * time the date field's search or done key is pressed. resultFlow turns each date into a network
 * request on the IO dispatcher, and the collector started in onCreate switches between the content
 * and error views. binding must be set before collection starts, because onStart touches the
 * progress bar.
 */
package com.brarelor.module_mine.ui.juhe

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.api.ApiServices
import app.util.InsetsListeners
import app.util.Logger

import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.lib_base.data.juhe.JuHeBaseBean
import com.brarelor.lib_base.data.juhe.JuHeBirthdayBookBean
import com.brarelor.module_mine.adapter.JuHeBirthdayAdapter
import com.brarelor.module_mine.data.JuHe
import com.brarelor.module_mine.databinding.ActivityBirthdayBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.CancellationException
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

@Route(path = "/mine/birthday_book")
class BirthdayBookQueryActivity : BaseActivity() {
    private lateinit var binding: ActivityBirthdayBinding
    private lateinit var mAdapter: JuHeBirthdayAdapter

    /**
     * CONFLATED keeps only the newest unread date, so trySend from the editor succeeds while the
     * channel is open, and several fast submissions collapse into the last one.
     */
    private val queryChannel = Channel<String>(Channel.CONFLATED)
    /**
     * The flow is cold and is collected once, in onCreate; each date received becomes one
     * queryBirthdayBook call.
     */
    private val resultFlow: Flow<JuHeBaseBean<JuHeBirthdayBookBean>?> =
        queryChannel.receiveAsFlow().map {
            // This yields null when instance or apisService is null, and the collector treats null
            // like a failed request.
            // A failed request also yields null here, so collection goes on for later queries.
            val res = try {
                ApiServices.instance?.apisService?.queryBirthdayBook(
                    "YOUR_JUHE_API_KEY",
                    it
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that cancelling the lifecycle scope ends collection
                // instead of being logged and turned into a null result.
                throw e
            } catch (e: Exception) {
                Logger.instance.logDebug("error: ${e.message}")
                null
            }
            res
        }.flowOn(Dispatchers.IO).onStart {
            binding.pbBirthday.visibility = View.VISIBLE
        }.catch {
            Logger.instance.logDebug("error: ${it.message}")
            // The null is emitted so the collector's null branch shows the failure.
            emit(null)
        }.conflate()

    /**
     * Hides the progress bar and error view and shows the list; it runs before submitList on each
     * successful response.
     */
    private fun showContent() {
        binding.pbBirthday.visibility = View.GONE
        binding.rvBirthday.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars, and the insets listener set on rootLayout below
        // handles any padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityBirthdayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rootLayout.setOnApplyWindowInsetsListener(InsetsListeners.insetsListener)
        binding.btnBack.setOnClickListener { finish() }
        // The JuHe lookups share one layout; this one types into the date field only.
        binding.searchEdit.visibility = View.GONE
        binding.etInput.visibility = View.GONE
        mAdapter = JuHeBirthdayAdapter("ad_birthday_book")

        binding.rvBirthday.also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mAdapter
        }
        // Only the IME search or done action submits the date; returning true consumes it, and
        // other actions get default handling.
        binding.etDate.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                val content = v.text.toString()
                queryChannel.trySend(content)

                hideKeyboard(v)
                true
            } else {
                false
            }
        }
        // The same formatter fills the field and builds the first query, so the startup request
        // matches the text the user sees.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE)

        binding.etDate.setText(format.format(Calendar.getInstance().time))
        binding.tvTitle.text = "生日书"
        lifecycleScope.launchWhenCreated {
            launch {
                // On a conflated channel send does not suspend, so today's date is queued before
                // collect starts, and the first request runs as soon as collection begins.
                queryChannel.send(format.format(Calendar.getInstance().time))
                resultFlow.collect {
                    when {
                        it == null -> {
                            showRequestError()
                        }
                        // Only error_code 0 counts as success; any other code falls to the else
                        // branch.
                        it.error_code == 0 -> {
                            showContent()
                            // Entries follow a fixed order, and any field that is null or empty is
                            // dropped.
                            val list = mutableListOf<JuHe>()
                            it.result?.nature?.let {
                                if (it.isNotEmpty()) {
                                    list.add(JuHe("性格", it))
                                }
                            }
                            it.result?.love?.let { if (it.isNotEmpty()) list.add(JuHe("爱情", it)) }
                            it.result?.money?.let { if (it.isNotEmpty()) list.add(JuHe("财运", it)) }
                            it.result?.business?.let { if (it.isNotEmpty()) list.add(JuHe("事业", it)) }
                            it.result?.health?.let { if (it.isNotEmpty()) list.add(JuHe("健康", it)) }
                            it.result?.lucky_num?.let { if (it.isNotEmpty()) list.add(JuHe("幸运数字", it)) }
                            it.result?.in_love?.let { if (it.isNotEmpty()) list.add(JuHe("适合的恋爱对象", it)) }
                            it.result?.friend?.let { if (it.isNotEmpty()) list.add(JuHe("适合的朋友对象", it)) }

                            // Title item goes after the first two entries when there are enough of them
                            if (list.size > 2) {
                                // For example, with five entries the title goes in at index 2 and
                                // becomes the third of six items; with two entries it is appended
                                // and becomes the third of three.
                                list.add(2, JuHe("", "生日书"))
                            } else {
                                list.add(JuHe("", "生日书"))
                            }
                            mAdapter.submitList(list)
                        }
                        else -> {
                            showRequestError()

                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a long toast and swaps the list for the error view; it runs both for a null result and
     * for a non-zero error code.
     */
    private fun showRequestError() {
        Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show()
        binding.pbBirthday.visibility = View.GONE
        binding.rvBirthday.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
    }
}
