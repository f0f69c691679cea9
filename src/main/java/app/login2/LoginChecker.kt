/*
 * Treats the app as logged in when the stored user has a non-empty token.
 */
package app.login2

import android.content.Context
import com.brarelor.lib_base.core.db.CalendarDatabase
import com.brarelor.lib_base.data.User

object LoginChecker {
    suspend fun loadCurrentUser(context: Context): User? {
        return CalendarDatabase.getInstance(context)?.userDao()?.getUser()
    }

    suspend fun isLoggedIn(context: Context): Boolean {
        val user = loadCurrentUser(context)
        // A missing database, a missing user, or a null or empty token all give false.
        return !user?.token.isNullOrEmpty()
    }
}
