package com.brarelor.module_mine.ui.viptools

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.module_mine.R
import com.brarelor.module_mine.adapter.VipToolsResultAdapter
import com.brarelor.module_mine.databinding.ActivityVipToolsBinding
import com.brarelor.module_mine.ui.VipFragment

/**
 * A VIP tool (/mine/vip_tools, extra "toolType" = the id of VipFragment's tool icon): its input
 * page on top (1 生肖婚配: the zodiac match form; 2 生辰运势 and 3 八字查询: the birth date form;
 * 4 性格测试: the question list),
 * the action button, which hands the tool id to [VipToolsViewModel.onButtonClick], and the
 * results the view model posts, below.
 */
@Route(path = "/mine/vip_tools")
class VipToolsActivity : BaseActivity() {
    private val viewModel: VipToolsViewModel by viewModels()
    private lateinit var binding: ActivityVipToolsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolType = intent.getStringExtra("toolType")
        binding = ActivityVipToolsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.keyword = toolType

        binding.statusBarScrim.layoutParams.height = getStatusBarHeight().toInt()
        binding.backButton.setOnClickListener { finish() }
        binding.titleText.text = VipFragment.toolIcons.firstOrNull { it.id == toolType }?.title ?: ""
        binding.actionButton.text = "立即测算"

        val input = when (toolType) {
            "1" -> VipToolsCNZodiacFragment.newInstance()
            "2", "3" -> VipToolsBirthdateFragment.newInstance(toolType)
            "4" -> VipToolsPersonalityTestFragment.newInstance()
            else -> null
        }
        if (input != null && savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_question_fragment, input)
                .commit()
        }

        val resultAdapter = VipToolsResultAdapter(toolType)
        binding.resultList.layoutManager = LinearLayoutManager(this)
        binding.resultList.adapter = resultAdapter
        viewModel.results.observe(this) { results ->
            resultAdapter.items = results.orEmpty()
            resultAdapter.notifyDataSetChanged()
            binding.resultBackground.visibility = if (results.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
