/*
 * Renders one fortune page whose mode is the integer stored under "arg_data". It inflates the
 * binding, sets up two recommendation lists, and hides the score widgets for modes 2 to 4. While
 * the view is at least STARTED, three coroutines run side by side. The first renders
 * recommendation entries from funcListFlow. The second collects the view-model flow that matches
 * the mode and binds it. The third watches the "KEY_CONSTELLATION" cache and passes successful
 * payloads to the view model's send method for the mode. The score helpers turn integer scores
 * into fixed phrases in 90/80/70 bands.
 */
package com.brarelor.module_fortune.ui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.miromex.MiroMex
import app.util.ImageLoader
import app.util.Logger

import com.brarelor.lib_base.base.BaseFragment
import com.brarelor.lib_base.data.FuncBean
import com.brarelor.lib_base.data.juhe.ConstellationJuHeBean
import com.brarelor.lib_base.data.juhe.JuHeMonthBean
import com.brarelor.lib_base.data.juhe.JuHeWeekBean
import com.brarelor.module_fortune.databinding.ConstellationPageFragmentBinding
import com.brarelor.module_fortune.ui.adapter.AlmanacTipsAdapter
import com.umeng.analytics.MobclickAgent

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import resource.FlowCache
import resource.Resource

class ConstellationPageFragment : BaseFragment() {

    companion object {
        /**
         * Stores the mode under "arg_data". Every later read uses the same key with a default of
         * 0, so a missing value behaves like mode 0.
         */
        fun newInstance(fortunes: Int): ConstellationPageFragment {
            val bundle = Bundle()
            val fragment = ConstellationPageFragment()
            bundle.putInt("arg_data", fortunes)
            fragment.arguments = bundle
            return fragment
        }

        /** The forms the callers use: ConstellationActivity's createFragment, FortuneFragment's factory.createFragment. */
        fun createFragment(fortunes: Int) = newInstance(fortunes)
        /**
         * Returns the companion itself, so factory.createFragment(n) is the same call as
         * createFragment(n).
         */
        val factory get() = this
    }

    /**
     * Scoped to this fragment by viewModels(). The same instance is also passed to both adapters
     * in onViewCreated.
     */
    private val viewModel: ConstellationPageViewModel by viewModels()
    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ConstellationPageFragmentBinding
    /**
     * Built with true and shown in the two-column rcvDaji grid. Nullable until onViewCreated,
     * which is why submitList is reached through ?.
     */
    private var tipsAdapter: AlmanacTipsAdapter? = null
    /**
     * Built with false and shown in the single-column rcvYi list.
     */
    private var newsAdapter: AlmanacTipsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it.
        binding = ConstellationPageFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two columns. Nested scrolling and focus are turned off for this list and for rcvYi.
        binding.rcvDaji.apply {
            layoutManager = GridLayoutManager(this@ConstellationPageFragment.context, 2)
            isNestedScrollingEnabled = false
            isFocusable = false
        }

        binding.rcvYi.apply {
            layoutManager = LinearLayoutManager(this@ConstellationPageFragment.context)
            isNestedScrollingEnabled = false
            isFocusable = false
        }

        // The top score text is made focusable, while both lists are not.
        binding.tvConstellationAllTop.isFocusable = true

        // Each adapter gets this fragment and the shared view model. The boolean is the only
        // difference between them.
        tipsAdapter = AlmanacTipsAdapter(true, this, viewModel)
        newsAdapter = AlmanacTipsAdapter(false, this, viewModel)
        binding.rcvDaji.adapter = tipsAdapter
        binding.rcvYi.adapter = newsAdapter

