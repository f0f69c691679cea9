/*
 * Backs a withdraw page. It loads the account, flags the fixed-amount options that the account
 * lists as usable, and sends withdraw requests to the server. The option rows live in one shared
 * list whose items are changed in place. The account load and item clicks signal a conflated
 * refresh channel, and moneyListFlow re-emits that same list for each signal. Withdraw requests
 * pass through a conflated channel, and withdrawFlow turns each into a ResultState answer.
 * withdrawResult collects those answers and forwards them to callbacks and to withdrawResultFlow.
 * A countdown helper reports its ticks through caller callbacks.
 */
package com.brarelor.module_reward.ui.money

import state.ResultState
import androidx.lifecycle.ViewModel
import app.api.AppApi
import app.util.Logger
import com.brarelor.lib_base.data.reward.AccountData
import com.brarelor.lib_base.data.reward.GetMoney
import com.brarelor.module_reward.data.GetMoneyData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import withdraw.WithdrawResult

class GetMoneyViewModel : ViewModel() {

    /**
     * This is a cold flow, so each collection makes a new account request. The body runs only when
     * the flow is collected, so moneyList and refreshChannel, declared below, are initialized by
     * then. A non-2000 code, null data, a missing api instance or any thrown error each end in a
     * single null emission.
     */
    val accountFlow: Flow<AccountData?> = flow {
        emit(
            AppApi.getInstance()?.getApi()?.getAccountCount()
                ?.let {
                    val account = it.data
                    if (it.code == "2000" && account != null) {
                        Logger.instance.logDebug( "${account.usableAmount}")
                        // Each usable value other than 200 and 500 flags the last row with that
                        // name. For example, usableAmount ["0.5","50"] sets last = 1 on the 0.5
                        // and 50 rows, and a value that matches no row is ignored. Flags set here
                        // are never cleared by a later load.
                        account.usableAmount.forEach {value->
                            if (value!="200" && value!="500"){
                                val result = moneyList.indexOfLast { it.name == value }
                                if (result>=0){
                                    moneyList[result].last=1
                                }
                            }
                        }
                        // The conflated channel takes this signal at once, and moneyListFlow then
                        // re-emits the updated list.
                        refreshChannel.send(Unit)
                        account
                    } else {
                        null
                    }
                })
    }.flowOn(Dispatchers.IO)
        .catch {
            emit(null)
        }

    fun accountFlow(): Flow<AccountData?> = accountFlow

    /**
     * These rows are shared and changed in place, and only the 0.3 row starts checked. Both click
     * handling and usable-amount matching pick rows by name, so a repeated name would leave the
     * earlier row unreachable.
     */
    private val moneyList = listOf(
        GetMoneyData(0,  1, "0.3",  isCheck = true),
        GetMoneyData(0,  2, "0.5"),
        GetMoneyData(0,  3, "50"),
        GetMoneyData(0,  4, "100"),
        GetMoneyData(0,  5, "200", -1),
        GetMoneyData(0,  6, "500", -1)
    )

    /**
     * Conflated, so several signals sent before the collector runs collapse into one.
     */
    private val refreshChannel = Channel<Unit>(Channel.CONFLATED)

    /**
     * Emits nothing until a refresh signal arrives, then emits the same list instance every time,
     * so a consumer comparing by reference sees no change. Because the channel is received as a
     * flow, concurrent collectors split the signals instead of each getting all of them.
     */
    val moneyListFlow = object : Flow<List<GetMoneyData>> {
        override suspend fun collect(collector: FlowCollector<List<GetMoneyData>>) {
            refreshChannel
                .receiveAsFlow()
                .collect {
                    collector.emit(moneyList)
                }
        }
    }

    /**
     * 开启自定义的倒计时任务
     * @param total 总时长（秒）
     * @param intervalMillis 默认1000ms（1秒）
     * @return 返回协程Job，用于取消
     */
    fun startCountdown(
        total: Int = 5,
        intervalMillis: Long = 1000,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
    ): Job {
        // Emits total+1 values with a delay after each one, including after 0. With total 5 and
        // 1000 ms the ticks are 5, 4, 3, 2, 1, 0, and onFinish follows about 6 s after start.
        // onCompletion also fires when the returned Job is cancelled, so onFinish runs on cancel
        // as well.
        return flow {
            for (time in total downTo 0) {
                emit(time)
                delay(intervalMillis)
            }
        }
            .flowOn(Dispatchers.Main)
            .onStart {
                onStart?.invoke()
            }
            .onCompletion {
                onFinish?.invoke()
            }
            .onEach {
                onTick(it)
            }
            .launchIn(scope)
    }



