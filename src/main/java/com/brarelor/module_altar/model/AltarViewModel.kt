/*
 * Holds the altar screen's state: public lamps, the user's own lamps, fee options, wish fees,
 * popup data and the payment result. Each is loaded from the altar API in viewModelScope and
 * published with postValue. A code other than "2000" or a thrown error yields null or an empty
 * list. One mutable orderReq is shared by the detail, fee and pay flows: loadLightDetail and
 * selectFee set its feeId, onPayClick copies the entered text into it, and submitUniOrder sends
 * it. When the user is not logged in at pay time, a tagged login dialog opens, and the init
 * collector submits the order once a login success with that tag arrives.
 */
package com.brarelor.module_altar.model

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import altar.ApiFactory
import calendar.StatisticsUtils as AltarStatisticsUtils
import app.api.ApiClient
import com.brarelor.module_altar.bean.FeeConfig
import com.brarelor.module_altar.bean.LampData
import com.brarelor.module_altar.bean.MyLampData
import com.brarelor.module_altar.bean.WishFee
import com.brarelor.module_altar.bean.request.LightPageReq
import com.brarelor.module_altar.bean.request.MyLightPageReq
import com.brarelor.module_altar.bean.request.UniOrderReq
import com.brarelor.module_altar.bean.response.LightDetailResp
import com.brarelor.module_altar.bean.response.LightPageResp
import com.brarelor.module_altar.bean.response.MyLightPageResp
import com.brarelor.module_altar.bean.response.PopupDataResp
import com.brarelor.module_altar.bean.response.UniOrderResp
import com.brarelor.module_altar.bean.response.WXPayResponse
import com.brarelor.module_login.ui.LoginDialogFragment
import kotlinx.coroutines.launch
import app.login2.LoginChecker
import resource.FlowCache
import resource.Resource
import app.util.Logger

class AltarViewModel : ViewModel() {
    private val _lampList = MutableLiveData<List<LampData>>()
    val lampList: LiveData<List<LampData>>
        get() = _lampList
    private val _myLampList = MutableLiveData<List<MyLampData>>()
    val myLampList: LiveData<List<MyLampData>>
        get() = _myLampList
    val lightText = MutableLiveData<String>()
    val userName = MutableLiveData<String>()
    /**
     * Starts at 0, so loadLightDetail writes the first fee config's id into orderReq before the
     * user taps any fee.
     */
    val selectedFeeIndex = MutableLiveData(0)
    /**
     * While null, loadLightDetail and submitUniOrder return without a request, and both find
     * methods return null.
     */
    var orderReq: UniOrderReq? = null
    private val _feeConfigs = MutableLiveData<List<FeeConfig>>()
    val feeConfigs: LiveData<List<FeeConfig>>
        get() = _feeConfigs
    private val _wishFees = MutableLiveData<List<WishFee>>()
    val wishFees: LiveData<List<WishFee>>
        get() = _wishFees
    /**
     * Set to the order's pay response when the order call succeeds, or to null on any failure.
     */
    val payResponse = MutableLiveData<WXPayResponse?>()

    private val _popupData = MutableLiveData<PopupDataResp?>()
    val popupData: LiveData<PopupDataResp?>
        get() = _popupData

    init {
        viewModelScope.launch {
            // Collects for the whole life of viewModelScope; Error, Idle and Loading states are
            // ignored.
            FlowCache.observeState("KEY_LOGIN")
                .collect {

                    when (it) {

                        is Resource.Error -> {

                        }

                        is Resource.Idle -> {

                        }

                        is Resource.Loading -> {

                        }

                        is Resource.Success -> {
                            Logger.logDebugTagged(
                                "EventBus",
                                "EventBus.KEY_LOGIN Success tag = ${it.success}"
                            )
                            // Matches the tag given to LoginDialogFragment in onPayClick, so a
                            // login started there submits the pending order.
                            when (it.success) {
                                "UNI_ORDER_LOGIN_TAG" -> {
                                    submitUniOrder()
                                }

                            }
                        }
                    }
                }
        }
    }

