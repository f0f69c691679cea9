/*
 * Shows one constellation's fortune as a header with icon and name, a text summary, and a four-tab
 * pager of per-period page fragments. The name arrives from ARouter's "tag" extra and is passed to
 * the view model's setName, and the view model's fortune flow then drives bindFortune. A different
 * name sent later on the "KEY_ConstellationActivity" channel replaces the current one, is
 * broadcast through FlowCache and is reloaded.
 */
package com.brarelor.module_fortune.ui.constellation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayoutMediator
import com.brarelor.lib_base.adapter.MyPageAdapter
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.lib_base.data.ConstellationData
import com.brarelor.lib_base.data.juhe.ConstellationJuHeBean
import com.brarelor.module_fortune.R
import com.brarelor.module_fortune.databinding.ActivityConstellationBinding
import com.brarelor.module_fortune.ui.page.ConstellationPageFragment
import kotlinx.coroutines.launch
import resource.FlowCache
import resource.Resource
import app.util.InsetsListeners
import app.util.Logger

@Route(path = "/fortune/constellation")
class ConstellationActivity : BaseActivity() {

    private lateinit var binding: ActivityConstellationBinding

    /**
     * Filled in by ARouter.inject from the "tag" extra. When it is null or empty, no initial load
     * is requested and tapping the name does nothing.
     */
    @Autowired(name = "tag")
    @JvmField
    var constellation: String? = null

    private val viewModel: ConstellationFortuneViewModel by viewModels()

    private var todayFragment: ConstellationPageFragment? = null
    private var tomorrowFragment: ConstellationPageFragment? = null
    private var weekFragment: ConstellationPageFragment? = null
    private var monthFragment: ConstellationPageFragment? = null
    private var tabMediator: TabLayoutMediator? = null

    /**
     * One title per pager page, in the same order as the fragments built in setupPager.
     */
    private val tabTitles = listOf("今日运势", "明日运势", "本周运势", "本月运势")

    /**
     * bindFortune uses this table to map a returned name to its icon. The name must match an entry
     * exactly for the header to change.
     */
    private val constellations = mutableListOf(
        ConstellationData("摩羯座", R.mipmap.ic_x_1_capricorn, "12.22 - 1.19", false),
        ConstellationData("水瓶座", R.mipmap.ic_x_2_aquarius, "1.20 - 2.18", false),
        ConstellationData("双鱼座", R.mipmap.ic_x_3_pisces, "2.19 - 3.20", false),
        ConstellationData("白羊座", R.mipmap.ic_x_4_aries, "3.21 - 4.19", false),
        ConstellationData("金牛座", R.mipmap.ic_x_5_taurus, "4.20 - 5.20", false),
        ConstellationData("双子座", R.mipmap.ic_x_6_gemini, "5.21 - 6.21", false),
        ConstellationData("巨蟹座", R.mipmap.ic_x_7_cancer, "6.22 - 7.22", false),
        ConstellationData("狮子座", R.mipmap.ic_x_8_leo, "7.23 - 8.22", false),
        ConstellationData("处女座", R.mipmap.ic_x_9_virgo, "8.23 - 9.22", false),
        ConstellationData("天秤座", R.mipmap.ic_x_10_libra, "9.23 - 10.23", false),
        ConstellationData("天蝎座", R.mipmap.ic_x_11_scorpio, "10.24 - 11.21", false),
        ConstellationData("射手座", R.mipmap.ic_x_12_sagittarius, "11.22 - 12.21", false)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before constellation is logged or read below, or the field would
        // still be null.
        ARouter.getInstance().inject(this)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityConstellationBinding.inflate(layoutInflater)
        Logger.logDebug("星座 : $constellation")
        setContentView(binding.root)

        binding.topBar.setOnApplyWindowInsetsListener(InsetsListeners.listener)
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvName.setOnClickListener {
            constellation?.takeIf { it.isNotEmpty() }?.let { name ->
                val dialog = ConstellationFortuneDialog(name)
                dialog.show(supportFragmentManager, "DIALOG_CONSTELLATION")
            }
        }

        setupPager()

        // launchWhenStarted suspends this collection while the activity is below STARTED, so the
        // header is not updated in the background.
        lifecycleScope.launchWhenStarted {
            launch {
                viewModel.fortune.collect { data ->
                    if (data != null) {
                        // Broadcast the current constellation before showing its fortune
                        FlowCache.stateFlow("KEY_CONSTELLATION")
                            .emit(Resource.Success(constellation!!))
                        bindFortune(data)
                    }
                }
            }
        }

        // Requests the first load. The collector above renders whatever the view model emits.
        constellation?.takeIf { it.isNotEmpty() }?.let { viewModel.setName(it) }

        // A name that differs from the current one replaces it, and a null value falls back to an
        // entry from the table. The result is then broadcast and loaded.
        viewModel.observeChannel("KEY_ConstellationActivity").observe(this) {
            if (constellation != it) {
                constellation = it ?: "双鱼座"
                FlowCache.sharedFlow("KEY_CONSTELLATION").tryEmit(Resource.Success(constellation!!))
                viewModel.setName(constellation!!)
            }
        }
    }

    /**
     * Creates the four page fragments with indices 0 to 3, matching the positions in tabTitles.
     */
    private fun setupPager() {
        todayFragment = ConstellationPageFragment.createFragment(0)
        tomorrowFragment = ConstellationPageFragment.createFragment(1)
        weekFragment = ConstellationPageFragment.createFragment(2)
        monthFragment = ConstellationPageFragment.createFragment(3)

        val fragments = arrayOf<Fragment>(
            todayFragment!!,
            tomorrowFragment!!,
            weekFragment!!,
            monthFragment!!
        )
        val adapter = MyPageAdapter(this, tabTitles, fragments)
        binding.viewPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            this.adapter = adapter
            // With four pages and a limit of 4, every page stays created once laid out, so
            // switching tabs does not rebuild them.
            offscreenPageLimit = 4
        }
        val tabLayout = binding.tabLayout
        // The mediator labels each tab by its position in tabTitles. It is attached only after the
        // adapter is set, because TabLayoutMediator requires ViewPager2 to have an adapter when
        // attach is called.
        tabMediator = TabLayoutMediator(tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }
        tabMediator?.attach()
    }

    /**
     * The header changes only when the fortune's name matches a table entry. Otherwise the icon
     * and name keep their previous values, while the summary is rebuilt on every call.
     */
    private fun bindFortune(today: ConstellationJuHeBean) {
        constellations.forEach { data ->
            if (today.name == data.name) {
                binding.ivIcon.setImageResource(data.img)
                binding.tvName.text = data.name
            }
        }

        // trimIndent strips the shared leading whitespace so that each line starts at its label.
        val fortune = """
                 健康指数: ${today.health}%
                 财运指数: ${today.money}%
                 幸运颜色: ${today.color}
                 幸运数字: ${today.number}
                 速配星座: ${today.qFriend}
                 """.trimIndent()

        binding.tvFortune.text = fortune
    }

    companion object

}
