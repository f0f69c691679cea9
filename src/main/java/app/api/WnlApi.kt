/*
 * Declares endpoints for holiday, festival and history data, adverts, news, function lists,
 * version checks and feedback. Data calls are suspend functions returning BaseResponse.
 * downloadFile and getUrlText instead hand back a Call for the caller to run.
 */
package app.api

import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.GET
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Url
import com.brarelor.lib_base.data.ADBodyRequest
import com.brarelor.lib_base.data.ADDataBean
import com.brarelor.lib_base.data.BaseResponse
import com.brarelor.lib_base.data.CalendarImageData
import com.brarelor.lib_base.data.FeedbackRequestBody
import com.brarelor.lib_base.data.FuncBean
import com.brarelor.lib_base.data.HistoryToday
import com.brarelor.lib_base.data.HolidayAllBean
import com.brarelor.lib_base.data.HolidayDetailBean
import com.brarelor.lib_base.data.HolidaysBean
import com.brarelor.lib_base.data.NewsInfoBean
import com.brarelor.lib_base.data.UpdateData
import com.brarelor.lib_base.data.UpdateRequestBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

interface WnlApi {

    @POST("/wnl/getAllHolidayData")
    suspend fun getAllHolidays(): BaseResponse<List<HolidaysBean.Holidays>>

    /**
     * ADBodyRequest is a typed object, and the Gson converter serializes it to JSON for the body.
     */
    @POST("/wnl/advert/getAppAdvert")
    @Headers("Content-Type: application/json")
    suspend fun getAdverts(@Body body: ADBodyRequest): BaseResponse<ADDataBean>

    /**
     * Differs from getAllHolidays in both path and bean type, returning a list of
     * HolidayDetailBean.
     */
    @POST("/wnl/getHolidayData")
    suspend fun getHolidays(): BaseResponse<List<HolidayDetailBean>>

    @POST("/wnl/version/get")
    suspend fun checkVersion(@Body body: UpdateRequestBody): BaseResponse<UpdateData>

    /**
     * The only suspend GET. With BaseResponse<Any>, Gson fills data with generic maps, lists or
     * primitives, so callers must cast it.
     */
    @GET("/wnl/healthtip")
    @Headers("Content-Type: application/json")
    suspend fun getHealthTip():BaseResponse<Any>


    @POST("/wnl/advert/getNewsInfoData")
    @Headers("Content-Type: application/json")
    suspend fun getNewsInfo(@Body body: RequestBody):BaseResponse<List<NewsInfoBean>>

    @POST("/wnl/getFestivalData")
    suspend fun getFestivals():BaseResponse<List<HolidayAllBean>>

    /**
     * This method and getUrlText are not suspend. Their annotation has no path, so the target
     * comes entirely from the parameter, and the caller must run the returned Call.
     */
    @GET
    fun downloadFile(@Url path: String): Call<ResponseBody>

    @GET
    fun getUrlText(@Url url: String): Call<String>

    @POST("/wnl/advert/getToDayPic")
    suspend fun getCalendarImage(): BaseResponse<CalendarImageData>

    /**
     * The reply data maps each string key to its own list of FuncBean entries.
     */
    @POST("/wnl/advert/getFuncData")
    @Headers("Content-Type: application/json")
    suspend fun getFuncs(@Body body: RequestBody): BaseResponse<Map<String, List<FuncBean>>>

    @POST("/wnl/advice/add")
    suspend fun submitFeedback(@Body data:FeedbackRequestBody):BaseResponse<Any>

    /**
     * The request body type is nested inside HistoryToday, and the reply is a list of the outer
     * type.
     */
    @POST("/wnl/getHistoryData")
    suspend fun getHistoryToday(@Body body:HistoryToday.HistoryRequestBody):BaseResponse<List<HistoryToday>>


}
