/*
 * Shows a bottom sheet of checkbox rows built from string labels and reports the chosen labels
 * through OnConfirmListener. It works in single- or multi-select mode. The constructor inflates
 * the sheet and routes cancel and confirm to onClick. setItems adds one row per label, and each
 * row's check listener keeps selectedItems in step, while uncheckOthers enforces a single choice.
 * Call setItems and setListener before show2, because confirm reads the set that those listeners
 * build.
 */
package com.brarelor.module_mine.weight

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brarelor.module_mine.R

class BottomSheetSelectDialog(mContext: Context) : View.OnClickListener {
    private val context = mContext
    private val listLayout: LinearLayout
    private val dialog = BottomSheetDialog(mContext)
    private val checkBoxes = arrayListOf<CheckBox>()
    private var listener: OnConfirmListener? = null

    private var multiSelect: Boolean = false // 是否多选
    /**
     * Holds the labels that are checked now, keyed by their text, so two rows with the same label
     * share one entry; setItems creates it on first use.
     */
    private var selectedItems: MutableSet<String>? = null

    init {
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_multi_remind, null, false)
        dialog.setContentView(view)

        listLayout = view.findViewById(R.id.lyDialog_list)!!
        val cancel = view.findViewById<TextView>(R.id.tvDialog_Remind_cancel)!!
        val confirm = view.findViewById<TextView>(R.id.tvDialog_Remind_confirm)!!

        confirm.setOnClickListener(this)
        cancel.setOnClickListener(this)
    }

    /**
     * Appends a row for each label, then checks only the row at defaultIndex, which runs that
     * row's listener so the set starts with its label. An index outside 0 until the row count
     * leaves every row unchecked and the set empty. Example: with labels a, b, c and defaultIndex
     * 1, only b ends up checked and selectedItems is {b}.
     */
    fun setItems(data: Array<String>, multi:Boolean,defaultIndex:Int) {
        multiSelect = multi

        if (selectedItems == null) {
            selectedItems = HashSet()
        }
        for (item in data) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.view_bottom_remind, listLayout, false)
            val checkBox = view.findViewById<CheckBox>(R.id.rbRemind)!!
            checkBox.text = item

            checkBox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                    if (isChecked) {
                        if (!multiSelect) {
                            selectedItems!!.clear()
                            selectedItems!!.add(item)
                            // 单选
                            uncheckOthers(checkBox)
                        } else {
                            val size = selectedItems?.size
                            // Multi mode allows at most three labels. With three already chosen, a
                            // fourth check is undone, which runs this listener again with
                            // isChecked false and removes a label that was never added.
                            if(size!! >= 3){
                                Toast.makeText(context, "不得选择超过三个", Toast.LENGTH_LONG).show()
                                checkBox.isChecked = false
                            }else{
                                selectedItems!!.add(item)
                            }
                        }
                    } else {
                        selectedItems!!.remove(item)
                    }
                }
            })

            checkBoxes.add(checkBox)

            // Zero size with weight 1 gives every row an equal share of listLayout.
            val params = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT,
                1.0f
            )
            params.gravity = Gravity.CENTER
            listLayout.addView(view, params)
        }

        for (i in 0 until checkBoxes.size) {
            checkBoxes[i].isChecked = i == defaultIndex
        }
    }

    /**
     * Clearing a box that is already unchecked fires no change callback, so only the row that was
     * checked before reacts and drops its label.
     */
    private fun uncheckOthers(selectedCheckBox: CheckBox) {
        // 取消其他 CheckBox 的选中状态
        var i = 0
        val iterator = checkBoxes.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item != selectedCheckBox) {
                checkBoxes[i].isChecked = false
            }
            i++
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tvDialog_Remind_cancel) {
            if (dialog != null) {
                dialog.dismiss()
            }
        } else if (v.id == R.id.tvDialog_Remind_confirm) {
            // An empty selection keeps the sheet open with a prompt. Otherwise the listener
            // receives the dialog's own set, not a copy, and then the sheet closes.
            if (selectedItems != null && selectedItems!!.isNotEmpty()) {
                listener?.onConfirm(selectedItems!!)
                if (dialog != null) {
                    dialog.dismiss()
                }
            } else {
                Toast.makeText(context, "至少选择一项", Toast.LENGTH_LONG).show()
            }
        }
    }

    fun show2() {
        if (dialog != null) {
            dialog.show()
        }
    }

    fun setListener(listener: OnConfirmListener?) {
        this.listener = listener
    }

    interface OnConfirmListener {
        fun onConfirm(data: Set<String>)
    }
}