    fun loadLightDetail() {
        // For type 2 the config id comes from the user's own lamp, so loadMyLampList must have
        // finished first; otherwise recordId is used. If the id is null, no request runs and
        // feeConfigs keeps its old value.
        val lightConfigId = when (orderReq?.type) {
            2 -> findCurrentMyLamp()?.lightConfigId
            else -> orderReq?.recordId
        } ?: return

        viewModelScope.launch {
            try {
                val altarService =
                    ApiClient.getInstance()?.let { ApiFactory.createAltarApi(it) }
                val resp = altarService?.getLightDetail(lightConfigId)
                if (resp != null && resp.code == "2000") {
                    val feeConfigs = (resp.data as LightDetailResp).feeConfigs
                    // Fills display text on each config in place; for example timeLong 30 with
                    // timeUnit 1 gives "30天", and any other unit gives "年".
                    feeConfigs?.forEachIndexed { index, configData ->
                        configData.timeText = String.format(
                            "%d%s",
                            configData.timeLong,
                            if (configData.timeUnit == 1) "天" else "年"
                        )
                        configData.priceText = "价格:${configData.totalPrice}元  ${configData.avgPrice}元/天"
                        // With forever non-zero the text is "送永久会员"; otherwise memberDay 7 gives
                        // "送7天会员". When both are 0, vipText is left unset.
                        if (configData.forever != 0 || configData.memberDay != 0) {
                            configData.vipText =
                                "送${if (configData.forever == 0) "${configData.memberDay}天" else "永久"}会员"
                        }

                        // Keeps orderReq.feeId in step with the selected index when the list is
                        // reloaded.
                        selectedFeeIndex.value?.let {
                            if (index == it) {
                                orderReq?.feeId = configData.id
                            }
                        }
                    }
                    _feeConfigs.postValue(feeConfigs)
                } else
                    _feeConfigs.postValue(null)
            } catch (e: Throwable) {
                Logger.logErrorTagged("fetchLightDetail", "${e.message}")
                _feeConfigs.postValue(null)
            }
        }
    }


    /**
     * Returns the first lamp in lampList whose id equals orderReq.recordId. Returns null if
     * orderReq, recordId or the list is missing, or if no lamp matches.
     */
    fun findCurrentLamp(): LampData? {
        orderReq?.recordId?.let {
            lampList.value?.forEach { lampData ->
                if (lampData.id == it)
                    return lampData
            }
        }
        return null
    }

    /**
     * Only logs. It never writes lightText, which is read by onPayClick.
     */
    fun onLightTextChanged(text: CharSequence) {
        Logger.logDebugTagged("AltarViewModel", "onLightTextChanged text = ${lightText.value}")
        Logger.logDebugTagged("AltarViewModel", "onLightTextChanged text = ${text.toString().length}")
    }

    fun selectFee(index: Int) {
        // The index is posted asynchronously, but feeId is set at once from the current
        // feeConfigs. An index outside the list makes it[index] throw.
        selectedFeeIndex.postValue(index)
        feeConfigs.value?.let {
            val fee = it[index]
            if (fee != null) {
                orderReq?.feeId = fee.id
            }
        }
    }

    fun loadMyLampList(context: Context) {
        viewModelScope.launch {
            // A logged-out user gets an empty list without an API call, so findCurrentMyLamp then
            // finds nothing.
            if (!LoginChecker.isLoggedIn(context)) {
                //未登录
                _myLampList.postValue(emptyList())
                return@launch
            }
            try {
                val altarService =
                    ApiClient.getInstance()?.let { ApiFactory.createAltarApi(it) }
                val resp = altarService?.getMyLightPage(MyLightPageReq())
                val result = if (resp != null && resp.code == "2000") {
                    (resp.data as MyLightPageResp)?.records
                } else
                    null
                _myLampList.postValue(result ?: emptyList())
            } catch (e: Throwable) {
                Logger.logErrorTagged("fetchLightPage", "${e.message}")
                _myLampList.postValue(emptyList())
            }
        }
    }

