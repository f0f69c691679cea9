package app.api

import retrofit2.http.POST as bPddddPbdP_2
import retrofit2.http.Body as Pppd_2
import retrofit2.http.Headers as ddpPd_2
import com.brarelor.lib_base.data.BaseResponse
import com.brarelor.lib_base.data.RewardTask
import com.brarelor.lib_base.data.reward.AccountData
import com.brarelor.lib_base.data.reward.AccountDetail
import com.brarelor.lib_base.data.reward.GetMoney
import com.brarelor.lib_base.data.reward.SignDay
import com.brarelor.lib_base.data.reward.TodayTask
import okhttp3.RequestBody

/**
 * All endpoints sit under /sn-video/user and are suspend functions returning BaseResponse.
 */
interface RewardApi {
    /**
     * 签到
     */
    @bPddddPbdP_2("/sn-video/user/daySign")
    suspend fun getDaySign(): BaseResponse<SignDay>

    /**
     * 执行任务
     */
    @bPddddPbdP_2("/sn-video/user/doTask")
    @ddpPd_2("Content-Type: application/json")
    suspend fun doTask(@Pppd_2 code: RequestBody): BaseResponse<RewardTask>

    /**
     * 今日任务数量
     */
    @bPddddPbdP_2("/sn-video/user/todayTaskCount")
    suspend fun getTodayTaskCount(): BaseResponse<TodayTask>


    @bPddddPbdP_2("/sn-video/user/accountCount")
    suspend fun getAccountCount(): BaseResponse<AccountData>

    /**
     * Unlike doTask, no Content-Type header is declared here or on getDraw, so the caller builds
     * the body with its media type.
     */
    @bPddddPbdP_2("/sn-video/user/accountDetail")
    suspend fun getAccountDetail(@Pppd_2 data: RequestBody): BaseResponse<AccountDetail>

    @bPddddPbdP_2("/sn-video/user/draw")
    suspend fun getDraw(@Pppd_2 data: RequestBody): BaseResponse<GetMoney>

}
