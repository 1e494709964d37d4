/*
 * Shows one student's competence marks for a subject. The convocation list is built at once from
 * the navigation arguments. The competence list waits for the view model, which `initViews` starts
 * with the subject code. `manageState` switches between the loading indicator, the competence list
 * and the empty view, and `manageTransition` handles errors by showing the empty view together
 * with an error message. Two info icons open the same bottom sheet with different title and body
 * strings.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markCompetences

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.MarkCompetencesFragmentBinding
import com.pelvovio.ced.newipasen.operations.student.marks.markCompetences.adapter.MarkCompetencesAdapter
import com.pelvovio.ced.newipasen.operations.student.marks.markCompetences.adapter.MarkCompetencesConvocationAdapter
import com.pelvovio.ced.newipasen.operations.student.marks.markCompetences.bottomSheet.MarkCompetencesInfoBottomSheetFragment
import com.pelvovio.ced.newipasen.views.layoutManagers.ProportionalLinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class MarkCompetencesFragment :
    BaseFragment<MarkCompetencesViewState, MarkCompetencesViewTransition>() {

    // region Properties
    override val viewModel: MarkCompetencesViewModel by viewModel()
    /**
     * Casts the base class's binding to this screen's type on every access, so it throws if
     * `_binding` is null or holds a different binding type.
     */
    private val binding get() = _binding as MarkCompetencesFragmentBinding
    /**
     * Read lazily from the fragment's arguments, so `detail` and `student` must be present before
     * `initViews` first touches them.
     */
    private val args by navArgs<MarkCompetencesFragmentArgs>()
    /**
     * Both adapters are created once per fragment instance and are reused if the view is rebuilt.
     */
    private val convocationsAdapter = MarkCompetencesConvocationAdapter()
    private val competencesAdapter = MarkCompetencesAdapter()
    // endregion

    // region Methods
    override fun getViewBinding(container: ViewGroup?) =
        MarkCompetencesFragmentBinding.inflate(layoutInflater, container, false)

    override fun initViews() {
        // toolbar
        hideMenu()
        binding.toolbarView.apply {
            showGenericToolbarBackArrow(ivArrow)
            tvTitle.text = getString(R.string.mark_competences_title, args.detail.subject)
            tvSubtitle.text = args.student.fullName
            tvSubtitle.show()
            this.toolbar.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.NavvarBackgroundColor
                )
            )
        }

        // recycler view adapter
        binding.apply {
            convocationsAdapter.apply {
                // Items without an evaluation are dropped, so three items of which one has a null
                // evaluation give two convocation rows; the `!!` cannot fail because the filter
                // kept only non-null values.
                val convocationsList = args.detail.items.filter { it.evaluation != null }.map { it.evaluation!! }
                updateData(convocationsList)
            }
            rvConvocations.apply {
                layoutManager = ProportionalLinearLayoutManager(requireContext())
                adapter = convocationsAdapter
            }
            rvCompetences.apply {
                layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter = competencesAdapter
            }
        }
        // Starts loading by subject code; the results come back through `manageState` and
        // `manageTransition`, not through a return value.
        viewModel.init(args.detail.code)
    }

    override fun initListeners() {
        binding.ivConvocationMean.setOnClickListener {
            // Both info listeners build the same bottom sheet and differ only in their string
            // resources.
            val fragment = MarkCompetencesInfoBottomSheetFragment.newInstance(
                title = getString(R.string.mark_competences_convocation_mean),
                body = getString(R.string.mark_competences_convocation_mean_info)
            )
            // Both sheets use the same tag string, so they share one tag in the parent fragment
            // manager.
            fragment.show(
                parentFragmentManager,
                getString(R.string.mark_competences_bottom_sheet_tag)
            )
        }
        binding.ivCompetencesMean.setOnClickListener {
            val fragment = MarkCompetencesInfoBottomSheetFragment.newInstance(
                title = getString(R.string.mark_competences_mean),
                body = getString(R.string.mark_competences_mean_info)
            )
            fragment.show(
                parentFragmentManager,
                getString(R.string.mark_competences_bottom_sheet_tag)
            )
        }
    }


    override fun manageState(state: MarkCompetencesViewState) {
        // Any state other than `MarkCompetences` is ignored.
        val competences = (state as? MarkCompetencesViewState.MarkCompetences) ?: return
        if (competences.loading) {
            showLoading()
        } else {
            dismissLoading()
            // Null and empty data are treated alike; the adapter is not cleared, so it keeps
            // whatever rows it last received, hidden behind the empty view.
            if (competences.data.isNullOrEmpty()) {
                binding.rvCompetences.hide()
                binding.emptyState.show()
            } else {
                // The `!!` holds because `isNullOrEmpty` ruled out null just above.
                competencesAdapter.updateData(competences.data!!)
                binding.rvCompetences.show()
                binding.emptyState.hide()
            }
        }
    }

    override fun manageTransition(transition: MarkCompetencesViewTransition) {
        // Only the error transition is handled; every other transition is ignored.
        val error =
            (transition as? MarkCompetencesViewTransition.OnMarkCompetencesError) ?: return
        // The view switches to the empty state before the error message appears, so any
        // competences shown earlier are hidden.
        binding.apply {
            rvCompetences.hide()
            emptyState.show()
        }
        // Passes the error and a generic marks-list message to the base class's `showError`.
        showError(error.error, getString(R.string.marks_list_data_error))
    }
    // endregion
}
