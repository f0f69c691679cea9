/*
 * Lets a RecyclerView be switched so it stops intercepting touches, leaving gestures to its
 * children.
 */
package com.brarelor.module_calendar.weight.nestrecyclerview

import android.content.Context
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NoTouchRecyclerView(context: Context) : RecyclerView(context) {

    var canTouch = true
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        // When canTouch is false, children keep the gesture.
        if (canTouch){
            return super.onInterceptTouchEvent(e)
        }else{
           return false
        }
    }

}
