/*
 * Reads the orientation and reverse-layout flag from a RecyclerView's LinearLayoutManager. The
 * manager is checked first, so any other manager fails with IllegalStateException.
 */
package recycler.sticky

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearOrientationHelper : OrientationProvider {

    override fun getOrientation(recyclerView: RecyclerView): Int {
        val lm = recyclerView.layoutManager
        // Throws before the cast for a null or non-linear manager, so the !! below cannot fail.
        this.checkLayoutManager(lm)
        return (lm as LinearLayoutManager?)!!.orientation
    }

    override fun isReverseLayout(recyclerView: RecyclerView): Boolean {
        val lm = recyclerView.layoutManager
        this.checkLayoutManager(lm)
        return (lm as LinearLayoutManager?)!!.reverseLayout
    }

    fun checkLayoutManager(layoutManager: RecyclerView.LayoutManager?) {
        if (layoutManager is LinearLayoutManager) {
            return
        } else {
            throw IllegalStateException("StickyListHeadersDecoration can only be used with a LinearLayoutManager.")
        }
    }
}
