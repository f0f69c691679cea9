/*
 * Models an operation's state as loaded data, a failure carrying its exception, or a loading
 * marker with no data; toString labels each case.
 */
package app.util

sealed class Result2<out R> {
    data class Success<out T>(val data: T) : Result2<T>()
    data class Error(val exception: Exception) : Result2<Nothing>()
    object Loading : Result2<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            Loading -> "Loading"
        }
    }
}
