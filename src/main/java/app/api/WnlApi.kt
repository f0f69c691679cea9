package app.api

import retrofit2.Call as pdpdpdbdbb_2
import retrofit2.http.POST as bPddddPbdP_2
import retrofit2.http.GET as dbbbppdP_2
import retrofit2.http.Body as Pppd_2
import retrofit2.http.Headers as ddpPd_2
import retrofit2.http.Url as bbdPpdbp_2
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

/**
 * Endpoints under /wnl return BaseResponse, except the two calls whose target is passed in.
 */
interface WnlApi {

    @bPddddPbdP_2("/wnl/getAllHolidayData")
    suspend fun getAllHolidays(): BaseResponse<List<HolidaysBean.Holidays>>

    /**
     * This method, getNewsInfo and getFuncs declare a JSON Content-Type. checkVersion,
     * submitFeedback and getHistoryToday pass typed bodies with no header declared.
     */
    @bPddddPbdP_2("/wnl/advert/getAppAdvert")
    @ddpPd_2("Content-Type: application/json")
    suspend fun getAdverts(@Pppd_2 body: ADBodyRequest): BaseResponse<ADDataBean>

    @bPddddPbdP_2("/wnl/getHolidayData")
    suspend fun getHolidays(): BaseResponse<List<HolidayDetailBean>>

    @bPddddPbdP_2("/wnl/version/get")
    suspend fun checkVersion(@Pppd_2 body: UpdateRequestBody): BaseResponse<UpdateData>

    @dbbbppdP_2("/wnl/healthtip")
    @ddpPd_2("Content-Type: application/json")
    suspend fun getHealthTip():BaseResponse<Any>


    @bPddddPbdP_2("/wnl/advert/getNewsInfoData")
    @ddpPd_2("Content-Type: application/json")
    suspend fun getNewsInfo(@Pppd_2 body: RequestBody):BaseResponse<List<NewsInfoBean>>

    @bPddddPbdP_2("/wnl/getFestivalData")
    suspend fun getFestivals():BaseResponse<List<HolidayAllBean>>

    /**
     * This method and getUrlText are not suspend. Their annotation has no path, so the target
     * comes entirely from the parameter, and the caller must run the returned pdpdpdbdbb_2.
     */
    @dbbbppdP_2
    fun downloadFile(@bbdPpdbp_2 path: String): pdpdpdbdbb_2<ResponseBody>

    @dbbbppdP_2
    fun getUrlText(@bbdPpdbp_2 url: String): pdpdpdbdbb_2<String>

    @bPddddPbdP_2("/wnl/advert/getToDayPic")
    suspend fun getCalendarImage(): BaseResponse<CalendarImageData>

    /**
     * The result maps each String key to a list of FuncBean.
     */
    @bPddddPbdP_2("/wnl/advert/getFuncData")
    @ddpPd_2("Content-Type: application/json")
    suspend fun getFuncs(@Pppd_2 body: RequestBody): BaseResponse<Map<String, List<FuncBean>>>

    @bPddddPbdP_2("/wnl/advice/add")
    suspend fun submitFeedback(@Pppd_2 data:FeedbackRequestBody):BaseResponse<Any>

    @bPddddPbdP_2("/wnl/getHistoryData")
    suspend fun getHistoryToday(@Pppd_2 body:HistoryToday.HistoryRequestBody):BaseResponse<List<HistoryToday>>


}
