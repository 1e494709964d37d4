/*
 * Shows a single-column list of active tutorships, or an empty state, built from a list passed in
 * the fragment's arguments. newInstance packs the list, color and enrollment into a Bundle and
 * keeps the click and on-top callbacks in the companion. initViews reads the list back and hands
 * it to the view model for grouping. manageState then builds the adapter from the grouped result.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.agenda.active

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.pelvovio.ced.commons_android.hasReachedTop
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.TutorshipsListFragmentBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ActiveTutorshipFragment :
    BaseFragment<ActivesTutorshipViewState, ActiveTutorshipViewTransition>(
        true
    ) {
    /**
     * View model lazily instantiated
     */
    override val viewModel: ActiveTutorshipViewModel by lazy { getViewModel<ActiveTutorshipViewModel>() }

    /**
     * Assumes the base's _binding was created by getViewBinding below; the cast fails if it is
     * null or of another type.
     */
    private val binding: TutorshipsListFragmentBinding
        get() = _binding as TutorshipsListFragmentBinding

    /**
     * Adapter for the list of active tutorships
     */
    private var activeTutorshipsAdapter: ActiveTutorshipAdapter? = null
    /**
     * Read from the arguments only when the list is non-empty; otherwise it stays null.
     */
    private var enrollment: String? = null

    /**
     * Set the view binding for the xml layout equivalent to this fragment.
     */
    override fun getViewBinding(container: ViewGroup?): TutorshipsListFragmentBinding {
        return TutorshipsListFragmentBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Function to initialize the view elements that the fragment displays
     */
    override fun initViews() {
        val dataList : ArrayList<TutorshipViewEntity>? = arguments?.let {
            // API 33 added the class-typed getter; older versions use the untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                it.getParcelableArrayList(ARG_ACTIVE_TUTORSHIP_LIST, TutorshipViewEntity::class.java)
            }else{
                it.getParcelableArrayList(ARG_ACTIVE_TUTORSHIP_LIST)
            }


        }
        // Covers missing arguments, a missing key and an empty list. newInstance sends an empty
        // Bundle for an empty list, so this branch shows the empty state without touching the view
        // model.
        if (dataList.isNullOrEmpty()) {
            binding.activeTutorshipsEmptyState.show()
        } else {
            viewModel.setData(dataList)
            // Uses the companion's callback, which is null, and so skipped, until newInstance has
            // run in this process.
            isOnTop?.let { onTop -> binding.rvActiveTutorships.hasReachedTop(onTop) }
            enrollment = arguments?.getString(ARG_ENROLLMENT)
        }

    }

    /**
     * Function to initialize event listeners and interactions
     */
    override fun initListeners() {

    }

    /**
     * Function triggered when the view state cahnges
     */
    override fun manageState(state: ActivesTutorshipViewState) {
        when (state) {
            is ActivesTutorshipViewState.ActiveTutorship -> {
                // Grouping can empty a non-empty input, because items neither in progress nor in a
                // listed status code are dropped, so this falls back to the empty state.
                if (state.data.isNotEmpty()) {
                    initRecycler(state.data)
                } else {
                    binding.activeTutorshipsEmptyState.show()
                }
            }
        }

    }

    /**
     * Function triggered when the view transition changes
     */
    override fun manageTransition(transition: ActiveTutorshipViewTransition) {
    }

    private fun initRecycler(data: List<TutorshipViewEntity>) = binding.apply {
        activeTutorshipsEmptyState.hide()
        // getInt returns 0 for a missing key, so DKGRAY applies only when arguments is null. The
        // click callback is whichever one the latest newInstance stored.
        activeTutorshipsAdapter = ActiveTutorshipAdapter(data, arguments?.getInt(ARG_COLOR) ?: Color.DKGRAY, onClickTutorship)
        // One span, vertical, so the staggered grid behaves as a single column.
        rvActiveTutorships.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        rvActiveTutorships.itemAnimator = DefaultItemAnimator()
        rvActiveTutorships.adapter = activeTutorshipsAdapter
    }

    companion object {
        /*************************************************
         * Args
         *************************************************/
        private const val ARG_ACTIVE_TUTORSHIP_LIST = "arg_active_tutorship_list"
        private const val ARG_COLOR = "arg_color"
        private const val ARG_ENROLLMENT = "arg_enrollment"

        // Callback to check if the fragment is on top or not
        private var isOnTop: ((Boolean) -> Unit)? = null
        /**
         * Companion fields are shared by every instance, so each newInstance call replaces both
         * callbacks for all fragments of this class. They are not kept in the Bundle.
         */
        private var onClickTutorship: (item: TutorshipViewEntity) -> Unit = {}

        /**
         * Function to instantiate this fragment
         */
        fun newInstance(
            onClickTutorship: (item: TutorshipViewEntity) -> Unit,
            activeTutorshipList: List<TutorshipViewEntity>,
            color: Int,
            isOnTop: (isOnTop: Boolean) -> Unit,
            enrollment: String?,
        ): ActiveTutorshipFragment {
            val args = if (activeTutorshipList.isNotEmpty()) {
                Bundle().apply {
                    putInt(ARG_COLOR, color)
                    putString(ARG_ENROLLMENT, enrollment)
                    // The cast requires the caller's list to be an ArrayList; a list of another
                    // class fails here.
                    putParcelableArrayList(
                        ARG_ACTIVE_TUTORSHIP_LIST,
                        activeTutorshipList as ArrayList<out Parcelable>
                    )
                }
            } else Bundle()
            this.isOnTop = isOnTop
            this.onClickTutorship = onClickTutorship

            return ActiveTutorshipFragment().apply { arguments = args }
        }
    }
}
