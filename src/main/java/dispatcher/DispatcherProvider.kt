/*
 * Gives static access to the standard coroutine dispatchers, with several aliases that all map to
 * the IO dispatcher.
 */
package dispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers the app's flows and launches run on. */
object DispatcherProvider {
    @JvmStatic
    fun io(): CoroutineDispatcher = Dispatchers.IO

    @JvmStatic
    fun default(): CoroutineDispatcher = Dispatchers.Default

    @JvmStatic
    fun main(): CoroutineDispatcher = Dispatchers.Main

    /**
     * Both aliases return the IO dispatcher, so code that takes either one runs on the shared IO
     * pool.
     */
    @JvmStatic
    fun provideIODispatcher(): CoroutineDispatcher = io()

    @JvmStatic
    fun dispatcher(): CoroutineDispatcher = io()
}
