/*
 * Feeds a RecyclerView with almanac cards of five kinds. Each AlmanacUiData item's CardType picks
 * a view type, onCreateViewHolder builds the matching binding and holder, and onBindViewHolder
 * hands the item to that holder by checking the holder's class. The fragment and the two view
 * models passed in are shared by every holder that needs them. Info and query rows get the
 * fragment as lifecycle owner and the almanac view model, while query and VIP ad rows receive
 * MainViewModel.
 */
package com.brarelor.module_almanac.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.model.CardType
import com.brarelor.lib_base.MainViewModel
import com.brarelor.lib_base.adapter.viewholder.EmptyViewHolder
import com.brarelor.lib_base.adapter.viewholder.VipAdViewHolder
import com.brarelor.lib_base.databinding.ItemAdBinding
import com.brarelor.lib_base.databinding.ItemEmptyBinding
import com.brarelor.lib_base.databinding.ItemVipAdBinding
import com.brarelor.module_almanac.adapter.viewholder.AlmanacAdViewHolder
import com.brarelor.module_almanac.adapter.viewholder.AlmanacInfoViewHolder
import com.brarelor.module_almanac.adapter.viewholder.AlmanacQueryViewHolder
import com.brarelor.module_almanac.adapter.viewholder.AlmanacRecommendViewHolder
import com.brarelor.module_almanac.data.AlmanacUiData
import com.brarelor.module_almanac.databinding.ItemAlmanacInfoBinding
import com.brarelor.module_almanac.databinding.ItemAlmanacQueryBinding
import com.brarelor.module_almanac.databinding.ItemAlmanacRecommendBinding
import com.brarelor.module_almanac.ui.AlmanacViewModel

/**
 * getItemAt and getItemCount read items fresh on every call, so positions always index whatever
 * list is currently assigned here.
 */
class AlmanacAdapter(
    private val fragment: Fragment,
    private val viewModel: AlmanacViewModel,
    private val mainViewModel: MainViewModel,
    var items: List<AlmanacUiData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The numbers only need to differ from one another: getItemViewType produces them and
     * onCreateViewHolder switches on them.
     */
    companion object {
        // View types used by getItemViewType / onCreateViewHolder
        private const val TYPE_INFO = 11
        private const val TYPE_AD = 12
        private const val TYPE_QUERY = 13
        private const val TYPE_RECOMMEND = 14
        private const val TYPE_VIP_AD = 15
    }

    /**
     * The when returns a value and has no else branch, so it compiles only while it covers every
     * CardType. A new card type needs a constant here and a branch in onCreateViewHolder. Example:
     * an item of type QUERY yields 13, and onCreateViewHolder turns 13 into an
     * AlmanacQueryViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItemAt(position).type) {
            CardType.INFO -> TYPE_INFO
            CardType.AD -> TYPE_AD
            CardType.QUERY -> TYPE_QUERY
            CardType.RECOMMEND -> TYPE_RECOMMEND
            CardType.VIP_AD -> TYPE_VIP_AD
        }
    }

    /**
     * Dispatch goes by the holder's runtime class, not by the view type. The VIP ad holder only
     * gets its click listener and no item. An EmptyViewHolder matches no branch, so nothing is
     * bound to it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AlmanacInfoViewHolder -> holder.onAdUpdate(getItemAt(position))
            is AlmanacQueryViewHolder -> holder.bindFuncs(getItemAt(position))
            is AlmanacRecommendViewHolder -> holder.bindData(getItemAt(position))
            is AlmanacAdViewHolder -> holder.bind(getItemAt(position))
            is VipAdViewHolder -> holder.bindClickListener()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_INFO -> {
                val binding = ItemAlmanacInfoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply {
                    // Setting a lifecycle owner lets LiveData used in the layout's binding
                    // expressions refresh the row while the fragment is active.
                    lifecycleOwner = fragment
                    viewModel = this@AlmanacAdapter.viewModel
                }
                AlmanacInfoViewHolder(fragment, binding)
            }

            TYPE_AD -> {
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when an ad row is created.
                val activity: FragmentActivity = fragment.requireActivity()
                val binding = ItemAdBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AlmanacAdViewHolder(activity, binding)
            }

            TYPE_QUERY -> {
                val binding = ItemAlmanacQueryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply {
                    lifecycleOwner = fragment
                    viewModel = this@AlmanacAdapter.viewModel
                }
                AlmanacQueryViewHolder(binding, mainViewModel)
            }

            TYPE_RECOMMEND -> {
                val binding = ItemAlmanacRecommendBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AlmanacRecommendViewHolder(binding)
            }

            TYPE_VIP_AD -> {
                val binding = ItemVipAdBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                VipAdViewHolder(binding, mainViewModel)
            }

            else -> {
                // This branch is reached only for a view type that getItemViewType never returns,
                // and it shows an empty row instead of throwing.
                val binding = ItemEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EmptyViewHolder(binding)
            }

        }
    }

    /**
     * This throws IndexOutOfBoundsException for a position outside items. RecyclerView itself
     * passes only positions below getItemCount.
     */
    fun getItemAt(position: Int): AlmanacUiData {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
