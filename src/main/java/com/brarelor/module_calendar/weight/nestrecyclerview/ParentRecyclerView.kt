/*
 * Implements the outer list of a nested pair, which hands vertical scrolling over once only its
 * last item is on screen. The LinearLayoutManager built by initLayoutManager checks isAtLastItem,
 * isReset and mCanScroll to decide whether the list may scroll. onInterceptTouchEvent claims a
 * gesture only after it passes mTouchSlop along a scrollable axis. onTouchEvent moves mTouchState
 * between CHILD and PARENT and records EXPANDED or COLLAPSED through updateState. expandToTop sets
 * isReset so the list can return to position 0 until touch reaches the last item again.
 */
package com.brarelor.module_calendar.weight.nestrecyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.model.DialogStates
import app.dialog.model.DialogStates.DialogState.COLLAPSED
import app.dialog.model.DialogStates.DialogState.EXPANDED
import app.dialog.model.DialogStates.DialogState.IDLE
import app.dialog.model.PageLevel
import app.dialog.model.PageLevel.CHILD
import app.dialog.model.PageLevel.DEF
import app.dialog.model.PageLevel.PARENT
import kotlin.math.abs

open class ParentRecyclerView : RecyclerView {
    /**
     * Set by expandToTop so canScrollVertically keeps default behaviour while returning to the
     * top; onTouchEvent clears it once the last item is reached.
     */
    var isReset = false
    var mTouchSlop = 0
    var mScrollPointerId = 0
    var mInitialTouchX = 0
    var mInitialTouchY = 0
    var mCurrentState: DialogStates.DialogState = IDLE
    var mTouchState: PageLevel = DEF
    /**
     * When false, canScrollVertically returns false while only the last item is visible;
     * expandToTop sets it back to true.
     */
    var mCanScroll = true
    var mEnableListener: EnableListener?
        get() = null
        set(value) {}
    var mChangeListener: DialogStates?
        get() = null
        set(value) {}

