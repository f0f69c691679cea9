/*
 * Single-method callback that hands the clicked value of type T to a listener.
 */
package app.util

interface ClickListener<T> {
    fun onClick(click: T)
}