        // getInt returns a primitive Int, so the second check always passes when arguments exist.
        // The block is skipped only when arguments are null.
        if (arguments != null && arguments?.getInt("arg_data", 0) != null) {
            when (arguments?.getInt("arg_data", 0)) {
                // Today and tomorrow keep every score widget visible.
                0, 1 -> {}

                // Hides the overall score, the four progress bars, the four score numbers and
                // llScoreView. Modes 3 and 4 hide the same set.
                2 -> {
                    // 隐藏综合与分项评分
                    binding.tvConstellationAllTop.visibility = View.GONE //综合运势
                    binding.tvConstellationAllNumber.visibility = View.GONE
                    binding.pbConstellationYHealth.visibility = View.GONE
                    binding.pbConstellationYMoney.visibility = View.GONE
                    binding.pbConstellationYWork.visibility = View.GONE
                    binding.pbConstellationYLove.visibility = View.GONE
                    binding.pbConstellationYLove.visibility = View.GONE
                    binding.tvConstellationYMoneyNumber.visibility = View.GONE
                    binding.tvConstellationYHealthNumber.visibility = View.GONE
                    binding.tvConstellationYWorkNumber.visibility = View.GONE
                    binding.tvConstellationYLoveNumber.visibility = View.GONE
                    binding.llScoreView.visibility = View.GONE
                }

                // Same widget set as mode 2.
                3 -> {
                    binding.tvConstellationAllTop.visibility = View.GONE //综合运势
                    binding.tvConstellationAllNumber.visibility = View.GONE
                    binding.pbConstellationYHealth.visibility = View.GONE
                    binding.pbConstellationYMoney.visibility = View.GONE
                    binding.pbConstellationYWork.visibility = View.GONE
                    binding.pbConstellationYLove.visibility = View.GONE
                    binding.pbConstellationYLove.visibility = View.GONE
                    binding.tvConstellationYMoneyNumber.visibility = View.GONE
                    binding.tvConstellationYHealthNumber.visibility = View.GONE
                    binding.tvConstellationYWorkNumber.visibility = View.GONE
                    binding.tvConstellationYLoveNumber.visibility = View.GONE
                    binding.llScoreView.visibility = View.GONE
                }

                // Same widget set as mode 2. No fortune flow is collected and no cache payload is
                // forwarded for this mode in the code below.
                4 -> {
                    binding.tvConstellationAllTop.visibility = View.GONE //综合运势
                    binding.tvConstellationAllNumber.visibility = View.GONE
                    binding.pbConstellationYHealth.visibility = View.GONE
                    binding.pbConstellationYMoney.visibility = View.GONE
                    binding.pbConstellationYWork.visibility = View.GONE
                    binding.pbConstellationYLove.visibility = View.GONE
                    binding.pbConstellationYLove.visibility = View.GONE
                    binding.tvConstellationYMoneyNumber.visibility = View.GONE
                    binding.tvConstellationYHealthNumber.visibility = View.GONE
                    binding.tvConstellationYWorkNumber.visibility = View.GONE
                    binding.tvConstellationYLoveNumber.visibility = View.GONE
                    binding.llScoreView.visibility = View.GONE
                }

            }
        }


