/*
 * Shows a list of past tutorships, or an empty state when there are none. newInstance stores the
 * click and scroll callbacks in companion fields, and puts the list and enrollment in the
 * arguments only when the list has items. initViews reads the list back and shows the empty state
 * when it is missing; otherwise it hands the list to the ViewModel. The resulting PastTutorship
 * state reaches manageState, which builds the recycler.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.agenda.past

import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.pelvovio.ced.commons_android.hasReachedTop
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.TutorshipsListFragmentBinding
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.active.TutorshipViewEntity
import org.koin.androidx.viewmodel.ext.android.viewModel

class PastTutorshipFragment : BaseFragment<PastTutorshipViewState, PastTutorshipViewTransition>(true) {

    override val viewModel: PastTutorshipViewModel by viewModel()

    private val binding: TutorshipsListFragmentBinding
        get() = _binding as TutorshipsListFragmentBinding
    override fun getViewBinding(container: ViewGroup?): TutorshipsListFragmentBinding =
        TutorshipsListFragmentBinding.inflate(layoutInflater, container, false)

    private var enrollment: String? = null
    private var activeTutorshipsAdapter: PastTutorshipAdapter? = null

    override fun initViews() {

        // From API 33 the typed getter is used; below that, the older overload is called, and its
        // deprecation warning is suppressed.
        @Suppress("DEPRECATION")
        val activeTutorshipList: ArrayList<TutorshipViewEntity>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getParcelableArrayList(ARG_PAST_TUTORSHIP_LIST, TutorshipViewEntity::class.java)
        else
            arguments?.getParcelableArrayList(ARG_PAST_TUTORSHIP_LIST)

        // A null list also covers the empty-list case of newInstance, whose Bundle then has no
        // list key.
        if(activeTutorshipList.isNullOrEmpty()){
            binding.activeTutorshipsEmptyState.show()

        } else {
            viewModel.setData(activeTutorshipList)
            // The scroll callback is only attached when there is data to scroll.
            isOnTop?.let { isOnTopMethod -> binding.rvActiveTutorships.hasReachedTop(isOnTopMethod) }
            enrollment = arguments?.getString(ARG_ENROLLMENT)

        }
    }

    override fun initListeners() {

    }

    override fun manageState(state: PastTutorshipViewState) {
        when (state) {
            is PastTutorshipViewState.PastTutorship -> if (state.data.isNotEmpty()) {
                initRecycler(modelList = state.data)
            } else {
                binding.activeTutorshipsEmptyState.show()
            }
        }
    }

    override fun manageTransition(transition: PastTutorshipViewTransition) {
        when (transition) {
            is PastTutorshipViewTransition.OnGoToTutorshipDetail -> {
                R.string.unjustified_absence.let { showErrorDialog(getString(it)) }

            }
        }
    }

    /**
     * Each call hides the empty state and builds a new adapter over modelList, in a one-column
     * vertical staggered grid.
     */
    private fun initRecycler(modelList: List<TutorshipViewEntity>) {
        binding.activeTutorshipsEmptyState.hide()
        activeTutorshipsAdapter = PastTutorshipAdapter(
            dataList = modelList,
            onClickTutorship = onClickTutorship
        )
        binding.rvActiveTutorships.layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.rvActiveTutorships.itemAnimator = DefaultItemAnimator()
        binding.rvActiveTutorships.adapter = activeTutorshipsAdapter
    }
    companion object {
        private const val ARG_ENROLLMENT = "arg_enrollment"
        private const val ARG_PAST_TUTORSHIP_LIST = "arg_past_tutorship_list"

        /**
         * Companion fields are shared by every instance of the fragment, so each newInstance call
         * replaces the callbacks used by all of them; the default does nothing on tap.
         */
        private var onClickTutorship: (tutorship: TutorshipViewEntity) -> Unit = {}
        private var isOnTop: ((isOnTop: Boolean) -> Unit)? = null
        fun newInstance(
            onClickTutorship: (tutorship: TutorshipViewEntity) -> Unit,
            activeTutorshipList: List<TutorshipViewEntity>,
            isOnTop: (isOnTop: Boolean) -> Unit,
            enrollment: String?
        ): PastTutorshipFragment {
            // For an empty list the Bundle is left empty, so the enrollment is not stored either,
            // and enrollment stays null in initViews.
            val args = when {
                activeTutorshipList.isNotEmpty() -> Bundle().apply {
                    putString(ARG_ENROLLMENT, enrollment)
                    putParcelableArrayList(
                        ARG_PAST_TUTORSHIP_LIST,
                        activeTutorshipList as ArrayList<TutorshipViewEntity>
                    )
                }

                else -> Bundle()
            }
            this.isOnTop = isOnTop
            this.onClickTutorship = onClickTutorship
            return PastTutorshipFragment().apply {
                arguments = args

            }

        }

    }
}
