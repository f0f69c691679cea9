/*
 * Base for the app's activities: it keeps each one in ActivityStack while alive, offers keyboard
 * and status bar helpers, and manages a floating CardView. The card is attached hidden on start
 * and handed out by adContainerView. showCardAnimated reveals and slides it, then hides it when a
 * countdown ends. Showing is skipped within two minutes of the last show time kept in AppConfig.
 */
package com.brarelor.lib_base.base

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import com.brarelor.lib_base.R
import config.AppConfig
import dispatcher.DispatcherProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import app.util.ActivityStack
import app.util.contextDpToPx

abstract class BaseActivity : AppCompatActivity() {
    var cardView: CardView? = null
    var animator: ObjectAnimator? = null

    /**
     * Emits 5 down to 0 and waits a second after each value, so it completes about six seconds
     * after collection starts; being cold, each showCardAnimated call gets its own run.
     */
    val countdownFlow: Flow<Int> = flow {
        for (i in 5 downTo 0) {
            emit(i) // 发射当前值
            delay(1000) // 延迟1秒
        }
    }.flowOn(DispatcherProvider.default()) // 指定延迟的上下文

    fun showKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }

    fun showCardAnimated() {
        if (cardView == null) {
            return
        }
        val currentTime = SystemClock.uptimeMillis()
        // 冷却时间内跳过显示动画
        val cooldownPeriod = 120000
        // Times are uptime milliseconds: last shown at 100000 and now 200000 gives 100000 ≤
        // 120000, so nothing is shown.
        if (currentTime - AppConfig.getLastCardTime() <= cooldownPeriod) {
            return
        }
        // Recorded before showing, so repeated calls inside the window are rejected.
        AppConfig.setLastCardTime(SystemClock.uptimeMillis())
        cardView?.visibility = View.VISIBLE
        //第一次加载动画
        if (animator == null) {
            // Built once and reused; it moves the card 40dp down from its resting place over 1.5s,
            // and auto-cancel stops any other animator on the same target and property when this
            // one starts.
            animator = ObjectAnimator.ofFloat(
                cardView,
                "translationY",
                0f,
                contextDpToPx(this, 40f)
            ).apply {
                duration = 1500
                repeatCount = 0
                setAutoCancel(true)
            }
        }
        animator?.start()
        // Runs in lifecycleScope, so destroying the activity cancels the countdown; onCompletion
        // hides the card on normal end, error or cancellation alike.
        lifecycleScope.launch {
            countdownFlow.catch { cause ->
                // 处理异常
                cardView?.visibility = View.GONE
            }.onCompletion {
                cardView?.visibility = View.GONE
            }.launchIn(this)
        }
    }

    fun hideKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun addCardIfAbsent() {
        // The null check lets onStart and adContainerView both call this while the card is created
        // and attached only once per activity instance.
        if (cardView == null) {
            val root = findViewById<ViewGroup>(android.R.id.content)!!
            cardView = CardView(this).apply {
                setCardBackgroundColor(this@BaseActivity.resources.getColor(R.color.background_white))
            }.also {
                it.radius = 8f
                it.cardElevation = 2f
            }
            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(
                    contextDpToPx(this@BaseActivity, 10f).toInt(),
                    0,
                    contextDpToPx(this@BaseActivity, 10f).toInt(),
                    0
                )// 设置左右边距为10
            }
            // Starts gone so it takes no space until showCardAnimated reveals it.
            cardView?.visibility = View.GONE
            root.addView(cardView, layoutParams)
        }
    }

    /** The view a page's banner ad goes into: the card that showCardAnimated slides in. */
    fun adContainerView(): ViewGroup? {
        addCardIfAbsent()
        return cardView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with removal in onDestroy.
        ActivityStack.addActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.removeActivity(this)
    }

    fun onBaseResume() {}
    override fun onStart() {
        super.onStart()
        addCardIfAbsent()
    }

    fun onBaseStop() {}

    fun getStatusBarHeight(): Float {
        // An id of 0 means the platform resource was not found, giving 0f; otherwise the height is
        // returned in pixels.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimension(resourceId) else 0f
    }
}
