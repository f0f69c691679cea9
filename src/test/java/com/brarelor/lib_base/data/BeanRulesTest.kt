/*
 * Parses server-shaped JSON with a plain Gson and checks the values the beans derive: holiday
 * weekday names, ad ordering, signed account amounts and business names, and function-group
 * ordering. The generic responses are read through a TypeToken so Gson keeps the element types of
 * the list or map inside BaseResponse.
 */
package com.brarelor.lib_base.data

import com.brarelor.lib_base.data.reward.AccountDetail
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The rules the data beans carry, on what Retrofit's Gson converter makes of the server's JSON. */
class BeanRulesTest {
    private val gson = Gson()

    @Test
    fun holidayWeekNumbersNameTheWeekday() {
        val type = object : TypeToken<BaseResponse<List<HolidayDetailBean>>>() {}.type
        val response: BaseResponse<List<HolidayDetailBean>> = gson.fromJson(
            """{"code":"2000","msg":"ok","data":[
                {"festival":"元旦","year":2027,"month":1,"day":1,"week":"5","xiuJia":"1天","jiaNum":1},
                {"festival":"x","year":2027,"month":1,"day":3,"week":"7","jiaNum":0},
                {"festival":"y","year":2027,"month":1,"day":4,"week":"","jiaNum":0}]}""", type
        )
        val days = response.data

        // The JSON keys festival and xiuJia are read back through holiday and xiu.
        assertEquals("元旦", days[0].holiday)
        assertEquals("1天", days[0].xiu)
        // A week of 5 gives 星期五 and 7 gives 星期日, so 7 names Sunday. An empty week string gives
        // null instead of a name.
        assertEquals("星期五", days[0].getWeekStr())
        assertEquals("星期日", days[1].getWeekStr())
        assertNull(days[2].getWeekStr())
    }

    @Test
    fun adListsSortByAscendingSortNumAndAfterNull() {
        val ads = mutableListOf(
            ADDataBean.ListAd(sortNum = 5, source = "b"),
            ADDataBean.ListAd(sortNum = 2, source = "a"),
        )
        // sort() uses ListAd's own compareTo, putting sortNum 2 before 5. Compared with null, an
        // ad returns 1, so it orders after null.
        ads.sort()

        assertEquals(listOf("a", "b"), ads.map { it.source })
        assertEquals(1, ads[0].compareTo(null))
    }

    @Test
    fun accountRecordsSignTheAmountByFlagAndNameTheBusiness() {
        val detail = gson.fromJson(
            """{"current":1,"records":[
                {"amount":1.5,"amountFlag":"D","businessType":5},
                {"amount":0.3,"amountFlag":"N","businessType":4},
                {"amount":2.0,"amountFlag":"X","businessType":42}]}""",
            AccountDetail::class.java
        )
        val r = detail.records

        // Flag D prefixes a minus and N a plus. The unknown flag X gives an empty amount. Business
        // types 5 and 4 name 提现 and 签到, and 42 gives an empty name.
        assertEquals("-1.5" to "提现", r[0].money() to r[0].type())
        assertEquals("+0.3" to "签到", r[1].money() to r[1].type())
        assertEquals("" to "", r[2].money() to r[2].type())
    }

    @Test
    fun funcGroupsSortBySortNumAndAHeaderShowsItsGroupName() {
        val type = object : TypeToken<BaseResponse<Map<String, List<FuncBean>>>>() {}.type
        val response: BaseResponse<Map<String, List<FuncBean>>> = gson.fromJson(
            """{"code":"2000","msg":"ok","data":{"mine":[
                {"sortNum":2,"title":"历史今天","type":"native","shareDesc":"历史"},
                {"sortNum":1,"title":"生肖查询","type":"native"}]}}""", type
        )
        // sorted() uses FuncBean's ordering, putting sortNum 1 before 2. A bean built from
        // groupName alone returns the group name as its shareDesc and has no title.
        val mine = response.data["mine"]!!.sorted()
        val header = FuncBean(groupName = "mine")

        assertEquals(listOf("生肖查询", "历史今天"), mine.map { it.title })
        assertEquals("mine", header.shareDesc)
        assertNull(header.title)
    }
}
