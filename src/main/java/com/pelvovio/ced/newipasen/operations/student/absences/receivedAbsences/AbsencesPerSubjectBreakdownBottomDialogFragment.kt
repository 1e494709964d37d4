/*
 * Shows a bottom sheet that lists absences per subject, with the subjects that have the most
 * absences first. initViews passes the navigation argument to the view model as its initial state.
 * When manageState receives a state that holds data, it builds the list. The close icon dismisses
 * the sheet.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences

import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvovio.ced.newipasen.base.bottomSheetDialog.BaseBottomSheetDialogFragment
import com.pelvovio.ced.newipasen.databinding.AbsencesPerSubjectBreakdownBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AbsencesPerSubjectBreakdownBottomDialogFragment :
    BaseBottomSheetDialogFragment<AbsencesBreakdownViewState, AbsencesBreakdownViewTransition>() {

    private lateinit var adapter: AbsencesBreakdownAdapter
    override val viewModel: AbsencesBreakdownViewModel by viewModel()
    private val args: AbsencesPerSubjectBreakdownBottomDialogFragmentArgs by navArgs()

    /**
     * The cast throws if the base class holds no binding or holds one for another layout, so use
     * this only while the view exists.
     */
    private val binding get() = _binding as AbsencesPerSubjectBreakdownBinding

    override fun getViewBinding(container: ViewGroup?): AbsencesPerSubjectBreakdownBinding =
        AbsencesPerSubjectBreakdownBinding.inflate(layoutInflater, container, false)

    override fun initViews() {
        binding
        viewModel.init(AbsencesBreakdownViewState.AbsencesBreakdown(args.breakdown))
    }

    private fun initRecycler(breakdown: List<AbsencesBreakdownItemViewEntity>): AbsencesPerSubjectBreakdownBinding {
        with(binding) {
            // The adapter gets a sorted copy of the list. For example, counts 2, 5 and 1 are shown
            // as 5, 2 and 1. Items with equal counts keep their input order because the sort is
            // stable.
            adapter = AbsencesBreakdownAdapter(breakdown.sortedByDescending { it.numberOfAbsences })
            rvAbsencesBreakdown.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rvAbsencesBreakdown.adapter = adapter
            return this
        }
    }

    override fun manageState(state: AbsencesBreakdownViewState) {
        when(state) {
            is AbsencesBreakdownViewState.AbsencesBreakdown -> {
                // A state whose data is null leaves the list as it was.
                state.data?.let { initRecycler(it.items) }
            }
        }
    }

    override fun initListeners() {
        binding.ivCloseAbsences.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Transitions are ignored on this screen.
     */
    override fun manageTransition(transition: AbsencesBreakdownViewTransition) {
    }
}