        // 页面可见时并行收集推荐列表、运势数据和缓存结果
        viewLifecycleOwner.lifecycleScope.launch {
            // Child coroutines are cancelled when the view falls below STARTED and launched again
            // when it returns, so all three collections restart each time.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each collect suspends indefinitely, so every collection needs its own launch
                    // to run at the same time as the others.
                    launch { collectFortuneLists() }

                    launch { collectFortuneData() }

                launch {

                   (
                       FlowCache.observeState("KEY_CONSTELLATION")
                        .onEach { status ->
                            Logger.instance.logDebug("异步接收")
                            // Only Success does anything. Error, Loading and Idle are ignored, so
                            // the page keeps whatever it last showed.
                            when (status) {
                                is Resource.Success -> {
                                    Logger.instance.logDebug("接收 ${status.success}")
                                    // Chooses the view-model entry point by mode. Mode 4 and any
                                    // other value fall through without forwarding anything.
                                    if (arguments != null && arguments?.getInt("arg_data", 0) != null){
                                        when (arguments?.getInt("arg_data", 0)) {
                                            0 -> viewModel.sendToday(status.success)
                                            1 -> viewModel.sendTomorrow(status.success)
                                            2 -> viewModel.sendWeek(status.success)
                                            3 -> viewModel.sendMonth(status.success)
                                        }
                                    }
                                }

                                is Resource.Error -> {}

                                is Resource.Loading -> {}

                                is Resource.Idle -> {}
                            }
                        }
                   ).launchIn(this)
                }



            }
        }
    }


    /**
     * Collects exactly one flow chosen by mode, and this call never returns for modes 0 to 3.
     * Modes 0 and 1 share bindDayFortune, 2 uses bindWeekFortune and 3 uses bindMonthFortune. Any
     * other mode returns at once, which ends that coroutine.
     */
    private suspend fun collectFortuneData() {
        if (arguments != null && arguments?.getInt("arg_data", 0) != null){
            when (arguments?.getInt("arg_data", 0)) {
                0 -> {

                    viewModel.todayFlow
                        .collect { bean: ConstellationJuHeBean? ->
                            bindDayFortune(bean)
                        }
                }

                1 -> {

                    viewModel.tomorrowFlow
                        .collect { bean: ConstellationJuHeBean? ->
                            bindDayFortune(bean)
                        }
                }

                2 -> {
                 viewModel.weekFlow
                     .collect { bean ->
                         bindWeekFortune(bean)
                     }
                }

                3 ->
                {
                    viewModel.monthFlow
                        .collect { bean ->
                            bindMonthFortune(bean)
                        }
                }
            }
        }
    }


    /**
     * Each emission is a map from section key to a list of FuncBean entries. A null emission is
     * skipped and leaves the current UI as it is.
     */
    private suspend fun collectFortuneLists() {

        viewModel.funcListFlow.collect { data ->
            data?.let {
                // The four section keys. A key missing from the map yields null, which the checks
                // below treat the same as an empty list in most branches.
                val fortuneAllList = it["fortune_all"]
                val fortune_blessing = it["fortune_blessing"]
                val fortune_tips = it["fortune_tips"]
                val fortune_news = it["fortune_news"]

                // 更新UI
                if (!fortuneAllList.isNullOrEmpty()) {
                    binding.llAllFortune.visibility = View.VISIBLE
                    ImageLoader.instance.loadCircleImage(
                        context,
                        binding.ivAllFortune,
                        fortuneAllList[0].imgUrl
                    )
                    // A null shareDesc shows as empty text instead of "null".
                    binding.tvAllFortune.text = fortuneAllList[0].shareDesc ?: ""
                    binding.llAllFortune.setOnClickListener {
                        onFortuneClicked(
                            fortuneAllList[0],
                            fortuneAllList[0].title
                        )
                    }
                } else {
                    binding.llAllFortune.visibility = View.GONE
                }
                // Same pattern as fortune_all: the first entry is shown and clickable, or the row
                // is hidden.
                if (!fortune_blessing.isNullOrEmpty()) {
                    binding.llBlessing.visibility = View.VISIBLE
                    ImageLoader.instance.loadCircleImage(
                        context,
                        binding.ivBlessing,
                        fortune_blessing[0].imgUrl
                    )
                    binding.tvBlessing.text = fortune_blessing[0].shareDesc ?: ""
                    binding.llBlessing.setOnClickListener {
                        onFortuneClicked(
                            fortune_blessing[0],
                            fortune_blessing[0].title
                        )
                    }
                } else {
                    binding.llBlessing.visibility = View.GONE
                }
                // The info block is hidden only when both keys are absent. For example, with tips
                // = [] and news = null the outer test passes, neither inner branch runs, and the
                // visibility stays as it was.
                if (fortune_tips != null || fortune_news != null) {
                    if (!fortune_tips.isNullOrEmpty()) {
                        binding.llFortuneInfo.visibility = View.VISIBLE
                        // sorted() orders entries by their element type's natural order. The
                        // adapter receives a new sorted list, not the map's list.
                        val sortedTips = fortune_tips.sorted()
                        tipsAdapter?.submitList(sortedTips)
                    }
                    if (!fortune_news.isNullOrEmpty()) {
                        binding.llFortuneInfo.visibility = View.VISIBLE
                        val sortedNews = fortune_news.sorted()
                        newsAdapter?.submitList(sortedNews)
                    }
                } else {
                    binding.llFortuneInfo.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 绑定今日/明日运势
     */
    private fun bindDayFortune(bean: ConstellationJuHeBean?)
    {
        // Nothing is bound unless error_code is 0 and resultcode is exactly "200".
        if (bean != null) {
            if (bean.error_code == 0 && bean.resultcode == "200") {
                binding.tvHiddenLuckColor.text = "幸运颜色: ${bean.color}"
                binding.tvHiddenLuckNum.text = "幸运数字: ${bean.number}"
                binding.tvQfriend.text = "速配星座: ${bean.qFriend}"
                binding.tvLuckJob.text = bean.summary
                // The raw score strings are shown with a 分 suffix before any parsing, so these
                // texts update even if a later conversion fails.
                binding.tvConstellationYHealthNumber.text = "${bean.health}分"
                binding.tvConstellationYMoneyNumber.text = "${bean.money}分"
                binding.tvConstellationYWorkNumber.text = "${bean.work}分"
                binding.tvConstellationYLoveNumber.text = "${bean.love}分"

                // toInt and toFloat throw on non-numeric text. The first failure skips every later
                // step and jumps to the catch. For example, all "85" and money "8.5" set the
                // overall phrase, then the throw skips the four phrase helpers and the progress
                // bars.
                try {

                    bindAllNumber(bean.all)

                    // A null score stays null and makes the matching helper return without
                    // changing its text.
                    val valueMoney = bean.money?.toInt()
                    val valueHealth = bean.health?.toInt()
                    val valueWork = bean.work?.toInt()
                    val valueLove = bean.love?.toInt()
                    bindMoneyText(valueMoney)
                    bindHealthText(valueHealth)
                    bindWorkText(valueWork)
                    bindLoveText(valueLove)

                    // A null score drives the bar to 0f. Non-null text must parse as a float.
                    binding.pbConstellationYHealth.customProgress = (
                        bean.health?.toFloat() ?: 0f
                    )
                    binding.pbConstellationYMoney.customProgress = (
                        bean.money?.toFloat() ?: 0f
                    )
                    binding.pbConstellationYWork.customProgress = (
                        bean.work?.toFloat() ?: 0f
                    )
                    binding.pbConstellationYLove.customProgress = (
                        bean.love?.toFloat() ?: 0f
                    )
                } catch (e: Exception) {
                    // Any parse failure replaces the top phrase with this fixed text, overwriting
                    // what bindAllNumber may already have set.
                    binding.tvConstellationAllTop.text = "\"进取心强, 取得突破\""
                }
            }
        }
    }

    /**
     * 绑定星座运势
     */
    fun bindWeekFortune(bean: JuHeWeekBean?)
    {
        // The week payload fills the five text rows directly. The score widgets were already
        // hidden for this mode in onViewCreated.
        bean?.let {
            if (it.error_code == 0 && it.resultcode == "200") {
                binding.tvLuckJob.text = it.job
                binding.tvLuckMoney.text = it.money
                binding.tvLuckHealth.text = it.health
                binding.tvLuckWork.text = it.work
                binding.tvLuckLove.text = it.love
            }
        }
    }

    /**
     * 绑定星座运势
     */
    fun bindMonthFortune(bean: JuHeMonthBean?)
    {
        // Like the week binding, except the first row takes the all field instead of job.
        bean?.let {
            if (it.error_code == 0 && it.resultcode == "200") {
                binding.tvLuckJob.text = it.all
                binding.tvLuckMoney.text = it.money
                binding.tvLuckHealth.text = it.health
                binding.tvLuckWork.text = it.work
                binding.tvLuckLove.text = it.love
            }
        }
    }

    /**
     * 处理推荐功能点击并上报统计
     */
    private fun onFortuneClicked(bean: FuncBean, title: String?) {

        // ?. skips handleFunc when getInstance returns null. The analytics event below is sent
        // either way.
        MiroMex.getInstance()?.handleFunc(bean)

        // The event carries the entry title under key_fortune_other. When the title is null, "ad"
        // is sent instead.
        val map2 = HashMap<String, String>()
        map2["key_fortune_other"] = title ?: "ad"
        // Logs the custom event "id_canstellation" with that map through MobclickAgent.
        MobclickAgent.onEvent(
            context,
            "id_canstellation", map2
        )
    }

    /**
     * 综合运势评分
     */
    private fun bindAllNumber(allNumber: String?)
    {
            // Returns without touching views when the fragment is not added. Null or empty input
            // also leaves the texts unchanged.
            if (!isAdded) return
            if (allNumber.isNullOrEmpty()) return
            binding.tvConstellationAllNumber.text = allNumber
            // Throws on non-numeric text after the number has already been shown. The exception
            // reaches the catch in bindDayFortune.
            val number = allNumber.toInt()
            // Bands are at least 90, 80 to 89, 70 to 79, and everything else, including negatives.
            // For example, 85 matches the second branch.
            if (number >= 90) {
                //放平心态, 轻松应对
                binding.tvConstellationAllTop.text = "\"放平心态，轻松应对\""
            }
            else if (80 <= number && number < 90) {
                //进取心强, 取得突破
                binding.tvConstellationAllTop.text = "\"进取心强，取得突破\""
            }
            else if (70 <= number && number < 80) {
                //运势平缓, 不可冒进
                binding.tvConstellationAllTop.text = "\"运势平缓，不可冒进\""
            }
            else {
                //月满盈亏, 诸事小心
                binding.tvConstellationAllTop.text = "\"月满盈亏，诸事小心\""
            }
    }

    /**
     * 爱情运势
     */
    private fun bindLoveText(love: Int?)
    {
            // Uses the same 90/80/70 bands as the overall score. For example, 72 gives the third
            // phrase and 69 falls to the last one.
            if (!isAdded) return
            if (love == null) return
            if (love >= 90) {
                binding.tvLuckLove.text = "单身的社交机会很多，而且还有朋友的助攻。恋爱中的和恋人开启新的阶段，谈婚论嫁正是时候。"
            } else if (love >= 80) {
                binding.tvLuckLove.text = "单身的能通过契机和心上人有独处的机会。恋爱中的说开一些误会，彼此的羁绊也随之加深。"
            } else if (love >= 70) {
                binding.tvLuckLove.text = "单身的会有小人添乱，有误会要及时解开。恋爱中的多依赖自己恋人，别总把心事自己藏着。"
            } else {
                binding.tvLuckLove.text = "此情可待成追忆"
            }
    }

    /**
     * 财运运势
     */
    private fun bindMoneyText(money: Int?)
    {
            // Same band structure, writing to tvLuckMoney. A null score leaves the raw text
            // untouched.
            if (!isAdded) return
            if (money == null) return
            if (money >= 90) {
                binding.tvLuckMoney.text = "财富运势大涨,但也要努力一下，争取更多的进账机会，理财能力也待加强"
            } else if (money >= 80) {
                binding.tvLuckMoney.text = "物质欲望一般般，就是理财意识有待提高，不能有多少钱就花多少，也要给自己存点钱。"
            } else if (money >= 70) {
                binding.tvLuckMoney.text = "受行情波及，谨慎投资。"
            } else {
                binding.tvLuckMoney.text = "运势低迷，注意理财，谨慎下注。"
            }
    }

    /**
     * 工作运势
     */
    private fun bindWorkText(money: Int?)
    {
            // The parameter named money carries the work score here, and the phrase goes to
            // tvLuckWork.
            if (!isAdded) return
            if (money == null) return
            if (money >= 90) {
                binding.tvLuckWork.text = "天时地利人和都齐备，你的雄心壮志有望得到实现，全力以赴的姿态也会得到周围人的支持。"
            } else if (money >= 80) {
                binding.tvLuckWork.text = "很适合在团队中发光发热，能够弥补个人行动的不足，容易带领团队取得卓越的成绩。"
            } else if (money >= 70) {
                binding.tvLuckWork.text = "事业平缓，继续深造学习"
            } else {
                binding.tvLuckWork.text = "工作不易，谨言慎行"
            }
    }

    /**
     * 健康运势
     */
    private fun bindHealthText(money: Int?)
    {
            // The parameter named money carries the health score. Bands match the other helpers,
            // so 90 or more gives the first phrase.
            if (!isAdded) return
            if (money == null) return
            if (money >= 90) {
                binding.tvLuckHealth.text = "身体健康，精力无限"
            } else if (money >= 80) {
                binding.tvLuckHealth.text = "拥有一个健康的身体，才能进行自己想要的事业，注意勤加锻炼"
            } else if (money >= 70) {
                binding.tvLuckHealth.text = "身体运势欠佳，出门跑步，锻炼身体"
            } else {
                binding.tvLuckHealth.text = "谨慎出行"
            }
    }

}
