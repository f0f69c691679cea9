/*
 * Renders a horizontal row with one column per hour, built from three parallel string arrays, and
 * highlights the column at a given index. Each call to bindHourData clears the old columns and
 * builds new ones, so it can be called again whenever the data changes. The number of columns
 * follows the first array only. Each column shares the row's width equally with the others.
 */
package com.brarelor.lib_base.weight

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.brarelor.lib_base.R

class AlmanacHourView : LinearLayout {
    /**
     * Stores the index passed to the last bindHourData call, even when that call then finds empty
     * data and draws nothing; only binding can change it.
     */
    var currentHourPosition = 0
        private set

    constructor(context: Context) : super(context) {
        setHorizontal()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setHorizontal()
    }

    /**
     * 绘制HourView
     * @param celestialStems 当前是所有的天干数据
     * @param earthlyBranches 当前是所有的地支数据
     * @param hourFates 当前所有的吉凶数据
     * @param currentHourPosition 当前是currentPosition时辰位置
     */
    fun bindHourData(
        celestialStems: Array<String>?,
        earthlyBranches: Array<String>?,
        hourFates: Array<String>?,
        currentHourPosition: Int
    ) {
        if (context == null) {
            return
        }
        this.currentHourPosition = currentHourPosition
        // Old columns are removed before the data check, so passing null or empty arrays leaves
        // the row blank instead of stale.
        removeAllViews()
        if (celestialStems.isNullOrEmpty() || earthlyBranches.isNullOrEmpty() || hourFates.isNullOrEmpty()) {
            return
        }
        // Column count comes from celestialStems alone; for example, 12 stems and 10 fates give 12
        // columns, and the last two keep the layout's default fate text.
        val count = celestialStems.size
        for (i in 0..<count) {
            val inflate: View = LayoutInflater.from(context)
                .inflate(R.layout.view_almanac_hour, this, false)
            val celestialStemTv = inflate.findViewById<TextView>(R.id.tv_celestialStem)!!
            val earthlyBranchTv = inflate.findViewById<TextView>(R.id.tv_earthlyBranch)!!
            val hourFateTv = inflate.findViewById<TextView>(R.id.tv_hour_hate)!!

            var celestialStemStr: String? = celestialStems[i]
            // An empty string also leaves the inflated default text in place.
            if (!TextUtils.isEmpty(celestialStemStr)) celestialStemTv.text = celestialStemStr
            if (i < earthlyBranches.size) {
                val earthlyBranchStr: String? = earthlyBranches[i]
                if (!TextUtils.isEmpty(earthlyBranchStr)) earthlyBranchTv.text = earthlyBranchStr
            }

            if (i < hourFates.size) {
                val hourFateStr: String? = hourFates[i]
                if (!TextUtils.isEmpty(hourFateStr)) hourFateTv.text = hourFateStr
            }
            // Only the column whose index equals currentHourPosition gets color_primary, so a
            // value such as -1 or one past the end highlights no column.
            celestialStemTv.setTextColor(
                resources.getColor(if (i == currentHourPosition) R.color.color_primary else R.color.text_black)
            )
            earthlyBranchTv.setTextColor(
                resources.getColor(if (i == currentHourPosition) R.color.color_primary else R.color.text_black)
            )
            hourFateTv.setTextColor(
                resources.getColor(if (i == currentHourPosition) R.color.color_primary else R.color.text_black)
            )

            // Zero width with weight 1 makes every column take an equal share of the row.
            val layoutParams: ViewGroup.LayoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
            (layoutParams as LayoutParams).weight = 1f
            inflate.layoutParams = layoutParams
            addView(inflate)
        }
    }

    /**
     * 设置方向为水平
     */
    fun setHorizontal() {
        orientation = HORIZONTAL
    }
}
