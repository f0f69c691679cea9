/*
 * Lists the personality test questions for the VIP tools screen. It takes its host activity's
 * VipToolsViewModel, hands it to the question adapter, and refills the adapter whenever the view
 * model's questions change.
 */
package com.brarelor.module_mine.ui.viptools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarelor.lib_base.base.BaseFragment
import com.brarelor.module_mine.adapter.QuestionAdapter
import com.brarelor.module_mine.databinding.FragmentVipToolsPersonalityTestBinding

/** Tool "4" 性格测试: the server's questions, each answered A or B into the view model's answers. */
class VipToolsPersonalityTestFragment : BaseFragment() {
    private lateinit var binding: FragmentVipToolsPersonalityTestBinding
    /**
     * activityViewModels returns the same instance VipToolsActivity gets from viewModels, so the
     * activity sees state set through it here.
     */
    private val viewModel: VipToolsViewModel by activityViewModels()

    companion object {
        fun newInstance() = VipToolsPersonalityTestFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVipToolsPersonalityTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val questionAdapter = QuestionAdapter(viewModel)
        binding.rvQuestion.layoutManager = LinearLayoutManager(context)
        binding.rvQuestion.adapter = questionAdapter
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. A
        // recreated view observes again and fetches again.
        viewModel.questions.observe(viewLifecycleOwner) { questionAdapter.setItems(it) }
        viewModel.fetchQuestions()
    }
}
