/*
 * Shows the details of one solar term whose name arrives in the ARouter "name" extra, and loads an
 * ad below them. onCreate pushes the name into a conflated channel. solarTerms turns each name
 * into an API query run on the IO dispatcher. SolarTermsCollector then renders the reply on the
 * collecting coroutine's dispatcher. A null reply, from a missing service or a caught exception,
 * and any nonzero error_code both end in showRequestFailed. The channel and flow are property
 * initializers, so they exist before onCreate uses them.
 */
package com.brarelor.module_mine.ui.juhe

import android.os.Bundle
import android.text.Html
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import ad.template.AdTemplateLoader
import ads.base.AdRequest
import app.api.ApiServices
import app.util.InsetsListeners
import app.util.Logger as LogUtils
import app.util.ScreenUtils
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.lib_base.data.juhe.JuHeBaseBean
import com.brarelor.lib_base.data.juhe.JuHeSolarTermsBean
import com.brarelor.module_mine.data.JuHe
import com.brarelor.module_mine.databinding.ActivitySolarTermsDetailBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 24节气
 */
@Route(path = "/mine/solar_terms_detail")
class SolarTermsDetailActivity :BaseActivity() {

    /**
     * Filled by ARouter inject in onCreate; it is both the query value sent to the API and the
     * title shown once a result arrives.
     */
    @Autowired(name = "name")
    @JvmField
    var name: String? = null
    private lateinit var  binding:ActivitySolarTermsDetailBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the coroutine below reads name, otherwise name stays null and no request
        // is ever sent.
        ARouter.getInstance().inject(this);
        //跳转传参
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding= ActivitySolarTermsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.statusBarView.setOnApplyWindowInsetsListener(InsetsListeners.listener)
        binding.ivBack.setOnClickListener {
            finish()
        }
        lifecycleScope.launchWhenCreated {
            launch {
                if (!name.isNullOrEmpty()) {
                    // This send does not suspend because the channel is conflated; with a
                    // rendezvous channel it would wait forever, since the collector is only
                    // started on the next line.
                    channel.send(name!!)
                }
                // The channel is never closed, so this collect keeps running until lifecycleScope
                // is cancelled when the activity is destroyed.
                solarTerms.collect(SolarTermsCollector(this@SolarTermsDetailActivity))
            }
        }
        //广告
        val adTemplateLoader=AdTemplateLoader()
        // Ad width in dp is the screen width less 20; for example, a 360 dp screen gives 340.
        val adSize= ScreenUtils.instance.getScreenWidthDp(this@SolarTermsDetailActivity)-20
        val adRequest = AdRequest.AdRequestBuilder()
            .slotId("ad_solar_terms")
            .width(adSize.toInt())
            .height(0)
            .container(binding.frameAdContainer)
            .build()
        adTemplateLoader.loadAd(this,null,adRequest, "24节气")
    }

    /**
     * Capacity -1 is Channel.CONFLATED: only the newest name is kept and send never suspends.
     */
    private val channel = Channel<String>(-1)
    private val solarTerms = SolarTermsFlowMapper(
        channel.consumeAsFlow()//将channel转换成flow
    )
        .flowOn(Dispatchers.IO)//flow函数上游的代码将在其他调度器进行，下游依旧使用原调度器
        .onStart {
        }
        .catch{
            //网络错误处理
            LogUtils.logError("error: ${it.message}")
            // Emitting null drives the collector into its null branch, which also reports failure;
            // after catch the flow completes and no later names are handled.
            emit(null)
            showRequestFailed()
        }
        .conflate()

    /**
     * Adapts the stream of names into a stream of API replies, one request per name received.
     */
    private class SolarTermsFlowMapper(private val source: Flow<String>) : Flow<JuHeBaseBean<List<JuHeSolarTermsBean>>?> {
        override suspend fun collect(collector: FlowCollector<JuHeBaseBean<List<JuHeSolarTermsBean>>?>) {
            source.collect(TranslatedNameCollector(collector))
        }

        /**
         * 按节气名称请求接口，把结果发往下游
         */
        private class TranslatedNameCollector(private val collector: FlowCollector<JuHeBaseBean<List<JuHeSolarTermsBean>>?>) :
            FlowCollector<String> {
            /**
             * Emits null when ApiServices or its service is null; an exception thrown by the
             * request propagates up to the catch operator.
             */
            override suspend fun emit(value: String) {
                collector.emit(
                    ApiServices.getInstance()?.getApisService()?.querySolarTerms(
                        "YOUR_JUHE_API_KEY",
                        "",
                        value
                    )
                )
            }
        }
    }

    private class SolarTermsCollector(private val activity: SolarTermsDetailActivity) : FlowCollector<JuHeBaseBean<List<JuHeSolarTermsBean>>?> {
        override suspend fun emit(value: JuHeBaseBean<List<JuHeSolarTermsBean>>?) {
            //对请求进行正确判断
            value?.let {
                // Only error_code 0 counts as success; any other code shows the failure text.
                if (it.error_code == 0) {
                    //正确
                    activity.hideLoading()
                    val list = mutableListOf<JuHe>()
                    val result = it.result
                        if(!result.isNullOrEmpty()){
                            for( i in result){
                                // Each entry becomes a JuHe whose content is an HTML fragment with
                                // bold headings; a null field is appended as the text "null".
                                list.add(JuHe(i?.name,
                                    StringBuilder().
                                    append("<br/>").
                                    append("<b>节气公历日期</b>: <br/>").
                                    append(i?.pub_date).append("<br/>").append("<br/>").

                                    append("<b>节气农历日期</b>: <br/>").
                                    append(i?.pri_date).append("<br/>").append("<br/>").

                                    append("<b>节气时间</b>: <br/>").
                                    append(i?.pub_time).append("<br/>").append("<br/>").

                                    append("<b>节气简介</b>: ").
                                    append(i?.des).append("<br/>").

                                    append("<b>节气由来</b>: ").
                                    append(i?.youLai).append("<br/>").

                                    append("<b>节气习俗</b>: ").
                                    append(i?.xiSu).append("<br/>").

                                    append("<b>节气养生建议</b>: ").
                                    append(i?.heath).toString()))
                            }
                        }
                    // Only the first entry is displayed; with a null or empty result the screen is
                    // left unchanged.
                    if(list.isNotEmpty()){
                        activity.binding.tvContent.text=Html.fromHtml(list[0].content,Html.FROM_HTML_MODE_COMPACT)
                        activity.binding.tvTitle.text=activity.name
                    }
                } else {
                    //接口错误
                    activity.showRequestFailed()
                }
            } ?: kotlin.run {
                //网络不通
                activity.showRequestFailed()
            }
        }

    }

    private fun hideLoading(){

    }

    /**
     * Replaces the content text with the failure message; the title is left as it was.
     */
    private fun showRequestFailed(){
        binding.tvContent.text="请求失败"
    }

}
