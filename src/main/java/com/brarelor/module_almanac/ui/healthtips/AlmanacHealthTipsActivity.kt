/*
 * Hosts the health tip screen. Each fetch tap starts a coroutine that collects the view model's
 * tip flow, and TipsCollector writes any String result into the tips group. Binding is assigned in
 * onCreate before the listeners are bound, because the handlers and the collector all read it.
 */
package com.brarelor.module_almanac.ui.healthtips

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.module_almanac.databinding.ActivityHealthTipsBinding
import app.util.InsetsListeners
import kotlinx.coroutines.launch

@Route(path = "/almanac/HealthTips")
class AlmanacHealthTipsActivity : BaseActivity () {


    private val viewModel by viewModels<AlmanacHealthTipsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lays content out behind the system bars, so the status bar scrim takes the insets
        // through the shared listener.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        binding = ActivityHealthTipsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.statusBarScrim.setOnApplyWindowInsetsListener(InsetsListeners.INSTANCE)
        binding.ivBack.setOnClickListener {
            finish()
        }
        bindClickListeners()
    }

    fun bindClickListeners(){
        binding.tvFetch.setOnClickListener {
            // Tips already shown: nothing to fetch
            if (binding.groupTips.visibility==View.VISIBLE){
                return@setOnClickListener
            }
            collectTips()

        }
        // Always fetches again, unlike tvFetch, so a tip already shown can be replaced.
        binding.tvFetchMore.setOnClickListener {
            collectTips()
        }


    }

    fun collectTips(){
        // The flow is cold, so each call repeats the request, and the job ends with the activity's
        // lifecycle.
        lifecycleScope.launch {
            viewModel.tipsFlow.collect(TipsCollector(this@AlmanacHealthTipsActivity))
        }

    }

    lateinit var binding : ActivityHealthTipsBinding

}
