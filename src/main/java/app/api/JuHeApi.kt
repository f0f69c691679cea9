/*
 * Declares form-encoded POST endpoints as suspend functions. Each sends a key field plus query
 * fields, and Gson maps the reply into the declared bean, most of them wrapped in JuHeBaseBean.
 * Every path starts with "/", so Retrofit resolves it from the host root of the base URL and drops
 * any path the base URL has.
 */
package app.api

import retrofit2.http.POST
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field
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

    @POST("/fapig/zodiac/query")
    @FormUrlEncoded
    suspend fun queryZodiac(
        @Field("key") key: String,
        @Field("keyword") keyword: String
    ): JuHeBaseBean<JuHeZodiacBean>

    /**
     * The reply data is a list, so one call can return several solar-term entries.
     */
    @POST("/fapig/solarTerms/query")
    @FormUrlEncoded
    suspend fun querySolarTerms(
        @Field("key") key: String,
        @Field("year") year: String,
        @Field("name") name: String
    ): JuHeBaseBean<List<JuHeSolarTermsBean>>

    @POST("/fapig/alarm/queryV2")
    @FormUrlEncoded
    suspend fun queryAlarm(
        @Field("key") key: String,
        @Field("city_code") city_code: String
    ): JuHeBaseBean<List<JuHeAlarmBean>>

    //梦的解析
    @POST("/dream/query")
    @FormUrlEncoded
    suspend fun queryDream(
        @Field("key") key: String,
        @Field("q") text: String,
        @Field("cid") cid: String,
        @Field("full") name: String
    ): JuHeBaseBean<List<DreamDetailBean>>

    //生日运势
    @POST("/fapig/birthdayBook/query")
    @FormUrlEncoded
    suspend fun queryBirthdayBook(
        @Field("key") key: String,
        @Field("keyword") keyword: String
    ): JuHeBaseBean<JuHeBirthdayBookBean>

    //简要天气
    @POST("/simpleWeather/query")
    @FormUrlEncoded
    suspend fun querySimpleWeather(
        @Field("key") key: String,
        @Field("city") city: String
    ): WeatherJuHeBean

    /**
     * getConstellation, getConstellationWeek and getConstellationMonth hit the same path with the
     * same fields and differ only in return type. The caller must pick the method whose bean
     * matches the shape returned for the type value it sends.
     */
    @POST("/constellation/getAll")
    @FormUrlEncoded
    suspend fun getConstellation(
        @Field("key") key: String,
        @Field("consName") name: String,
        @Field("type") type: String
    ): ConstellationJuHeBean

    @POST("/constellation/getAll")
    @FormUrlEncoded
    suspend fun getConstellationWeek(
        @Field("key") key: String,
        @Field("consName") name: String,
        @Field("type") type: String
    ): JuHeWeekBean

    @POST("/constellation/getAll")
    @FormUrlEncoded
    suspend fun getConstellationMonth(
        @Field("key") key: String,
        @Field("consName") name: String,
        @Field("type") type: String
    ): JuHeMonthBean

    /**
     * Returns the body as a String instead of a bean, which leaves parsing to the caller.
     */
    @POST("/simpleWeather/life")
    @FormUrlEncoded
    suspend fun getSimpleLife(
        @Field("key") key: String,
        @Field("city") city: String
    ): String


    //IP地址
    @POST("/ip/ipNewV3")
    @FormUrlEncoded
    suspend fun queryIpAddress(
        @Field("key") key: String,
        @Field("ip") ip: String
    ): JuHeBaseBean<JuHeAddressBean>


    /**
     * Uses the same key-plus-keyword form as queryZodiac and queryBirthdayBook, and returns a
     * single object wrapped in JuHeBaseBean.
     */
    @POST("/fapig/birthdayPassword/query")
    @FormUrlEncoded
    suspend fun queryBirthdayPassword(
        @Field("key") key: String,
        @Field("keyword") keyword: String
    ): JuHeBaseBean<JuHeBirthdayPBean>

}
