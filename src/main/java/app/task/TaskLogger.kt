/*
 * Formats durations and logs task events for a queue to the task runner's logger at fine level.
 */
package app.task

// Rounds a nanosecond duration to s, ms or µs and right-aligns it in six columns.
fun formatDuration(ns: Long): String {
    // Thresholds sit at 999.5 units, so 999_500 ns gives 1 ms, not 1000 µs. Negative values
    // subtract the half because division truncates toward zero.
    return if (ns <= -999_500_000L) {
        "${((ns - 500_000_000L) / 1000_000_000L)} s "
    } else if (ns <= -999_500L) {
        "${((ns - 500_000L) / 1000_000L)} ms"
    } else if (ns <= 0L) {
        "${((ns - 500L) / 1000L)} \u00b5s"
    } else if (ns < 999_500L) {
        "${((ns + 500L) / 1000L)} \u00b5s"
    } else if (ns < 999_500_000L) {
        "${((ns + 500_000L) / 1000_000L)} ms"
    } else {
        "${((ns + 500_000_000L) / 1000_000_000L)} s "
    }.padStart(6)
}


fun logTask(task: Task, queue: TaskQueue, message: String) {
    logTaskEvent(task, queue, message)
}


fun logTaskEvent(task: Task, queue: TaskQueue, message: String) {
    // Pads the message to 22 columns so the task names line up.
    TaskRunner.logger.fine("${queue.name} ${message.padEnd(22)}: ${task.name}")
}
