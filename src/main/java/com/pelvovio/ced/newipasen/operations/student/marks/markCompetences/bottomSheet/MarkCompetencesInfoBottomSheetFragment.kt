/*
 * Shows a dismissible bottom sheet with a title and a text body. newInstance stores both strings
 * in the fragment arguments. initViews reads them back and hands them to the view model, which
 * publishes a Detail state that manageState writes into the two text views. The close icon
 * dismisses the sheet, and transitions are ignored.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markCompetences.bottomSheet

import android.os.Bundle
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.pelvovio.ced.newipasen.base.bottomSheetDialog.BaseBottomSheetDialogFragment
import com.pelvovio.ced.newipasen.databinding.MarkCompetencesInfoBottomSheetFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class MarkCompetencesInfoBottomSheetFragment :
    BaseBottomSheetDialogFragment<MarkCompetencesInfoState, MarkCompetencesInfoTransition>() {

    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_BODY = "arg_body"

        /**
         * Title and body are kept in the arguments and handed to the view model in initViews.
         */
        fun newInstance(title: String, body: String) =
            MarkCompetencesInfoBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_BODY, body)
                }
            }
    }

    override val viewModel: MarkCompetencesInfoViewModel by viewModel()
    /**
     * Casts the base class's _binding to this sheet's binding type, relying on getViewBinding
     * having produced that type.
     */
    private val binding get() = _binding as MarkCompetencesInfoBottomSheetFragmentBinding

    /**
     * Read from the arguments on every access. A missing key yields an empty string, and
     * requireArguments throws if the fragment was built without arguments.
     */
    private val title: String get() = requireArguments().getString(ARG_TITLE, "")
    private val body: String get() = requireArguments().getString(ARG_BODY, "")

    override fun getViewBinding(container: ViewGroup?): ViewBinding =
        MarkCompetencesInfoBottomSheetFragmentBinding.inflate(layoutInflater, container, false)

    override fun initViews() {
        viewModel.init(title, body)
        binding.tvTitle.isSelected = true
    }

    override fun initListeners() {
        with(binding) {
            ivCloseMarks.setOnClickListener { dismiss() }
        }
    }

    override fun manageState(state: MarkCompetencesInfoState) {
        with(state) {
            when (this) {
                is MarkCompetencesInfoState.Detail -> {
                    with(binding) {
                        // Here title and body resolve to the Detail state's properties, not the
                        // fragment's argument getters, because with(state) puts the smart-cast
                        // state in scope as this.
                        tvTitle.text = title
                        tvText.text = body
                    }
                }
                else -> Unit
            }
        }
    }

    override fun manageTransition(transition: MarkCompetencesInfoTransition) {}

}
