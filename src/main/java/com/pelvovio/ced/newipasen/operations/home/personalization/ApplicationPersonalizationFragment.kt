/*
 * Lets the user reorder and filter three lists: home sections, student enrollments and student
 * menu sections. Each list is a vertical RecyclerView with its own adapter and a drag callback
 * attached through ItemTouchHelper. initViews sets up the toolbar and then each list, and each
 * list's setup asks the view model to load stored data. That data comes back through manageState,
 * which fills the adapters. The save button sends the adapters' current lists to
 * savePersonalization, and manageTransition reacts to the result with a banner.
 */
package com.pelvovio.ced.newipasen.operations.home.personalization

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.StudentOptionsEnum
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.ApplicationPersonalizationFragmentBinding
import com.pelvovio.ced.newipasen.operations.home.personalization.adapter.HomePersonalizationAdapter
import com.pelvovio.ced.newipasen.operations.home.personalization.adapter.HomePersonalizationDragAdapter
import com.pelvovio.ced.newipasen.operations.home.personalization.adapter.StudentEnrollmentPersonalizationAdapter
import com.pelvovio.ced.newipasen.operations.home.personalization.adapter.StudentEnrollmentPersonalizationDragAdapter
import com.pelvovio.ced.newipasen.operations.home.personalization.adapter.StudentSectionPersonalizationAdapter
import com.pelvovio.ced.newipasen.operations.home.personalization.adapter.StudentSectionPersonalizationDragAdapter
import com.pelvovio.ced.newipasen.operations.home.personalization.model.HomePersonalizationItemViewEntity
import com.pelvovio.ced.newipasen.operations.home.personalization.model.toPersonalization
import com.pelvovio.ced.newipasen.operations.home.personalization.model.StudentSectionPersonalizationItemViewEntity
import com.pelvovio.ced.newipasen.operations.student.StudentMenuViewEntity
import com.pelvovio.ced.newipasen.views.BannerDialogFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ApplicationPersonalizationFragment :
    BaseFragment<ApplicationPersonalizationViewState, ApplicationPersonalizationViewTransition>() {

    /**
     * Resolved through Koin on first access, so it is not created until the fragment touches it.
     */
    override val viewModel: ApplicationPersonalizationViewModel by lazy {
        getViewModel<ApplicationPersonalizationViewModel>()
    }

    /**
     * The cast holds because getViewBinding always inflates
     * ApplicationPersonalizationFragmentBinding.
     */
    private val binding get() = _binding as ApplicationPersonalizationFragmentBinding
    /**
     * The adapters are lazy because requireContext needs an attached fragment. The home adapter
     * receives onHomeCheckChanged as its checkbox callback.
     */
    private val homeAdapter : HomePersonalizationAdapter by lazy {
        HomePersonalizationAdapter(
            requireContext(),
            ::onHomeCheckChanged
        )
    }
    private val enrollmentAdapter : StudentEnrollmentPersonalizationAdapter by lazy {
        StudentEnrollmentPersonalizationAdapter(
            requireContext()
        )
    }
    private val sectionsAdapter : StudentSectionPersonalizationAdapter by lazy {
        StudentSectionPersonalizationAdapter(
            requireContext()
        )
    }

    override fun getViewBinding(container: ViewGroup?): ViewBinding =
        ApplicationPersonalizationFragmentBinding.inflate(layoutInflater, container, false)

    /**
     * The toolbar is styled before the lists are set up. Each init call below also triggers a data
     * load whose result arrives later in manageState.
     */
    override fun initViews() {
        hideMenu()
        showGenericToolbarBackArrow(binding.personalizationToolbar.ivArrow)

        binding.personalizationToolbar.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.NavvarBackgroundColor
            )
        )
        // getDimension returns the dimension resource in pixels, which is the unit that elevation
        // takes.
        binding.personalizationToolbar.toolbar.elevation =  resources.getDimension(R.dimen.extraTinySmallMargin4dp)
        binding.personalizationToolbar.tvTitle.text = getString(R.string.application_personalization_title)
        binding.personalizationToolbar.tvSubtitle.hide()

        initHomePersonalization()
        initEnrollmentPersonalization()
        initSectionsPersonalization()
    }

    /**
     * Saves the lists in their current adapter order, so drag reorders and visibility toggles are
     * included. Enrollment items are converted with toPersonalization before being passed on.
     */
    override fun initListeners() {
        binding.btnSave.setOnClickListener {
            viewModel.savePersonalization(
                homeAdapter.list,
                enrollmentAdapter.list.map { it.toPersonalization() },
                sectionsAdapter.list
            )
        }
    }

    /**
     * Both error transitions show the same failure text. Only a successful save closes the screen.
     */
    override fun manageTransition(transition: ApplicationPersonalizationViewTransition) {
        when (transition) {
            ApplicationPersonalizationViewTransition.OnPersonalizationOk -> {
                BannerDialogFragment.showSuccessBanner(
                    requireContext(),
                    getString(R.string.application_personalization_success),
                    activity = requireActivity()
                )
                // The banner is shown before the fragment is popped.
                popFragment()
            }
            ApplicationPersonalizationViewTransition.OnPersonalizationError -> {
                BannerDialogFragment.showErrorBanner(
                    requireContext(),
                    getString(R.string.application_personalization_failure),
                    activity = requireActivity()
                )
            }
            ApplicationPersonalizationViewTransition.OnGetPersonalizationError -> {
                BannerDialogFragment.showErrorBanner(
                    requireContext(),
                    getString(R.string.application_personalization_failure),
                    activity = requireActivity()
                )
            }
        }
    }

    /**
     * Only the State variant fills the lists; any other state is ignored.
     */
    override fun manageState(state: ApplicationPersonalizationViewState) {
        if(state is ApplicationPersonalizationViewState.State){
            // An empty stored home list falls back to the default four-section order. Otherwise
            // the stored items get their titles restored and are sorted.
            homeAdapter.updateData(
                if (state.homePersonalization.isEmpty()) loadDefaultOrder(requireContext()) else loadData(state.homePersonalization)
            )

            // With zero or one enrollment there is nothing to reorder, so the group is hidden and
            // the adapter keeps whatever data it already had.
            if(state.enrollments.size < 2) binding.enrollmentGroup.hide()
            else {
                // The token is assigned before the data update.
                enrollmentAdapter.token = state.token
                enrollmentAdapter.updateData(state.enrollments)
                binding.enrollmentGroup.show()
            }

            // Sections are rebuilt from StudentOptionsEnum on every state and then ordered by the
            // stored personalization.
            val sections = StudentOptionsEnum.getSections(requireContext())

            updateSectionsList(sections, state.sectionsPersonalization)
        }
    }

    private fun initHomePersonalization() {
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvHomePersonalization.layoutManager = layoutManager
        binding.rvHomePersonalization.adapter = homeAdapter

        // The home list allows only UP and DOWN drag flags, unlike the other two lists, which also
        // pass START and END.
        val itemTouchHelper = ItemTouchHelper(
            HomePersonalizationDragAdapter(
                homeAdapter,
                ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                0
            )
        )

        itemTouchHelper.attachToRecyclerView(binding.rvHomePersonalization)

        // The same helper is handed to the adapter, which keeps a reference to it.
        homeAdapter.itemTouchHelper = itemTouchHelper

        viewModel.getHomePersonalization()
    }

    // Restores the localized title and the movable flag of each stored home section by its view type
    private fun loadData(list: List<HomePersonalizationItemViewEntity>) : List<HomePersonalizationItemViewEntity> {

        // Items are mutated in place. A view type not listed here, such as 6, keeps its existing
        // title and movable flag.
        list.forEach {
            when (it.viewType) {
                1 -> {
                    it.title = getString(R.string.agen)
                    it.movable = true
                }
                2 -> {
                    it.title = getString(R.string.pending_actions)
                    it.movable = true
                }
                // Types 3 and 5 are marked not movable, while the other listed types can be moved.
                3 -> {
                    it.title = getString(R.string.news_board)
                    it.movable = false
                }
                4 -> {
                    it.title = getString(R.string.centers)
                    it.movable = true
                }
                5 -> {
                    it.title = getString(R.string.wall)
                    it.movable = false
                }
                9 -> {
                    it.title = getString(R.string.enrollment_list_title)
                    it.movable = true
                }
            }
        }

        // sortedBy is stable and returns a new list. For example, orders 2, 0, 1 come back as 0,
        // 1, 2.
        return list.sortedBy { it.order }
    }

    // At least one home section has to stay visible
    fun onHomeCheckChanged(item: HomePersonalizationItemViewEntity){
        // Only hiding is restricted, and showing a section is always allowed. The count includes
        // the item itself. With two visible sections, hiding one sees a count of 2 and proceeds.
        // Hiding the last one sees 1 and returns without changing anything.
        if(item.isVisible){
            val count = homeAdapter.list.count {
                it.isVisible
            }

            if(count <= 1) return
        }

        // The flag is flipped on the shared item object itself. No adapter notification is made
        // here.
        item.isVisible = !item.isVisible
    }

    private fun initEnrollmentPersonalization(){
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvEnrollmentPersonalization.layoutManager = layoutManager
        binding.rvEnrollmentPersonalization.adapter = enrollmentAdapter

        // Enrollment rows can be dragged in all four directions.
        val itemTouchHelper = ItemTouchHelper(
            StudentEnrollmentPersonalizationDragAdapter(
                enrollmentAdapter,
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END,
                0
            )
        )

        itemTouchHelper.attachToRecyclerView(binding.rvEnrollmentPersonalization)

        // The cookie is requested before the students.
        viewModel.getCookie()
        viewModel.getStudents()
    }

    private fun initSectionsPersonalization(){
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvSectionsPersonalization.layoutManager = layoutManager
        binding.rvSectionsPersonalization.adapter = sectionsAdapter

        val itemTouchHelper = ItemTouchHelper(
            StudentSectionPersonalizationDragAdapter(
                sectionsAdapter,
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END,
                0
            )
        )

        itemTouchHelper.attachToRecyclerView(binding.rvSectionsPersonalization)

        viewModel.getSectionsPersonalization()
    }

    private fun updateSectionsList(
        sections: List<StudentMenuViewEntity>,
        personalization: List<StudentSectionPersonalizationItemViewEntity>
    ){
        // Each section's order comes from the stored entry whose section equals its options
        // string. A section with no match gets a null order.
        sections.forEach { section ->
            section.order = personalization.firstOrNull { section.options == it.section }?.order
        }

        // Kotlin's sortedBy puts null orders first and keeps ties in place, and the result is then
        // renumbered by position. For example, with stored A=1, B=0 and C unmatched, the result is
        // C, B, A with indexes 0, 1 and 2. A null options value becomes an empty name.
        val list = sections.sortedBy { it.order }.mapIndexed { index, it ->
            StudentSectionPersonalizationItemViewEntity(it.options ?: "", index)
        }

        sectionsAdapter.updateData(list)
    }

    companion object{
        /**
         * The default list is all visible with orders 0 to 3 and leaves out view types 3 and 9. It
         * lives in the companion object, so it is callable with just a Context.
         */
        fun loadDefaultOrder(context: Context) = listOf<HomePersonalizationItemViewEntity>(
            HomePersonalizationItemViewEntity(
                1,
                true,
                0,
                context.getString(R.string.agen),
                movable = true
            ),
            HomePersonalizationItemViewEntity(
                2,
                true,
                1,
                context.getString(R.string.pending_actions),
                movable = true
            ),
            HomePersonalizationItemViewEntity(
                4,
                true,
                2,
                context.getString(R.string.centers),
                movable = true
            ),
            HomePersonalizationItemViewEntity(
                5,
                true,
                3,
                context.getString(R.string.wall),
                movable = false
            )
        )
    }

}
