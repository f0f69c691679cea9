/*
 * A compass widget that inflates its layout, turns five god markers to angles taken from the
 * selected day's direction strings, and follows orientation sensor events. Each event turns the
 * compass image by the change in heading, animates the compass layout, and moves a spirit image
 * off center by the device's tilt, kept inside a circle of radius pixels. Events arrive only
 * between registerSensor and unregisterSensor, since building the view registers nothing. The
 * eight direction counters and currentAzimuth are state kept across calls.
 */
package com.brarelor.lib_base.weight

import android.content.Context
import android.graphics.Canvas
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import androidx.annotation.DrawableRes

import app.calendar.CalendarRepository
import app.util.Logger
import app.util.viewDpToPx

import com.brarelor.lib_base.core.CalendarDateManager
import com.brarelor.lib_base.databinding.LayoutCompassBinding

import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

class CompassView : FrameLayout, SensorEventListener {
    private var sensorManager: SensorManager? = null
    /**
     * Last applied azimuth, the negated heading in degrees; rotateCompass uses it as the animation
     * start and to get the rotation step, and resetRotation sets it back to 0.
     */
    private var currentAzimuth = 0f
    private lateinit var binding: LayoutCompassBinding

    constructor(context: Context) : super(context) {
        initView(context)
    }

    // 同一方位每多出现一次，角度多偏移 4 度
    private var northCount = 0
    /**
     * Nothing shown resets these counters, so they grow for the whole life of the view.
     */
    private var northEastCount = 0
    private var eastCount = 0
    private var southEastCount = 0
    private var southCount = 0
    private var southWestCount = 0
    private var westCount = 0
    private var northWestCount = 0

