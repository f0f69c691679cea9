/*
 * A closed set of states: two carry no data, SignSuccess holds a SignDay and SignToday holds a
 * TodayTask.
 */
package app.sign.state

import com.brarelor.lib_base.data.reward.SignDay
import com.brarelor.lib_base.data.reward.TodayTask

sealed class SignState {
    object SignIdle : SignState()
    data class SignSuccess(val data: SignDay) : SignState()
    object SignEmpty : SignState()
    data class SignToday(val data: TodayTask) : SignState()

}
