/*
 * Declares the reward-task endpoints as suspend POST calls whose replies Gson unwraps into
 * BaseResponse of the named data type. AppApi builds the instance used at runtime.
 */
package app.api

import retrofit2.http.POST
import retrofit2.http.Body
import retrofit2.http.Headers
import com.brarelor.lib_base.data.BaseResponse
import com.brarelor.lib_base.data.RewardTask
import com.brarelor.lib_base.data.reward.AccountData
import com.brarelor.lib_base.data.reward.AccountDetail
import com.brarelor.lib_base.data.reward.GetMoney
import com.brarelor.lib_base.data.reward.SignDay
import com.brarelor.lib_base.data.reward.TodayTask
import okhttp3.RequestBody

interface RewardApi {
    /**
     * 签到
     */
    @POST("/sn-video/user/daySign")
    suspend fun getDaySign(): BaseResponse<SignDay>

    /**
     * 执行任务
     */
    @POST("/sn-video/user/doTask")
    @Headers("Content-Type: application/json")
    suspend fun doTask(@Body code: RequestBody): BaseResponse<RewardTask>

    /**
     * 今日任务数量
     */
    @POST("/sn-video/user/todayTaskCount")
    suspend fun getTodayTaskCount(): BaseResponse<TodayTask>


    @POST("/sn-video/user/accountCount")
    suspend fun getAccountCount(): BaseResponse<AccountData>

    /**
     * Takes a raw RequestBody, so the caller serializes the payload and sets its media type.
     * getDraw works the same way.
     */
    @POST("/sn-video/user/accountDetail")
    suspend fun getAccountDetail(@Body data: RequestBody): BaseResponse<AccountDetail>

    @POST("/sn-video/user/draw")
    suspend fun getDraw(@Body data: RequestBody): BaseResponse<GetMoney>

}
