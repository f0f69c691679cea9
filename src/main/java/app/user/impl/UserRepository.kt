/*
 * Keeps the signed-in user's state. fetchUserInfo stores the login API's profile in the local user
 * table, and loadUser reads that row back for the login and VIP checks. Every VIP answer goes
 * through parseVipEndDate, whose day count or sentinel codes decide the result.
 */
package app.user.impl

import android.content.Context
import app.api.ApiClient
import app.login.loginApi
import app.util.Logger
import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.lib_base.data.User
import java.util.Calendar
import lunar.calendar.DateUtils

object UserRepository {
    /** The form the launcher, the mine tab and the ad manager call it in. */
    val instance: UserRepository get() = this

    /**
     * True for any non-null result except -2, so the "-1" sentinel counts as valid, while "0",
     * blank and unparseable dates do not.
     */
    fun isVipDateValid(vipEndDate: String?): Boolean {
        val daysUntilVipEnd = parseVipEndDate(vipEndDate)
        return daysUntilVipEnd != null && daysUntilVipEnd != -2L
    }

    /**
     * Applies the isVipDateValid rule to the stored user's date; with no stored user the date is
     * null, so the result is false.
     */
    suspend fun checkVip(context: Context): Boolean {
        val user = loadUser(context)
        val daysUntilVipEnd = parseVipEndDate(user?.vipEndDate)
        return !(daysUntilVipEnd == null || daysUntilVipEnd == -2L)
    }

    suspend fun isLoggedIn(context: Context): Boolean {
        val user = loadUser(context)
        return !user?.token.isNullOrEmpty()
    }

    suspend fun fetchUserInfo(context: Context?) {
        try {
            val responseData = ApiClient.getInstance()?.loginApi?.fetchUserInfo()
            // Any other code, or a null response when the client or API is absent, leaves the
            // stored user untouched.
            if (responseData?.code == "2000") {
                val wxUser = responseData.data
                wxUser?.let {
                    val user = it.user
                    val sex = if (user.sex == "男") 1 else 0
                    // A null context throws here, and the Throwable catch below logs it instead of
                    // rethrowing.
                    CalendarDatabase.getDatabase(context!!)?.userDao()?.insert(
                        User(
                            0,
                            user.id,
                            user.name,
                            user.mobile,
                            user.wxOpenId,
                            sex,
                            user.portrait,
                            it.token,
                            user.vipEndDate
                        )
                    )
                }
                Logger.logDebugTagged(
                    "fetchUserInfo", responseData.data.toString()
                )
            }
        } catch (e: Throwable) {
            Logger.logErrorTagged("fetchUserInfo", e.message.toString())
        }
    }

    fun parseVipEndDate(vipEndDate: String?): Long? {
        // 第一步：处理特殊值
        when (vipEndDate) {
            null, "" -> return null
            "-1" -> return -1
            "0" -> return -2
        }

        return try {
            // 获取当前时间
            val today = Calendar.getInstance()
            // Setting the time to 23:59:59 keeps the end date itself inside the VIP period.
            val vipEndDateParsed = DateUtils.parseDate("$vipEndDate 23:59:59", "yyyy-MM-dd HH:mm:ss")

            // 计算天数差
            val daysUntilVipEnd = DateUtils.daysBetweenDates(today.time, vipEndDateParsed) ?: -1

            // 会员已过期或无法计算天数差时返回 -2
            if (daysUntilVipEnd < 0) -2 else daysUntilVipEnd
        } catch (e: Exception) {
            Logger.logError(e.message.toString())
            // A parse failure is logged and gives null, which the callers treat as not VIP.
            null
        }
    }

    suspend fun loadUser(context: Context): User? {
        return CalendarDatabase.getDatabase(context)?.userDao()?.getUser()
    }
}