    /**
     * Same lookup as findCurrentLamp, but searches the user's own lamps.
     */
    fun findCurrentMyLamp(): MyLampData? {
        orderReq?.recordId?.let {
            myLampList.value?.forEach { lampData ->
                if (lampData.id == it)
                    return lampData
            }
        }
        return null
    }

    fun onPayClick(view: View) {
        // The click is labelled "立即还愿" for type 3 and "立即点亮" for all other types.
        AltarStatisticsUtils.trackWishClick(
            view.context,
            if (orderReq?.type == 3) "立即还愿" else "立即点亮"
        )
        viewModelScope.launch {
            // Text and user name are copied before the login check, so an order submitted later by
            // the init collector carries them too.
            orderReq?.lightTxt = lightText.value
            orderReq?.userName = userName.value
            val context = view.context
            if (!LoginChecker.isLoggedIn(context)) {
                (context as? FragmentActivity)?.supportFragmentManager?.let {
                    LoginDialogFragment().show(
                        it,
                        "UNI_ORDER_LOGIN_TAG"
                    )
                }
            } else {
                submitUniOrder()
            }
        }
    }

    fun loadPopup() {
        viewModelScope.launch {
            try {
                val altarService =
                    ApiClient.getInstance()?.let { ApiFactory.createAltarApi(it) }
                val resp = altarService?.getPopup()
                if (resp != null && resp.code == "2000") {
                    // On success the popup data is posted as-is, even when it is null.
                    _popupData.postValue(resp.data)
                } else
                    _popupData.postValue(null)
            } catch (e: Throwable) {
                Logger.logErrorTagged("fetchPopup", "${e.message}")
                _popupData.postValue(null)
            }
        }
    }

    fun loadWishFees() {
        viewModelScope.launch {
            try {
                // Starts empty, so a code other than "2000" posts an empty list; a success with
                // null data posts null.
                var result: List<WishFee>? = emptyList()
                val altarService =
                    ApiClient.getInstance()?.let { ApiFactory.createAltarApi(it) }
                val resp = altarService?.getWishFees()
                if (resp != null && resp.code == "2000") {
                    result = resp.data
                }
                Logger.logErrorTagged("fetchWishFee", "result = $result")
                _wishFees.postValue(result)
            } catch (e: Throwable) {
                Logger.logErrorTagged("fetchWishFee", "${e.message}")
                _wishFees.postValue(emptyList())
            }
        }
    }

    fun submitUniOrder() {
        viewModelScope.launch {
            // Reads orderReq once when the coroutine starts. If it is null, nothing is posted to
            // payResponse.
            val req = orderReq ?: return@launch
            try {
                val altarService =
                    ApiClient.getInstance()?.let { ApiFactory.createAltarApi(it) }
                val resp = altarService?.uniOrder(req)
                if (resp != null && resp.code == "2000") {
                    payResponse.postValue((resp.data as UniOrderResp).wxPayResponse)
                } else
                    payResponse.postValue(null)
            } catch (e: Throwable) {
                Logger.logErrorTagged("uniOrder", "${e.message}")
                payResponse.postValue(null)
            }
        }
    }

    /**
     * Fills lampList, which findCurrentLamp searches. A failure posts an empty list, so earlier
     * entries are cleared.
     */
    fun loadLightPage() {
        viewModelScope.launch {
            try {
                val altarService =
                    ApiClient.getInstance()?.let { ApiFactory.createAltarApi(it) }
                val resp = altarService?.getLightPage(LightPageReq())
                val result = if (resp != null && resp.code == "2000") {
                    (resp.data as LightPageResp)?.records
                } else
                    null
                _lampList.postValue(result ?: emptyList())
            } catch (e: Throwable) {
                Logger.logErrorTagged("fetchLightPage", "${e.message}")
                _lampList.postValue(emptyList())
            }
        }
    }

    companion object
}
