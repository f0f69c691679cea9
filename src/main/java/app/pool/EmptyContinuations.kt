/*
 * One shared zero-length array, typed like the continuation arrays that slots return.
 */
package app.pool

import kotlin.coroutines.Continuation
import kotlin.jvm.JvmField

/**
 * 空的延时操作
 * @property EMPTY Array<Continuation<Unit>?>
 */
object EmptyContinuations {
    @JvmField
    val EMPTY: Array<Continuation<Unit>?> = arrayOf()
}
