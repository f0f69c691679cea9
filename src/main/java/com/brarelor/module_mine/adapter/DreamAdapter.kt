/*
 * Lays out a fixed list of DreamData as two kinds of row, using each entry's own type as the view
 * type. Type 1 gets the ad holder. Every other value gets a category block built in code: a
 * vertical LinearLayout holding the inflated header, with a three-column GridLayout under it.
 * Binding refills that grid with one tappable chip per keyword. The adapter never changes the list
 * it is given, so nothing here calls the notify methods.
 */
package com.brarelor.module_mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.brarelor.lib_base.databinding.ItemAdBinding
import com.brarelor.module_mine.data.DreamData
import com.brarelor.module_mine.data.JuHe
import com.brarelor.module_mine.databinding.ItemMineDreamTextBinding
import com.brarelor.module_mine.databinding.LayoutZodiacHeaderBinding
import router.Router

/**
 * 周公解梦's categories: each a title over its keywords, three a row; a keyword opens its
 * interpretation (/wnl/dream_detail, "text"). Entries of type 1 are the page's ad slots.
 */
class DreamAdapter(private val context: Context, private val items: List<DreamData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * The entry's type is used directly, so any value other than AD_TYPE, not only 0, falls to the
     * category layout in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == AD_TYPE) {
            // The ad holder gets the "ad_dream" key and its own binding. onBindViewHolder binds it
            // with a fixed JuHe, not with the entry's data.
            JuHeBirthdayADViewHolder("ad_dream", ItemAdBinding.inflate(inflater, parent, false))
        } else {
            // The row is the holder's root and is built in code rather than inflated against the
            // parent, so it needs RecyclerView.LayoutParams of its own, here full width.
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            // attachToRoot is true, so the header is added to the row first and sits above the
            // grid added next.
            val header = LayoutZodiacHeaderBinding.inflate(inflater, row, true)
            val grid = GridLayout(context).apply { columnCount = 3 }
            row.addView(grid, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            CategoryHolder(row, header, grid)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        when (holder) {
            is JuHeBirthdayADViewHolder -> holder.bind(JuHe("", "周公解梦"))
            is CategoryHolder -> {
                holder.header.tvTitle.text = data.title
                // Holders are recycled, so the grid may still hold the chips of an earlier
                // category; clearing it first keeps them from piling up.
                holder.grid.removeAllViews()
                val inflater = LayoutInflater.from(context)
                data.items.forEach { word ->
                    val chip = ItemMineDreamTextBinding.inflate(inflater, holder.grid, false)
                    chip.contentText.text = word
                    chip.contentText.setOnClickListener {
                        Router.getInstance().build("/wnl/dream_detail").withString("text", word).navigation()
                    }
                    // Width 0 with a column weight of 1 makes the three columns share the row's
                    // width evenly. With undefined specs, GridLayout places chips left to right
                    // and wraps every three, so seven words give rows of 3, 3 and 1.
                    holder.grid.addView(chip.root, GridLayout.LayoutParams(
                        GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f)
                    ).apply { width = 0 })
                }
            }
        }
    }

    private class CategoryHolder(
        view: LinearLayout,
        val header: LayoutZodiacHeaderBinding,
        val grid: GridLayout
    ) : RecyclerView.ViewHolder(view)

    companion object {
        const val AD_TYPE = 1
    }
}
