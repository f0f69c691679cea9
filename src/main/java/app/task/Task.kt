/*
 * Base for named tasks that subclasses run through execute, with each task bound to at most one
 * TaskQueue.
 */
package app.task

import okhttp3.internal.concurrent.TaskQueue

abstract class Task(val name: String, val cancelable: Boolean = true) {

    var queue: TaskQueue? = null


    var deadlineNanos = -1L


    fun assignQueue(queue: TaskQueue) {

        val currentQueue = this.queue
        if (currentQueue == queue) {
            return
        }
        // Assigning the same queue again returns early, but a different queue throws
        // IllegalStateException.
        check(currentQueue == null) { "task is in multiple queues" }
        this.queue = queue
    }


    abstract fun execute(): Long

    override fun toString(): String = name
}