    /**
     * Both constructors set mTouchSlop through initTouchSlop.
     */
    constructor(context: Context) : super(context) {
        initTouchSlop(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initTouchSlop(context)
    }

    /**
     * True only when a single item, the final one and not item 0, is visible: with 3 items and
     * only item 2 showing, first = last = 2 = count - 1.
     */
    fun isAtLastItem(): Boolean {
        val layoutManager = layoutManager as LinearLayoutManager?
        if (layoutManager != null) {
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            val totalItemCount = layoutManager.itemCount

            return firstVisibleItem > 0 && lastVisibleItem == firstVisibleItem && lastVisibleItem == totalItemCount - 1
        }
        return false
    }


    fun initLayoutManager(context: Context) {
        // Adds 100 pixels of extra layout space and turns off predictive animations; layout and
        // scroll exceptions are printed instead of thrown.
        layoutManager = object : LinearLayoutManager(context) {
            override fun getExtraLayoutSpace(state: State): Int {
                return 100
            }

            override fun supportsPredictiveItemAnimations(): Boolean {
                return false
            }

            override fun addDisappearingView(child: View) {
                try {
                    super.addDisappearingView(child)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onLayoutChildren(recycler: Recycler, state: State) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A reset or a position short of the last item keeps default scrolling. At the last
            // item, mCanScroll can lock the list; otherwise a present child decides by
            // isScrollTop, else scrolling stays on.
            override fun canScrollVertically(): Boolean {
                if (this@ParentRecyclerView.isReset) {
                    return super.canScrollVertically()
                }
                val isAtLastItem = this@ParentRecyclerView.isAtLastItem()
                if (!isAtLastItem) {
                    return super.canScrollVertically()
                }

                if (!mCanScroll) {
                    return false
                }

                val childView = childOf(this@ParentRecyclerView)
                if (childView != null) {
                    return childView.isScrollTop()
                }


                return true
            }

            override fun scrollVerticallyBy(dy: Int, recycler: Recycler, state: State): Int {
                try {
                    return super.scrollVerticallyBy(dy, recycler, state)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A failed scroll reports zero pixels consumed.
                return 0
            }
        }
    }

    /**
     * Returns false without calling super, so flings are not reported to a nested-scrolling
     * parent.
     */
    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return false
    }

    fun expandToTop() {
        // isReset must be set before scrolling so canScrollVertically allows the move back up
        // while only the last item shows.
        isReset = true
        mTouchState = DEF
        getChildView()?.apply {
            scrollTo(0, 0)
        }
        smoothScrollToPosition(0)
        updateState(EXPANDED)
        mCanScroll = true
    }

    fun getChildView(): ChildRecyclerView? {
        return null
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Each new gesture clears mTouchState and stops any running scroll, so a previous fling
        // does not carry over.
        if (event.action == MotionEvent.ACTION_DOWN) {
            mTouchState = DEF
            stopScroll()
            getChildView()?.apply {
                stopScroll()
            }
        }
        try {
            return super.dispatchTouchEvent(event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false

    }

    /**
     * As a nested-scrolling parent it never consumes a child's pre-fling.
     */
    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    fun isAtBottom(): Boolean {
        // Direction 1 means downward, so this is true once the content cannot move further down.
        return !canScrollVertically(1)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // 根据布局管理器确定可以滚动的方向，并设置相应的标志
        val canScrollHorizontally = layoutManager!!.canScrollHorizontally()
        val canScrollVertically = layoutManager!!.canScrollVertically()

        // 检查滚动的轴向
        val action = e.actionMasked
        val actionIndex = e.actionIndex

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                mScrollPointerId = e.getPointerId(0)
                // Adding 0.5 before truncation rounds non-negative coordinates, e.g. 12.6 becomes
                // 13.
                val x: Int = (e.x + 0.5f).toInt()
                mInitialTouchX = x
                val y: Int = (e.y + 0.5f).toInt()
                mInitialTouchY = y
                return super.onInterceptTouchEvent(e)
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                mScrollPointerId = e.getPointerId(actionIndex)
                val x: Int = (e.getX(actionIndex) + 0.5f).toInt()
                mInitialTouchX = x
                val y: Int = (e.getY(actionIndex) + 0.5f).toInt()
                mInitialTouchY = y
                return super.onInterceptTouchEvent(e)
            }

            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(mScrollPointerId)
                // The tracked pointer is missing from this event, so the gesture is not
                // intercepted.
                if (index < 0) {
                    return false
                }

                val x: Int = (e.getX(index) + 0.5f).toInt()
                val y: Int = (e.getY(index) + 0.5f).toInt()
                // Before dragging, intercept only when motion on a scrollable axis passes the slop
                // and outweighs the other axis. In a vertical list with slop 8, dx = 3 and dy = 12
                // intercepts; dy = 6 does not.
                if (scrollState != SCROLL_STATE_DRAGGING) {
                    val dx = x - mInitialTouchX
                    val dy = y - mInitialTouchY
                    var startScroll = false
                    if (canScrollHorizontally && abs(dx) > mTouchSlop && abs(dx) > abs(dy)) {
                        startScroll = true
                    }
                    if (canScrollVertically && abs(dy) > mTouchSlop && abs(dy) > abs(dx)) {
                        startScroll = true
                    }
                    return startScroll
                }
                return super.onInterceptTouchEvent(e)
            }

            else -> return super.onInterceptTouchEvent(e)
        }

    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        val atLastItem = isAtLastItem()
        // Reaching the last item ends a reset. At the bottom with a child present, the state
        // becomes COLLAPSED and the child handles the touch.
        if (atLastItem) {
            if (isReset) {
                isReset = false
            }
            if (isAtBottom()) {
                getChildView()?.apply {
                    this@ParentRecyclerView.updateState(COLLAPSED)
                    this@ParentRecyclerView.mTouchState = CHILD
                    handleParentTouchEvent(motionEvent)
                }
            }

        } else {
            // Leaving the last item after the child owned the gesture returns it to the parent,
            // marks EXPANDED and replays the event.
            if (mTouchState == CHILD) {
                mTouchState = PARENT
                updateState(EXPANDED)
                dispatchTouchEvent(motionEvent)
            }
        }
        try {
            return super.onTouchEvent(motionEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun updateState(state: DialogStates.DialogState) {
        // Only a change is written; repeating the current state does nothing.
        if (mCurrentState != state) {
            mCurrentState = state
        }
    }

    /**
     * Keeps mTouchSlop in step with the slop RecyclerView uses; other constants leave mTouchSlop
     * unchanged.
     */
    override fun setScrollingTouchSlop(slopConstant: Int) {
        val vc = ViewConfiguration.get(context)
        when (slopConstant) {
            TOUCH_SLOP_DEFAULT -> mTouchSlop = vc.scaledTouchSlop
            TOUCH_SLOP_PAGING -> mTouchSlop = vc.scaledPagingTouchSlop
            else -> {}
        }
        super.setScrollingTouchSlop(slopConstant)
    }

    fun setChangeListener(changeListener: DialogStates?) {}

    fun setEnableListener(enableListener: EnableListener?) {}

    companion object {

        @JvmStatic
        fun childOf(parent: ParentRecyclerView): ChildRecyclerView? {
            return parent.getChildView()
        }
    }

    interface EnableListener {

    }

    fun initTouchSlop(context: Context) {
        val configuration = ViewConfiguration.get(getContext())
        mTouchSlop = configuration.scaledTouchSlop
    }
}
