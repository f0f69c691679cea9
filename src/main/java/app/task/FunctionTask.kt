/*
 * Wraps a block as a task, and each execute runs the block and returns -1L.
 */
package app.task

class FunctionTask(
    val block: () -> Unit,
     val label: String,
    val repeatable: Boolean,
    name: String,
    cancelable: Boolean,
) : Task(name, cancelable) {


    override fun execute(): Long {
        block.invoke()
        return -1L
    }
}
