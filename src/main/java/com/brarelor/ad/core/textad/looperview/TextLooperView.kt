/*
 * Shows an adapter's items one at a time inside a view flipper and advances to the next item on a
 * timer, sliding the views in one of four directions. The nested adapter holds its own copy of the
 * data and notifies a data-set observer; on each notification the observer discards the old
 * flipper, builds a new one with one child per item, and restarts or stops the loop. A main-thread
 * handler drives the loop, which starts on attach and stops on detach. The adapter's current item
 * tracks whichever child the flipper shows.
 */
package com.brarelor.ad.core.textad.looperview

import android.content.Context
import android.database.DataSetObservable
import android.database.DataSetObserver
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import logging.AdLogger

class TextLooperView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Selects the slide direction in createAnimations: 0 up, 1 down, 2 left, 3 right.
     */
    private var animationType: Int = 0
    private var animationDuration = 300
    /**
     * Delay in milliseconds between advances; a value of zero or less keeps the loop stopped.
     */
    private var loopDuration = 3000L

    private var inAnimation: Animation? = null
    private var outAnimation: Animation? = null

    /**
     * Bound to the main looper, so loop ticks run on the UI thread; stopLoop clears every callback
     * posted here.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var adapter: LooperAdapter<*>? = null

    /**
     * Replaced with a new instance on every data change, so outside references to it go stale.
     */
    private var flipper: SafeViewFlipper? = null

    abstract class LooperAdapter<T> {
        val observable = DataSetObservable()
        var data: MutableList<T>? = null
            private set
        /**
         * Set by updateCurrentItem to the item at the flipper's displayed child after each rebuild
         * and each advance.
         */
        var currentItem: T? = null

        abstract fun createView(parent: ViewGroup?, position: Int): View?

        fun selectItem(view: View?, position: Int) {
            getItem(position)
        }

        fun updateCurrentItem(childView: View?, position: Int) {
            currentItem = getItem(position)
        }

        /**
         * Copies the items into the adapter's own list, so later changes to the caller's list are
         * not seen; null yields an empty list. The notification triggers the view's observer to
         * rebuild.
         */
        fun setData(dataSet: List<T>?) {
            if (data == null) {
                data = ArrayList()
            }
            data?.clear()
            if (dataSet != null) {
                data?.addAll(dataSet)
            }
            notifyDataChanged()
        }

        fun getCount(): Int {
            return data?.size ?: 0
        }

        fun notifyDataChanged() {
            observable.notifyChanged()
        }

        fun registerObserver(observer: DataSetObserver) {
            observable.registerObserver(observer)
        }

        fun unregisterObserver(observer: DataSetObserver) {
            observable.unregisterObserver(observer)
        }

        /**
         * Out-of-range positions return null, e.g. with three items, position 3 or -1 gives null.
         */
        fun getItem(position: Int): T? {
            data?.let {
                if (position < it.size && position >= 0) {
                    return it[position]
                }
            }
            return null
        }
    }

    init {
        resetDefaults(context, attrs)
        initView(context)
    }

    /**
     * Rebuilt on every tick from the current width and height, so size changes are picked up. For
     * example, direction 0 with height 60 slides the new view from y 60 to 0 and the old one from
     * 0 to -60.
     */
    private fun createAnimations() {
        when (animationType) {
            0 -> { // 向上
                inAnimation = TranslateAnimation(0f, 0f, height.toFloat(), 0f).apply {
                    setDuration(animationDuration.toLong())
                }
                outAnimation = TranslateAnimation(0f, 0f, 0f, -height.toFloat()).apply {
                    setDuration(animationDuration.toLong())
                }
            }

            1 -> { // 向下
                inAnimation = TranslateAnimation(0f, 0f, -height.toFloat(), 0f).apply {
                    setDuration(animationDuration.toLong())
                }
                outAnimation = TranslateAnimation(0f, 0f, 0f, height.toFloat()).apply {
                    setDuration(animationDuration.toLong())
                }
            }

            2 -> { // 向左
                inAnimation = TranslateAnimation(width.toFloat(), 0f, 0f, 0f).apply {
                    setDuration(animationDuration.toLong())
                }
                outAnimation = TranslateAnimation(0f, -width.toFloat(), 0f, 0f).apply {
                    setDuration(animationDuration.toLong())
                }
            }

            3 -> { // 向右
                inAnimation = TranslateAnimation(-width.toFloat(), 0f, 0f, 0f).apply {
                    setDuration(animationDuration.toLong())
                }
                outAnimation = TranslateAnimation(0f, width.toFloat(), 0f, 0f).apply {
                    setDuration(animationDuration.toLong())
                }
            }
        }
        // Any other animationType leaves both animations null on first use, so the flipper
        // switches without animating.
        inAnimation?.let {
            flipper?.inAnimation = it
        }
        outAnimation?.let {
            flipper?.outAnimation = it
        }
    }

    fun initView(context: Context) {}

    private fun initFlipper() {
        flipper = SafeViewFlipper(context).also { v ->
            v.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(v)
            // A tap passes the displayed child and its index to the adapter.
            v.setOnClickListener {
                flipper?.let {
                    val index = it.displayedChild
                    adapter?.selectItem(it.currentView, index)
                }
            }
        }
    }

    fun startLoop() {
        // Needs a positive delay and at least two items. Stopping first keeps repeated calls from
        // stacking several pending runnables.
        if (loopDuration > 0 && adapter?.getCount() ?: 0 > 1) {
            stopLoop()
            handler.postDelayed(loopRunnable, loopDuration)
        } else {
            stopLoop()
        }
    }

    private val loopRunnable = object : Runnable {
        override fun run() {
            AdLogger.d("LooperView", "Anim runnable")
            createAnimations()
            flipper?.showNext()
            onItemSelected()
            // Reposts itself, so advances are spaced by the delay plus the animation length, e.g.
            // 3000 + 300 = 3300 ms with the defaults.
            handler.postDelayed(this, loopDuration + animationDuration)
        }
    }

    fun resetDefaults(context: Context, attrs: AttributeSet?) {
        animationType = 0
        animationDuration = 300
        loopDuration = 3000L
    }

    fun stopLoop() {
        handler.removeCallbacksAndMessages(null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLoop()
    }

    override fun onDetachedFromWindow() {
        stopLoop()
        super.onDetachedFromWindow()
    }

    fun setLoopDuration(duration: Long) {
        loopDuration = duration
    }

    fun setAdapter(adapter: LooperAdapter<*>?) {
        this.adapter?.unregisterObserver(mDataSetObserver)
        this.adapter = adapter
        // Registering does not itself trigger onChanged; views are built only on the adapter's
        // next notification.
        adapter!!.registerObserver(mDataSetObserver)
    }

    private fun onItemSelected() {
        adapter?.let {
            flipper?.let { flipper ->
                val index = flipper.displayedChild
                it.updateCurrentItem(flipper.currentView, index)
            }
        }
    }

    var mDataSetObserver: DataSetObserver = object : DataSetObserver() {

        override fun onChanged() {
            super.onChanged()
            adapter?.let {
                // Removes the previous flipper with all its children before a new one is created
                // and filled in adapter order.
                removeAllViews()
                initFlipper()
                for (i in 0 until it.getCount()) {
                    flipper?.addView(it.createView(flipper, i))
                }
                onItemSelected()
                // Same condition as startLoop; a single item or a non-positive delay leaves the
                // views static.
                if (loopDuration > 0 && adapter?.getCount() ?: 0 > 1) {
                    startLoop()
                } else {
                    stopLoop()
                }
            }
        }
    }

    companion object
}
