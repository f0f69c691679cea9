/*
 * Lists VIP tool results, each row showing a title and a content text whose handling depends on
 * the toolType given to the adapter. Every holder gets the adapter's toolType, so all rows in one
 * adapter use the same layout choice.
 */
package com.brarelor.module_mine.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.vip.tools.VipToolsResultData as ToolsResultData
import com.brarelor.lib_base.recycler.BaseAdapter
import com.brarelor.lib_base.recycler.BaseViewHolder
import com.brarelor.module_mine.databinding.ItemVipToolsResultBinding

class VipToolsResultAdapter(val toolType: String?) :
    BaseAdapter<ToolsResultData, VipToolsResultAdapter.ResultViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        val binding = ItemVipToolsResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ResultViewHolder(binding, toolType)
    }

    inner class ResultViewHolder(val spaceStart: ItemVipToolsResultBinding, val toolType: String?): BaseViewHolder<ToolsResultData?>(spaceStart.root) {
        override fun bindItem(t: ToolsResultData?, position: Int) {
            // The content group shows only for tool types "2" and "4"; null or any other type
            // hides it with GONE.
            spaceStart.contentGroup.visibility = when(toolType) {
                "2", "4"-> View.VISIBLE
                else -> View.GONE
            }
            spaceStart.descText.text = t?.title
            // Only type "2" renders content as HTML markup; every other type shows the string as
            // is.
            if (toolType == "2") {
                spaceStart.titleText.text = Html.fromHtml(t?.content, Html.FROM_HTML_MODE_COMPACT)
            } else {
                spaceStart.titleText.text = t?.content
            }
        }
    }
}
