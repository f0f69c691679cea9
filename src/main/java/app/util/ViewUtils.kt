/*
 * Extension helpers for views. They set the overscroll mode of a ViewPager2's inner RecyclerView,
 * install window-insets listeners that receive the padding the view had at install time, convert
 * between dp and pixels, check for RTL layout and show long toasts. applyWindowInsetsListener
 * records the padding, registers the listener, then requests insets once the view is attached. The
 * functions at the end repeat several extensions with the receiver as the first argument. They
 * carry distinct JVM names so they do not clash with the extensions' own JVM signatures.
 */
package app.util

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

//通过反射设置 ViewPager2 内部 RecyclerView 的 overScrollMode
fun ViewPager2.setViewPagerOverScrollMode(scrollMode: Int) {
    try {
            // The field is looked up by its private name on the runtime class. If it is absent or
            // not a RecyclerView, the exception is logged and the mode stays unchanged.
            val field = javaClass.getDeclaredField("mRecyclerView")
            field.isAccessible = true
            val recyclerView = field.get(this) as RecyclerView
            recyclerView.overScrollMode = scrollMode
        } catch (e: Exception) {
        Logger.logError( e.message.toString())
        }
}

/** The call form the tab fragments use: setViewPagerOverScrollMode(viewPager, mode). */
@JvmName("setViewPagerOverScrollModeOf")
fun setViewPagerOverScrollMode(viewPager: ViewPager2, scrollMode: Int) = viewPager.setViewPagerOverScrollMode(scrollMode)

fun View.applyWindowInsetsListener(
    f: (View, windowInsetsCompat: WindowInsetsCompat, state: ViewPaddingState) -> Unit
) {
    // 第一步：获取初始状态
    val initialState = getPaddingState(this)

    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        // 第二步：调用用户逻辑
        f(view, insets, initialState)
        insets // 返回原 insets 给下一个处理者
    }

    requestInsetsWhenAttached()
}

fun View.isRtlLayout(): Boolean {
    return layoutDirection == View.LAYOUT_DIRECTION_RTL
}
fun Context.contextDpToPx(dipValue: Float): Float {
    return dipValue * resources.displayMetrics.density + 0.5f
}
fun Fragment.fragmentDpToPx(dipValue: Float): Float {
    return dipValue * resources.displayMetrics.density + 0.5f
}

fun View.viewPxToDp(pxValue: Float): Int {
    return (pxValue / resources.displayMetrics.density + 0.5f).toInt()
}

fun View.viewDpToPx(dipValue: Float): Float {
    return dipValue * resources.displayMetrics.density + 0.5f
}

fun Context.contextPxToDp(pxValue: Float): Float {
    val density = resources.displayMetrics.density
    // 通常 density 不可能为 0，但为了所谓的"零容忍"，我们检查一下
    return pxValue / (if (density <= 0f) 1f else density) + 0.5f
}

fun View.requestInsetsWhenAttached() {
    if (isAttachedToWindow) {
        requestApplyInsets()
    } else {
        // Insets are only dispatched to attached views, so the request waits for attachment. The
        // listener stays registered and requests insets again on every later attach.
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.requestApplyInsets()
                // 这里的逻辑是：只要 View 被重新 Attach，就重新请求 Insets
            }
            override fun onViewDetachedFromWindow(v: View) { }
        })
    }
}

/**
 * 提取 padding 状态
 */
private fun getPaddingState(view: View): ViewPaddingState {
    return ViewPaddingState(
        view.paddingLeft, view.paddingTop,
        view.paddingRight, view.paddingBottom,
        view.paddingStart, view.paddingEnd
    )
}

//显示长时 Toast
fun Fragment.showFragmentToast(message:String) {
    Toast.makeText(requireContext(),message,Toast.LENGTH_LONG).show()
}
//显示长时 Toast
fun Context.showContextToast(message:String) {
    Toast.makeText(this,message,Toast.LENGTH_LONG).show()
}

// The same helpers in the form many callers write them: the receiver as the first argument.
@JvmName("contextDpToPxOf")
fun contextDpToPx(context: Context, dipValue: Float): Float = context.contextDpToPx(dipValue)

@JvmName("viewDpToPxOf")
fun viewDpToPx(view: View, dipValue: Float): Float = view.viewDpToPx(dipValue)

@JvmName("isRtlLayoutOf")
fun isRtlLayout(view: View): Boolean = view.isRtlLayout()

@JvmName("showContextToastOf")
fun showContextToast(context: Context, message: String) = context.showContextToast(message)

@JvmName("showFragmentToastOf")
fun showFragmentToast(fragment: Fragment, message: String) = fragment.showFragmentToast(message)