    /**
     * Maps each of eight direction strings to a base angle in 45-degree steps and post-increments
     * that direction's counter, so markers sharing a direction fan out. If two calls both get the
     * string mapped to 90, the first returns 90 + 0*4 = 90 and the second 90 + 1*4 = 94. Null or
     * any other string returns 0 and changes no counter.
     */
    fun directionToDegrees(target: String?): Float {
        return when (target) {
            "正北" -> 0.0f + (northCount++ * 4)
            "东北" -> 45.0f + (northEastCount++ * 4)
            "正东" -> 90.0f + (eastCount++ * 4)
            "东南" -> 135.0f + (southEastCount++ * 4)
            "正南" -> 180.0f + (southCount++ * 4)
            "西南" -> 225.0f + (southWestCount++ * 4)
            "正西" -> 270.0f + (westCount++ * 4)
            "西北" -> 315.0f + (northWestCount++ * 4)
            else -> 0.0f
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        Log.e("miro", "onDraw")
    }

    /**
     * The measured size is replaced by the raw spec sizes, so an AT_MOST spec still yields its
     * full size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        Log.e("miro", "width:$width,height:$height")
        setMeasuredDimension(width, height)
    }

    /**
     * Both handlers get every event and each checks for TYPE_ORIENTATION itself.
     */
    override fun onSensorChanged(event: SensorEvent) {
        rotateCompass(event)
        updateSpiritPosition(event)
    }

    //是否高亮
    fun highlightSlot(type: Int) {
        try {
            binding.let {
                it.caiShenText.isSelected = false
                it.xiShenText.isSelected = false
                it.fuShenText.isSelected = false
                it.yangGuiText.isSelected = false
                it.yinGuiText.isSelected = false
                when (type) {
                    0 -> {
                        it.caiShenLayout.bringToFront()
                        it.caiShenText.isSelected = true
                    }

                    1 -> {
                        it.xiShenLayout.bringToFront()
                        it.xiShenText.isSelected = true
                    }

                    2 -> {
                        it.fuShenLayout.bringToFront()
                        it.fuShenText.isSelected = true
                    }

                    3 -> {
                        it.yangGuiLayout.bringToFront()
                        it.yangGuiText.isSelected = true
                    }

                    else -> {
                        it.yinGuiLayout.bringToFront()
                        it.yinGuiText.isSelected = true
                    }
                }
            }

        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }

    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    /**
     * Property initializers run before this body, so radius starts at 100 and the counters at 0
     * here. binding must be inflated before the lines below use it.
     */
    fun initView(context: Context) {
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        binding = LayoutCompassBinding.inflate(LayoutInflater.from(context), this, true)
        // Replaces the default radius with 40dp converted to pixels.
        radius = viewDpToPx(this, 40f).toInt()
        // With no manager, no selected date or no model, every marker keeps rotation 0.
        CalendarDateManager.getInstance()?.selectDate?.run {
            CalendarRepository.getInstance().buildDayInfo(this.calendar)?.model?.apply {
                //设置神位
                val caiShenDegree = directionToDegrees(this.caiShen)
                binding.caiShenLayout.rotation = caiShenDegree
                val xiShenDegree = directionToDegrees(this.xiShen)
                binding.xiShenLayout.rotation = xiShenDegree
                val fuShenDegree = directionToDegrees(this.fuShen)
                binding.fuShenLayout.rotation = fuShenDegree
                val yangGuiDegree = directionToDegrees(this.yangGui)
                binding.yangGuiLayout.rotation = yangGuiDegree
                val yinGuiDegree = directionToDegrees(this.yinGui)
                binding.yinGuiLayout.rotation = yinGuiDegree
                Logger.logErrorTagged("CompassView", "caiShenDegree:$caiShenDegree$caiShen")
                Logger.logErrorTagged("CompassView", "xiShenDegree:$xiShenDegree$xiShen")
                Logger.logErrorTagged("CompassView", "fuShenDegree:$fuShenDegree$fuShen")
                Logger.logErrorTagged("CompassView", "yangGuiDegree:$yangGuiDegree$yangGui")
            }
        }
        setCompassZoomable(false)
    }

    /**
     * The heading is negated so the dial turns against the device. With currentAzimuth 0 and a
     * heading of 30, the layout animates from 0 to -30 over 200 ms and the image turns by -30. A
     * next heading of 40 turns it by a further -10.
     */
    fun rotateCompass(event: SensorEvent?) {
        if (event?.sensor == null) return
        if (event.sensor.type == Sensor.TYPE_ORIENTATION && event.values != null && event.values.isNotEmpty()) {
            val degree = event.values[0]
            val azimuth = -degree
            val ra1 = RotateAnimation(currentAzimuth, azimuth, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            ra1.duration = 200

            // Start animating the compass layout
            binding.compassLayout.startAnimation(ra1)
            binding.compassImage.setRotationBy((azimuth - currentAzimuth))
            currentAzimuth = azimuth
        }
    }

    fun resetRotation() {
        currentAzimuth = 0f
        binding.compassLayout.rotation = 0f
    }

    /**
     * Largest distance in pixels that the spirit's center may move from the view's center.
     */
    private var radius = 100 // 最大移动半径

    /**
     * values[1] (pitch) goes to y and values[2] (roll) goes to x. Each is clamped to ±30 degrees
     * and scaled linearly to ±radius.
     */
    fun updateSpiritPosition(event: SensorEvent?) {
        if (event?.sensor == null) return
        val values = event.values ?: return
        if (values.size < 3) return
        if (event.sensor.type == Sensor.TYPE_ORIENTATION) {
            val y = event.values[1]
            val z = event.values[2]
            Log.e("Miro", "y:$y, z:$z")
            val clampedY = max(min(y, 30.0f), -30.0f)
            val clampedZ = max(min(z, 30.0f), -30.0f)

            var xOffset = (radius * clampedZ / 30.0f).toInt()
            var yOffset = (radius * clampedY / 30.0f).toInt()
            // Offsets outside the circle are scaled back onto its edge. With radius 100, y=15 and
            // z=-30 give x=-100 and y=50. Since 100²+50²=12500 > 10000, the length is about 111.8,
            // and truncation gives x=-89 and y=44.
            if (xOffset.toDouble().pow(2.0) + yOffset.toDouble().pow(2.0) > radius.toDouble().pow(2.0)) {
                // Calculate the stretch factor
                val stretchFactor: Double = sqrt(xOffset.toDouble().pow(2.0) + yOffset.toDouble().pow(2.0))

                // Pull the offset back onto the edge of the allowed circle
                if (stretchFactor != 0.0) {
                    xOffset = (xOffset * radius / stretchFactor).toInt()
                    yOffset = (yOffset * radius / stretchFactor).toInt()
                }

                // Calculate new position
                val newX: Int = width / 2
                val newY: Int = height / 2

                // Coordinates are in this view's space: the spirit is centered on the view, then
                // shifted by the offset. Before layout the spirit's width and height may still be
                // 0.
                binding.spiritImage.x = (newX - binding.spiritImage.width / 2 + xOffset).toFloat()
                binding.spiritImage.y = (newY - binding.spiritImage.height / 2 + yOffset).toFloat()
            } else {
                // Calculate new position
                val newX: Int = width / 2
                val newY: Int = height / 2
                binding.spiritImage.x = (newX - binding.spiritImage.width / 2 + xOffset).toFloat()
                binding.spiritImage.y = (newY - binding.spiritImage.height / 2 + yOffset).toFloat()
            }
        }
    }

    /**
     * Resets the stored azimuth, so the next sensor event measures its step from 0.
     */
    fun setCompass(@DrawableRes res: Int) {
        binding.compassImage.setImageResource(res)
        resetRotation()
    }

    //设置神明可见性
    fun setGodVisibility(visible: Boolean) {
        binding.let {
            it.caiShenLayout.visibility = if (visible) VISIBLE else GONE
            it.fuShenLayout.visibility = if (visible) VISIBLE else GONE
            it.xiShenLayout.visibility = if (visible) VISIBLE else GONE
            it.yangGuiLayout.visibility = if (visible) VISIBLE else GONE
            it.yinGuiLayout.visibility = if (visible) VISIBLE else GONE
        }
    }

    fun setSpiritVisibility(visible: Boolean) {
        binding.spiritImage.visibility = if (visible) VISIBLE else GONE
    }

    fun setCompassZoomable(zoomable: Boolean) {
        binding.compassImage.setZoomable(zoomable)
    }

    /**
     * Game-rate delivery of the orientation sensor. On a device without that sensor,
     * getDefaultSensor returns null and no events arrive.
     */
    fun registerSensor() {
        sensorManager?.registerListener(
            this, sensorManager?.getDefaultSensor(
                Sensor.TYPE_ORIENTATION
            ), SensorManager.SENSOR_DELAY_GAME
        )
    }

    /**
     * Removes this listener from every sensor it was registered for. Call it to pair with
     * registerSensor.
     */
    fun unregisterSensor() {
        sensorManager?.unregisterListener(this)
    }

    companion object


}
