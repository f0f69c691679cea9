/*
 * Holds a view's six padding values, absolute and relative, captured together.
 */
package app.util

data class ViewPaddingState(
    val left: Int, val top: Int,
    val right: Int, val bottom: Int,
    val start: Int, val end: Int
)
