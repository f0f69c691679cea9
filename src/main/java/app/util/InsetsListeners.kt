package app.util

import android.view.View
import android.view.WindowInsets

/**
 * The window-insets listeners of screens that draw behind the system bars (decor not fitting
 * system windows): the view they are set on takes the status bar inset as its top padding (the
 * navigation-bar form: the navigation bar inset as its bottom padding). The insets go on
 * unconsumed. Callers name the status-bar listener in several ways; all are the same listener.
 */
object InsetsListeners : View.OnApplyWindowInsetsListener {

    /** The object itself, as some callers pass it: the status-bar listener. */
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets =
        statusBar.onApplyWindowInsets(v, insets)


    private val statusBar = View.OnApplyWindowInsetsListener { view, insets ->
        view.setPadding(view.paddingLeft, insets.systemWindowInsetTop, view.paddingRight, view.paddingBottom)
        insets
    }

    @JvmField
    val navBarListener: View.OnApplyWindowInsetsListener = View.OnApplyWindowInsetsListener { view, insets: WindowInsets ->
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.systemWindowInsetBottom)
        insets
    }

    @JvmField val insetsListener: View.OnApplyWindowInsetsListener = statusBar
    @JvmField val listener: View.OnApplyWindowInsetsListener = statusBar
    @JvmField val statusBarListener: View.OnApplyWindowInsetsListener = statusBar
    @JvmField val DEFAULT: View.OnApplyWindowInsetsListener = statusBar
    @JvmField val INSETS_LISTENER: View.OnApplyWindowInsetsListener = statusBar
    @JvmField val applyListener: View.OnApplyWindowInsetsListener = statusBar
    @JvmField val defaultInsetsListener: View.OnApplyWindowInsetsListener = statusBar
    @JvmField val windowInsetsListener: View.OnApplyWindowInsetsListener = statusBar
    @JvmField val applyInsetsListener: View.OnApplyWindowInsetsListener = statusBar
    @JvmField val instance: View.OnApplyWindowInsetsListener = statusBar
    @JvmField val statusBarInsets: View.OnApplyWindowInsetsListener = statusBar
    @JvmField val statusBarInsetsListener: View.OnApplyWindowInsetsListener = statusBar
    @JvmField val windowInsets: View.OnApplyWindowInsetsListener = statusBar

    /** No backing field: the object's own INSTANCE field has that name on the JVM. */
    val INSTANCE: View.OnApplyWindowInsetsListener get() = statusBar
}