    /**
     * Checks exactly one row: the last one whose name equals the clicked name. A null click only
     * logs. A name that matches no row leaves newIndex at 0, so the first row becomes checked.
     */
    fun onItemClick(data: GetMoneyData?){
        Logger.instance.logDebug("clickListener ${data?.name}")
        data?:return
        var newIndex = 0
        moneyList.forEachIndexed { index, item ->
            if (item.name == data.name) {
                newIndex = index
            }
        }
        Logger.instance.logDebug("clickListener ${moneyList[newIndex].isCheck}")
        Logger.instance.logDebug("clickListener $newIndex")
        moneyList.forEachIndexed { index, money ->
            money.isCheck=index==newIndex
        }
        Logger.instance.logDebug("clickListener ${moneyList[newIndex].isCheck}")
        // trySend never suspends, and on the conflated channel it replaces any pending signal.
        refreshChannel.trySend(Unit)
    }

    val selectChannel = Channel<GetMoneyData?>(Channel.CONFLATED)
    val selectFlow = selectChannel.receiveAsFlow()

    /**
     * Conflated, so if several requests arrive before withdrawFlow takes one, only the latest
     * reaches the server.
     */
    val withdrawChannel = Channel<Int>(Channel.CONFLATED)
    fun requestWithdraw(value:Int){
        withdrawChannel.trySend(value)
    }

    /** The withdraw page's 立即提现 for the selected option (0 the whole balance, 1..6 the fixed amounts). */
    fun submitWithdraw(value: Int) = requestWithdraw(value)

    val withdrawFlow = object : Flow<ResultState> {
        override suspend fun collect(collector: FlowCollector<ResultState>) {
            withdrawChannel.receiveAsFlow().collect {
                // The value is sent as the drawType field; for example, 3 becomes {"drawType":3}.
                val requestBody = """{"drawType":$it}""".toRequestBody("application/json".toMediaType())
                val result = try {
                    AppApi.getInstance()?.getApi()?.getDraw(requestBody)
                    ?.let { response ->
                        val data = response.data
                        if (response.code == "2000" && data != null) {
                            ResultState.Success(data)
                        } else {
                            ResultState.Fail(response.msg?:"提现失败")
                        }
                    } ?: ResultState.Fail("提现失败")
                } catch (e: Exception) {
                    // Rethrown so that cancelling the collecting scope still stops the flow
                    // instead of turning into an Error answer.
                    if (e is CancellationException) throw e
                    ResultState.Error(e.message ?: "网络异常")
                }
                collector.emit(result)
            }
        }
    }.flowOn(Dispatchers.Main)
        .catch {
            // Errors from the withdraw call are answered above; any other error ends this
            // collection, and later withdraw requests go unanswered until it is collected again.
            emit(ResultState.Error(it.message ?: "网络异常"))
        }

    /**
     * Conflated, so a page that has not yet read an answer sees only the latest one.
     */
    private val withdrawResultChannel = Channel<WithdrawResult>(Channel.CONFLATED)

    /** The withdraw answers as the page shows them, while withdrawResult collects them. */
    fun withdrawResultFlow(): Flow<WithdrawResult> = withdrawResultChannel.receiveAsFlow()

    /**
     * Collects the withdraw answers in [scope]: each goes on to withdrawResultFlow; a withdrawal held
     * for review goes to [onSuccess] with the balance left, a refused or failed one to [onError].
     * The answers carry no token state (a missing login comes back refused, with the server's
     * message), so [onTokenExprise] is not called.
     */
    fun withdrawResult(
        scope: CoroutineScope,
        onSuccess: (Float) -> Unit,
        onError: (String) -> Unit,
        onTokenExprise: () -> Unit,
    ): Job = withdrawFlow.onEach {
        when (it) {
            is ResultState.Success -> {
                // A send on a conflated channel does not suspend, so the page channel is updated
                // before the callback runs. The remaining balance is read from the data as
                // GetMoney.
                withdrawResultChannel.send(WithdrawResult.UnderReview)
                onSuccess((it.data as GetMoney).usableBalance)
            }

            is ResultState.Fail -> {
                withdrawResultChannel.send(WithdrawResult.Failure(it.message))
                onError(it.message)
            }

            is ResultState.Error -> {
                withdrawResultChannel.send(WithdrawResult.Error(it.message))
                onError(it.message)
            }
        }
    }.launchIn(scope)

}
