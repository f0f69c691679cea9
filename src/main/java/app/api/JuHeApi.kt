package app.api

import retrofit2.http.POST as bPddddPbdP_2
import retrofit2.http.FormUrlEncoded as bpdPbdPPbd_2
import retrofit2.http.Field as pPpdbdPbpd_2
import com.brarelor.lib_base.data.juhe.ConstellationJuHeBean
import com.brarelor.lib_base.data.juhe.DreamDetailBean
import com.brarelor.lib_base.data.juhe.JuHeAddressBean
import com.brarelor.lib_base.data.juhe.JuHeAlarmBean
import com.brarelor.lib_base.data.juhe.JuHeBaseBean
import com.brarelor.lib_base.data.juhe.JuHeBirthdayBookBean
import com.brarelor.lib_base.data.juhe.JuHeBirthdayPBean
import com.brarelor.lib_base.data.juhe.JuHeMonthBean
import com.brarelor.lib_base.data.juhe.JuHeSolarTermsBean
import com.brarelor.lib_base.data.juhe.JuHeWeekBean
import com.brarelor.lib_base.data.juhe.JuHeZodiacBean
import com.brarelor.lib_base.data.juhe.WeatherJuHeBean

/**
 * 聚合api
 */
interface JuHeApi {

    /**
     * Every call takes the key as its first argument, and the caller must supply it each time.
     */
    @bPddddPbdP_2("/fapig/zodiac/query")
    @bpdPbdPPbd_2
    suspend fun queryZodiac(
        @pPpdbdPbpd_2("key") key: String,
        @pPpdbdPbpd_2("keyword") keyword: String
    ): JuHeBaseBean<JuHeZodiacBean>

    @bPddddPbdP_2("/fapig/solarTerms/query")
    @bpdPbdPPbd_2
    suspend fun querySolarTerms(
        @pPpdbdPbpd_2("key") key: String,
        @pPpdbdPbpd_2("year") year: String,
        @pPpdbdPbpd_2("name") name: String
    ): JuHeBaseBean<List<JuHeSolarTermsBean>>

    @bPddddPbdP_2("/fapig/alarm/queryV2")
    @bpdPbdPPbd_2
    suspend fun queryAlarm(
        @pPpdbdPbpd_2("key") key: String,
        @pPpdbdPbpd_2("city_code") city_code: String
    ): JuHeBaseBean<List<JuHeAlarmBean>>

    //梦的解析
    @bPddddPbdP_2("/dream/query")
    @bpdPbdPPbd_2
    suspend fun queryDream(
        @pPpdbdPbpd_2("key") key: String,
        @pPpdbdPbpd_2("q") text: String,
        @pPpdbdPbpd_2("cid") cid: String,
        @pPpdbdPbpd_2("full") name: String
    ): JuHeBaseBean<List<DreamDetailBean>>

    //生日运势
    @bPddddPbdP_2("/fapig/birthdayBook/query")
    @bpdPbdPPbd_2
    suspend fun queryBirthdayBook(
        @pPpdbdPbpd_2("key") key: String,
        @pPpdbdPbpd_2("keyword") keyword: String
    ): JuHeBaseBean<JuHeBirthdayBookBean>

    //简要天气
    @bPddddPbdP_2("/simpleWeather/query")
    @bpdPbdPPbd_2
    suspend fun querySimpleWeather(
        @pPpdbdPbpd_2("key") key: String,
        @pPpdbdPbpd_2("city") city: String
    ): WeatherJuHeBean

    /**
     * This method and the next two hit the same endpoint and differ only in return type. The type
     * argument has to match the bean expected: getConstellation, JuHeWeekBean or JuHeMonthBean. In
     * queryDream, text is sent as q and name is sent as full. querySimpleWeather returns
     * WeatherJuHeBean directly rather than a JuHeBaseBean wrapper.
     */
    @bPddddPbdP_2("/constellation/getAll")
    @bpdPbdPPbd_2
    suspend fun getConstellation(
        @pPpdbdPbpd_2("key") key: String,
        @pPpdbdPbpd_2("consName") name: String,
        @pPpdbdPbpd_2("type") type: String
    ): ConstellationJuHeBean

    @bPddddPbdP_2("/constellation/getAll")
    @bpdPbdPPbd_2
    suspend fun getConstellationWeek(
        @pPpdbdPbpd_2("key") key: String,
        @pPpdbdPbpd_2("consName") name: String,
        @pPpdbdPbpd_2("type") type: String
    ): JuHeWeekBean

    @bPddddPbdP_2("/constellation/getAll")
    @bpdPbdPPbd_2
    suspend fun getConstellationMonth(
        @pPpdbdPbpd_2("key") key: String,
        @pPpdbdPbpd_2("consName") name: String,
        @pPpdbdPbpd_2("type") type: String
    ): JuHeMonthBean

    /**
     * The response comes back as a raw String, and the caller must parse it.
     */
    @bPddddPbdP_2("/simpleWeather/life")
    @bpdPbdPPbd_2
    suspend fun getSimpleLife(
        @pPpdbdPbpd_2("key") key: String,
        @pPpdbdPbpd_2("city") city: String
    ): String


    //IP地址
    @bPddddPbdP_2("/ip/ipNewV3")
    @bpdPbdPPbd_2
    suspend fun queryIpAddress(
        @pPpdbdPbpd_2("key") key: String,
        @pPpdbdPbpd_2("ip") ip: String
    ): JuHeBaseBean<JuHeAddressBean>


    @bPddddPbdP_2("/fapig/birthdayPassword/query")
    @bpdPbdPPbd_2
    suspend fun queryBirthdayPassword(
        @pPpdbdPbpd_2("key") key: String,
        @pPpdbdPbpd_2("keyword") keyword: String
    ): JuHeBaseBean<JuHeBirthdayPBean>

}
