package com.brarelor.lib_base.weight.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The compass screens' image view. CompassView turns the dial with setRotationBy and switches
 * zooming off; no pinch zoom is wired here, so zoomable only records the wish.
 */
open class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var isZoomable: Boolean = true
        private set

    /** Turns the image by the given degrees on top of its current rotation. */
    fun setRotationBy(degrees: Float) {
        rotation = (rotation + degrees) % 360f
    }

    fun setZoomable(zoomable: Boolean) {
        isZoomable = zoomable
    }
}
