/*
 * Looks up dream interpretations for a keyword and lists them. onCreate adapts the shared lookup
 * layout, puts the "text" extra into the input field and queries it at once. Pressing search or
 * done queries the field's current text. Each query shows the spinner and calls queryDream off the
 * main thread. It then either fills the list, or shows a toast and the empty view.
 */
package com.brarelor.module_mine.ui.juhe

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiServices
import app.util.Logger
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.module_mine.adapter.JuHeBirthdayAdapter
import com.brarelor.module_mine.data.JuHe
import com.brarelor.module_mine.databinding.ActivityBirthdayBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 解梦 (/wnl/dream_detail, extra "text"): what JuHe's dream interpretation says of the keyword
 * 周公解梦 sends, one row per interpretation; the field on top looks up another keyword. The
 * same lookup screen as the birthday ones (ActivityBirthdayBinding, JuHe rows).
 */
@Route(path = "/wnl/dream_detail")
class DreamDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityBirthdayBinding
    private lateinit var adapter: JuHeBirthdayAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBirthdayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { finish() }
        binding.tvTitle.text = "周公解梦"
        adapter = JuHeBirthdayAdapter("ad_dream_detail")
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Hides the birthday-only controls, so etInput is the one input left.
        binding.rvBirthday.visibility = View.GONE
        binding.etDate.visibility = View.GONE
        binding.searchEdit.visibility = View.GONE
        // A missing extra becomes an empty string, so the first lookup still runs, with an empty
        // keyword.
        val text = intent.getStringExtra("text").orEmpty()
        binding.etInput.setText(text)
        // Search and done both query the field's current text and return true to consume the
        // action. Any other action returns false and keeps its default handling.
        binding.etInput.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                query(v.text.toString())
                hideKeyboard(v)
                true
            } else {
                false
            }
        }
        query(text)
    }

    private fun query(text: String) {
        binding.pbBirthday.visibility = View.VISIBLE
        // lifecycleScope runs this block on the main thread and cancels it when the activity is
        // destroyed. The view updates after withContext therefore need no thread switch.
        lifecycleScope.launch {
            // A null instance or service, or any exception (which is logged), leaves answer null,
            // which takes the failure path below.
            val answer = try {
                withContext(Dispatchers.IO) {
                    ApiServices.getInstance()?.apisService?.queryDream("YOUR_JUHE_API_KEY", text, "", "1")
                }
            } catch (e: Exception) {
                Logger.logDebug("dream error: ${e.message}")
                null
            }
            binding.pbBirthday.visibility = View.GONE
            // The result counts only when error_code is 0; any other code makes found null.
            val found = answer?.takeIf { it.error_code == 0 }?.result
            if (found.isNullOrEmpty()) {
                // Whenever an answer arrived, its reason is shown, even for a code-0 answer with
                // an empty result. Only a missing answer shows the fixed failure text.
                Toast.makeText(this@DreamDetailActivity, answer?.reason ?: "请求失败", Toast.LENGTH_LONG).show()
                binding.recyclerView.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE
                // Each entry becomes one row. The title is the entry's title, or the keyword when
                // that is null. The body is des followed by the list items, one per line: des "a"
                // and list ["b", "c"] give "a\nb\nc", and both null give an empty body.
                adapter.submitList(found.map { bean ->
                    JuHe(bean.title ?: text, listOfNotNull(bean.des).plus(bean.list.orEmpty()).joinToString("\n"))
                })
            }
        }
    }
}
