/*
 * Gathers input for a Chinese zodiac tool: gender, the user's own zodiac, the other person's
 * zodiac and a birth month. Each value is stored in a ZodiacInputData held by the activity-scoped
 * VipToolsViewModel. Building the view replaces that object with a new ZodiacInputData(1), so
 * earlier choices are dropped each time the view is created. A tap on a text view opens a
 * SinglePickerDialog, and a pick stores the result position and copies the picked text into the
 * tapped view.
 */
package com.brarelor.module_mine.ui.viptools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.brarelor.lib_base.base.BaseFragment
import com.brarelor.module_mine.databinding.FragmentVipToolsCnZodiacBinding
import calendar.picker.SinglePickerDialog
import app.vip.tools.VipToolsZodiacInputData as ZodiacInputData

class VipToolsCNZodiacFragment : BaseFragment() {
    private lateinit var binding: FragmentVipToolsCnZodiacBinding;
    private val viewModel: VipToolsViewModel by activityViewModels();

    companion object {
        fun newInstance() = VipToolsCNZodiacFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVipToolsCnZodiacBinding.inflate(inflater, container, false);
        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // All the listeners below write through inputData?., so they would skip their writes if
        // this object were null.
        viewModel.inputData = ZodiacInputData(1)
        binding.genderGroup.setOnCheckedChangeListener { radioGroup, i ->
            onZodiacTypeChanged(radioGroup, i)
        }
        // isSelf decides which field a zodiac pick fills: selfZodiac or theOtherZodiac.
        binding.tvSelfZodiac.run { bindZodiacClick(this, true) }
        binding.tvOtherZodiac.run { bindZodiacClick(this, false) }
        binding.tvCalendar.run { bindMonthClick(this) }
    }

    private fun bindZodiacClick(clickView: TextView, isSelf: Boolean) {
        clickView.setOnClickListener {
            showZodiacPicker(isSelf, it)
        }
    }

    private fun onZodiacTypeChanged(radioGroup: RadioGroup?, id: Int) {
        when (id) {
            // Any id other than the male button maps to gender 2, including -1, which RadioGroup
            // sends when the check is cleared.
            binding.maleRadio.id -> {
                viewModel.inputData?.gender = 1
            }

            else -> {
                viewModel.inputData?.gender = 2
            }
        }
    }

    private fun bindMonthClick(clickView: TextView) {
        clickView.setOnClickListener {
            showMonthPicker(it)
        }
    }

    private fun showZodiacPicker(isSelf: Boolean, view: View) {
        // The stored value is the zero-based index into VipToolsViewModel.zodiacNames, not the
        // name itself.
        SinglePickerDialog(view.context, VipToolsViewModel.zodiacNames).withTitle("生肖选择")
            .withListener(object : SinglePickerDialog.Listener {
                override fun onPicked(dialog: SinglePickerDialog, result: SinglePickerDialog.PickerResult?) {
                    // A null result leaves both the stored value and the label unchanged.
                    if (result == null) return
                    if (isSelf) {
                        viewModel.inputData?.selfZodiac = result.position
                    } else {
                        viewModel.inputData?.theOtherZodiac = result.position
                    }
                    (view as TextView).text = result.pickText
                }

                override fun onCancelled(dialog: SinglePickerDialog) {

                }
            })
            .show()
    }

    private fun showMonthPicker(view: View) {
        // Builds twelve labels, one for each month 1 through 12, in list order.
        val monthList = mutableListOf<String>()
        for (i in 1..12) {
            monthList.add(String.format("%d月", i))
        }
        SinglePickerDialog(view.context, monthList).withTitle("生肖选择")
            .withListener(object : SinglePickerDialog.Listener {
                override fun onPicked(dialog: SinglePickerDialog, result: SinglePickerDialog.PickerResult?) {
                    if (result == null) return
                    // Positions start at zero, so adding 1 stores a month from 1 to 12. For
                    // example, the third entry (position 2) stores 3.
                    viewModel.inputData?.birthMonth = result.position + 1
                    (view as TextView).text = result.pickText
                }

                // Cancelling keeps the earlier selection and label.
                override fun onCancelled(dialog: SinglePickerDialog) {

                }
            })
            .show()
    }
}
