package com.brarelor.lib_base.weight

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.brarelor.lib_base.R

/**
 * The almanac card's direction chart: the eight directions around the centre in three rows, north
 * on top, each cell naming the gods that stand in its direction.
 */
class DirectionView : LinearLayout {
    private val cells = LinkedHashMap<String, TextView>()

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        orientation = VERTICAL
        for (row in GRID) {
            val line = LinearLayout(context)
            // cells of one and two lines keep their tops level
            line.isBaselineAligned = false
            for (direction in row) {
                val cell = TextView(context)
                cell.gravity = Gravity.CENTER
                cell.textSize = 12f
                cell.minLines = 2
                line.addView(cell, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                cells[direction] = cell
            }
            addView(line, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        setDirections(null, null, null, null)
    }

    /** Directions as the almanac writes them (正北, 东北, ...); a null one places no god. */
    fun setDirections(caiShen: String?, xiShen: String?, fuShen: String?, guiShen: String?) {
        val gods = listOf("财神" to caiShen, "喜神" to xiShen, "福神" to fuShen, "贵神" to guiShen)
        for ((direction, cell) in cells) {
            val here = gods.filter { it.second == direction }.joinToString(" ") { it.first }
            cell.text = if (here.isEmpty()) direction else "$direction\n$here"
            cell.setTextColor(resources.getColor(if (here.isEmpty()) R.color.text_black2 else R.color.color_primary))
        }
    }

    companion object {
        private val GRID = arrayOf(
            arrayOf("西北", "正北", "东北"),
            arrayOf("正西", "中", "正东"),
            arrayOf("西南", "正南", "东南")
        )
    }
}
