/*
 * Binds a calendar list row with a constellation fortune card and an optional promotion area.
 * bindData finds the row's constellation by name in a fixed table of twelve signs, takes the
 * display name and date range from the table, and fills the other fields from the bound data. The
 * click listeners set up in init read binding.uiData at tap time, so they act on whatever bindData
 * stored last.
 */
package com.brarelor.module_calendar.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.miromex.MiroMex
import app.util.ImageLoader
import router.Router
import com.brarelor.lib_base.data.ConstellationData
import com.brarelor.module_calendar.R
import com.brarelor.module_calendar.data.CalendarUiData
import com.brarelor.module_calendar.databinding.ItemCalendarConstellationBinding

class CalendarConstellationViewHolder(val binding: ItemCalendarConstellationBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Lookup table ordered from Capricorn to Sagittarius; only name and time are read from it
     * here, and select stays false.
     */
    val constellations = mutableListOf(
        ConstellationData("摩羯座", R.mipmap.ic_x_1_capricorn, "12.22 - 1.19", false),
        ConstellationData("水瓶座", R.mipmap.ic_x_2_aquarius, "1.20 - 2.18", false),
        ConstellationData("双鱼座", R.mipmap.ic_x_3_pisces, "2.19 - 3.20", false),
        ConstellationData("白羊座", R.mipmap.ic_x_4_aries, "3.21 - 4.19", false),
        ConstellationData("金牛座", R.mipmap.ic_x_5_taurus, "4.20 - 5.20", false),
        ConstellationData("双子座", R.mipmap.ic_x_6_gemini, "5.21 - 6.21", false),
        ConstellationData("巨蟹座", R.mipmap.ic_x_7_cancer, "6.22 - 7.22", false),
        ConstellationData("狮子座", R.mipmap.ic_x_8_leo, "7.23 - 8.22", false),
        ConstellationData("处女座", R.mipmap.ic_x_9_virgo, "8.23 - 9.22", false),
        ConstellationData("天秤座", R.mipmap.ic_x_10_libra, "9.23 - 10.23", false),
        ConstellationData("天蝎座", R.mipmap.ic_x_11_scorpio, "10.24 - 11.21", false),
        ConstellationData("射手座", R.mipmap.ic_x_12_sagittarius, "11.22 - 12.21",false)
    )

    init {
        binding.infoLayout.setOnClickListener {
            // Only the first func entry is handled; a null or empty list makes this tap do
            // nothing.
            if (binding.uiData?.func?.isNotEmpty() == true)
                MiroMex.getInstance()?.handleFunc(binding.uiData?.func?.get(0))
        }
        itemView.setOnClickListener {
            // A tap on the whole row opens the constellation page tagged with the bound
            // constellation's name, but only when one is bound.
            if (binding.uiData?.constellation != null)
                Router.getInstance()
                    .build("/fortune/constellation")
                    .withString("tag", binding.uiData?.constellation?.name)
                    .navigation()
        }
    }

    fun bindData(d: CalendarUiData) {
        // Both branches set visibility, so a recycled row does not keep the previous item's
        // promotion area.
        if (d.func.isNullOrEmpty()) {
            binding.infoLayout.visibility = View.GONE
        } else {
            binding.infoLayout.visibility = View.VISIBLE
            d.func?.get(0)?.let {
                ImageLoader.loadCircleImage(binding.root.context, binding.badgeImage, d.func?.get(0)?.imgUrl)
                binding.nameText.text = d.func?.get(0)?.shareDesc
            }
        }
        d.constellation?.let { c ->
            val data = constellations.firstOrNull { it.name == c.name }
            // A name missing from the table skips every fortune field.
            if (data != null) {
                binding.luckText.text = data.name
                binding.summaryText.text = data.time
                binding.tipText.text = c.summary
                // Rating is half the number: a number of 8 gives 4 stars, while wealthText shows
                // the raw 8.
                binding.ratingBar.rating = c.number / 2f
                binding.colorText.text = c.qFriend
                binding.dayText.text = c.color
                binding.wealthText.text = "${c.number}"
            }
        }
        // Stored last so the init listeners see this item's func and constellation.
        binding.uiData = d
        binding.executePendingBindings()
    }

}
