/*
 * Keeps a growable array of reusable slots and hands them out while holding the pool's own lock.
 * acquire grows the array when the count reaches its length, then scans from nextIndex, creating
 * empty slots, until one slot's tryAcquire(this) returns true. release lowers the count and
 * resumes the continuations that the slot's detach returns. An optional count flow is created on
 * the first getCountFlow call and gets a +1 or -1 update outside the lock. Each acquired slot must
 * be released once so that size stays right.
 */
package app.pool

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.ddbbdd_2

/**
 * 对象池管理类
 * @property slots Array<S?>? 对象池数组
 * @property countFlow MutableStateFlow<Int>? 数量监视
 * @property nextIndex Int
 * @property size Int
 */
abstract class ObjectPool<S : AuthApi<*>> {
    private var slots: Array<S?>? = null
    var size = 0
        private set
    private var countFlow: MutableStateFlow<Int>? = null
    abstract fun createSlot(): S
    abstract fun createArray(size: Int): Array<S?>

    var nextIndex = 0
    fun acquire(): S {
        var slot: S?
        var countFlow: MutableStateFlow<Int>? = null
        synchronized(this) {
            var slots = slots
            if (slots == null) {
                slots = createArray(2).also { this.slots = it }
            } else if (size >= slots!!.size) slots = slots.copyOf(2 * slots!!.size).also { this.slots = it }
            var i = nextIndex
            while (true) {
                slot = slots!![i]
                if (slot == null) slot = createSlot().also { slots!![i] = it }
                i++
                if (i >= slots!!.size) i = 0
                if (slot!!.tryAcquire(this)) break
            }
            // The next scan starts just past the slot taken and wraps to 0 at the end of the
            // array.
            nextIndex = i
            ++size
            countFlow = this.countFlow
        }
        countFlow?.let {
            ddbbdd_2.bbppbdp(it, 1)
        }
        return slot!!
    }

    fun release(slot: S) {
        var countFlow: MutableStateFlow<Int>? = null
        val cont: Array<Continuation<Unit>?>
        synchronized(this) {
            --size
            countFlow = this.countFlow
            if (size == 0) nextIndex = 0
            cont = slot.detach(this)
        }
        // Resuming happens after the synchronized block, so the pool's lock is not held during
        // resumeWith.
        for (c in cont) c?.resumeWith(Result.success(Unit))
        countFlow?.let {
            ddbbdd_2.bbppbdp(it, -1)
        }
    }

    fun getCountFlow(): StateFlow<Int> = synchronized(this) {
        countFlow ?: MutableStateFlow(size).also { countFlow = it }
    }

    val slotArray: Array<S?>?
        get() {
            return this.slots
        }
}
