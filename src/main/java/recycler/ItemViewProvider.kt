/*
 * Contract for supplying a nullable view per RecyclerView position, plus an invalidate hook.
 */
package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * @Description : ItemViewProvider
 */
interface ItemViewProvider {
    fun getItemView(recyclerView: RecyclerView, position: Int): View?
    fun invalidate()
}
