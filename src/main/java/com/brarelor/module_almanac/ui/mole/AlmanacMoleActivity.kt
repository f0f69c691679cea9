/*
 * Shows a fixed list of mole positions as a three-column selectable grid and opens a result screen
 * for the chosen entry. The shared `moles` list feeds the grid adapter, and the adapter's
 * selection listener keeps `selectedMole` current. The fetch button then parcels that entry to the
 * result route. onCreate must assign `binding` before initUi runs, because every view access goes
 * through it.
 */
package com.brarelor.module_almanac.ui.mole

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.GridLayoutManager
import router.Router
import app.util.InsetsListeners
import app.util.Logger
import app.util.viewDpToPx
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.lib_base.recycler.BaseAdapter
import com.brarelor.lib_base.recycler.BaseViewHolder
import com.brarelor.lib_base.recycler.CommonGridItemDecoration
import com.brarelor.module_almanac.R
import com.brarelor.module_almanac.databinding.ActivityMoleBinding
import com.brarelor.module_almanac.databinding.ViewHolderMolePosBinding

@Route(path = "/almanac/mole")
class AlmanacMoleActivity : BaseActivity() {

    /**
     * Parcelable is written by hand, so writeToParcel and createFromParcel must keep the same
     * field order (pos, wang, symbolism), or values land in the wrong fields after transfer.
     */
    @Keep
    data class MoleData(
        var pos: String, var wang: String, var symbolism: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(pos)
            dest.writeString(wang)
            dest.writeString(symbolism)
        }

        companion object CREATOR : Parcelable.Creator<MoleData> {
            override fun createFromParcel(parcel: Parcel): MoleData {
                // The !! assertions throw if any string was written as null; the constructor takes
                // only non-null strings, so a MoleData sender never writes one.
                return MoleData(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MoleData?> {
                return arrayOfNulls(size)
            }
        }
    }

    lateinit var binding: ActivityMoleBinding

    companion object {
        /**
         * This list is shared by every instance of the screen. It holds nine entries, so the
         * three-column grid shows three full rows.
         */
        val moles: MutableList<MoleData> = ArrayList<MoleData>().also {
            it.add(MoleData("嘴角", "财运", "好吃，有口福，品尝天下美食。"))
            it.add(MoleData("眼角", "桃花", "心灵脆弱，被动桃花多，婚姻稳定，但内心也会过得比较苦。"))
            it.add(MoleData("鼻翼", "事业、学业", "灵敏、反应迅速，事业多能异军突起。"))
            it.add(MoleData("耳朵", "事业", "搬弄是非，谍报、地下工作者、谋略家的最佳人选。"))
            it.add(MoleData("下巴", "财运", "能说会道，动口生财的命格。"))
            it.add(MoleData("额头", "事业、桃花", "机智聪明，适合从事幕僚、策划等工作，爱情上也容易用才华吸引人。"))
            it.add(MoleData("脸颊", "贵人、事业", "厚脸皮、自我，事业必有所成，且格局广大。"))
            it.add(MoleData("脖子", "贵人", "个性温和，老好人，劳苦、容易吃亏的命格。"))
            it.add(MoleData("眉毛", "学业", "胸怀格局不大，视野不够开阔，能保持小康的生活水平，却难大富大贵。"))
        }
    }

    /**
     * Starts as the first entry, so the fetch button sends valid data even if the user never taps
     * an item.
     */
    private var selectedMole: MoleData = moles[0]

    private fun initUi() {
        binding.rvPos.run {
            layoutManager = GridLayoutManager(context, 3)
            // Spacings are given in dp, converted to pixels, then truncated to Int for the
            // decoration.
            val hSpace = viewDpToPx(13f)
            val vSpace = viewDpToPx(22f)
            addItemDecoration(CommonGridItemDecoration(3, hSpace.toInt(), vSpace.toInt(), true))

            val myLayoutAdapter = object : BaseAdapter<MoleData, MolePosViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MolePosViewHolder {
                    return MolePosViewHolder(
                        ViewHolderMolePosBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        )
                    )
                }
            }
            adapter = myLayoutAdapter
            myLayoutAdapter.choiceMode = 1
            myLayoutAdapter.setItems(moles)
            // Preselects the same object as moles[0], the default of selectedMole, so the
            // highlighted cell and the value sent on fetch agree from the start.
            myLayoutAdapter.selectedItem = selectedMole
            // Only the new selection is used: it keeps selectedMole in step with the grid, so the
            // click handler below reads the latest choice.
            myLayoutAdapter.setSelectionListener { _, new ->
                selectedMole = new
            }
        }
        binding.tvFetch.setOnClickListener {
            Logger.instance.logDebug("AlmanacMoleActivity", selectedMole.pos)
            // The extra key must match the one AlmanacMoleResultActivity reads, or that screen
            // gets null and leaves its text unset.
            Router.getInstance().build("/almanac/moleResult")
                .withParcelable("MOLE_DATA", selectedMole).navigation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars, so the scrim view gets an insets listener to fill
        // the status bar area.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityMoleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.statusBarScrim.setOnApplyWindowInsetsListener(InsetsListeners.defaultInsetsListener)

        binding.ivBack.setOnClickListener { finish() }
        initUi()
    }

    class MolePosViewHolder(val binding: ViewHolderMolePosBinding) :
        BaseViewHolder<MoleData>(binding.root) {
        /**
         * Swaps the cell background between the checked and normal drawables when the adapter
         * reports this row's selection state.
         */
        override fun onSingleSelectState(data: MoleData?, isSelected: Boolean, position: Int) {
            super.onSingleSelectState(data, isSelected, position)
            binding.posText.setBackgroundResource(
                if (isSelected) R.drawable.shape_bg_mole_pos_checked
                else R.drawable.shape_bg_mole_pos
            )
        }

        override fun bindItem(item: MoleData?, position: Int) {
            binding.posText.text = item?.pos
        }
    }

}
