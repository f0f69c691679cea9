/*
 * Reads and writes the stored User row; getUser suspends for a one-off read, while observeUser
 * emits the first row again each time the user table changes.
 */
package app.calendar.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brarelor.lib_base.data.User

@Dao
interface UserDao {

    @Query("SELECT * FROM user")
    suspend fun getUser(): User?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg obj: User)

    @Update
    fun update(vararg obj: User)

    @Delete
    fun delete(vararg obj: User)

    @Query("SELECT * FROM user LIMIT 1")
    fun observeUser(): LiveData<User?>
}
