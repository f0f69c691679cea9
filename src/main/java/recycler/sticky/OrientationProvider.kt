/*
 * Abstracts how orientation and reverse-layout state are read from a RecyclerView.
 */
package recycler.sticky

import androidx.recyclerview.widget.RecyclerView

interface OrientationProvider {

    fun getOrientation(recyclerView: RecyclerView): Int

    fun isReverseLayout(recyclerView: RecyclerView): Boolean

}
