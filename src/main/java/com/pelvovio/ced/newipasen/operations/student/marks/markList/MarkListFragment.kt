/*
 * Shows a student's marks as one pager page per evaluation, with a tab strip above the pager.
 * initViews sets up the toolbar and the pager adapter, then asks the view model for the marks of
 * the enrollment passed in the navigation arguments. The view model answers through manageState
 * with the evaluations and through manageTransition with either a detail navigation or a failure.
 * Tapping a mark calls the view model's goToDetail, which comes back here as a GoToDetail
 * transition that opens the detail screen.
 */
package com.pelvovio.ced.newipasen.operations.student.marks.markList

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelvovio.ced.commons_android.enableShadow
import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.MarkListFragmentBinding
import com.pelvovio.ced.newipasen.operations.student.marks.markList.adapter.MarkListPagerAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MarkListFragment : BaseFragment<MarkListViewState, MarkListViewTransition>() {
    /**
     * Looked up through Koin on first access, then reused for the fragment's life.
     */
    override val viewModel: MarkListViewModel by lazy {
        getViewModel<MarkListViewModel>()
    }

    private val args: MarkListFragmentArgs by navArgs()

    /**
     * Casts the base class's binding on each access, so it is usable only once getViewBinding has
     * filled _binding.
     */
    private val binding: MarkListFragmentBinding
        get() = _binding as MarkListFragmentBinding

    /**
     * Assigned in initViewPager; if manageState ran before that, adapter.setData would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MarkListPagerAdapter

    private var evaluationList: List<MarkListEvaluationViewEntity> = emptyList()

    override fun getViewBinding(container: ViewGroup?): MarkListFragmentBinding {
        return MarkListFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun initViews() {
        analyticsManager.trackScreen("ipasen:alumnado:calificaciones", "ep_section_s3")
        with(binding) {
            hideMenu()
            showGenericToolbarBackArrow(toolbarView.ivArrow)
            // Must run before getMarkList below, so the adapter exists when the first Evaluations
            // state arrives.
            initViewPager()
            toolbarView.apply {
                tvTitle.text = getString(R.string.mark_list_title)
                tvSubtitle.text = args.infoEnrollment.fullName
                tvSubtitle.show()
                toolbar.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.NavvarBackgroundColor
                    )
                )
            }
        }

        // Requested last, once the views are ready; results come back through manageState and
        // manageTransition.
        viewModel.getMarkList(args.infoEnrollment.idEnrollment)
    }

    override fun initListeners() {
    }

    override fun manageState(state: MarkListViewState) {
        when (state) {
            is MarkListViewState.Evaluations -> {
                state.loading.let {
                    if (it) showLoading() else dismissLoading()
                }

                // A null data only updates the loading indicator and leaves the current pages and
                // empty state as they were.
                state.data?.let {
                    hideEmptyState()

                    evaluationList = it

                    val tabs = it.map { evaluation -> evaluation.evaluation }
                    // Without a default evaluation, open the first active one
                    val selectedTab = if (args.defaultEval == -1) {
                        // indexOfFirst gives -1 when no evaluation is active; for example, three
                        // evaluations with none active give -1.
                        it.indexOfFirst { eval -> eval.isActive }
                    } else {
                        // An index passed by the caller is used unchanged.
                        args.defaultEval
                    }

                    // Tracking is skipped for -1, where it[selectedTab] would throw.
                    if (selectedTab != -1) {
                        analyticsManager.trackScreen(
                            "ipasen:alumnado",
                            "ep_section_s2",
                            listOf(it[selectedTab].evaluation),
                            listOf("ep_evaluation"),
                            "button", "seguimiento", "calificaciones", "en_click"
                        )
                    }

                    adapter.setData(it)
                    // Tab titles are the evaluation names, in the same order as the adapter's
                    // pages.
                    binding.tabViewMarkList.setWithViewPager2(
                        binding.vpMarkList,
                        tabs,
                        2
                    )
                    // ViewPager2 clamps the index into the adapter's range, so -1 lands on the
                    // first page.
                    binding.vpMarkList.setCurrentItem(
                        selectedTab,
                        true
                    )
                }
            }
        }
    }

    override fun manageTransition(transition: MarkListViewTransition) {
        // Each failure transition maps to a RepositoryFailure. GoToDetail and unmatched
        // transitions give null, so no error UI is shown for them.
        val repositoryFailure = when (transition) {
            is MarkListViewTransition.GoToDetail -> {
                analyticsManager.trackScreen(
                    "ipasen:alumnado:calificaciones:detalle_calificacion",
                    "ep_section_s4"
                )

                findNavController().safeNavigate(
                    MarkListFragmentDirections.actionMarkListFragmentToMarkDetailFragment(
                        transition.detail,
                        args.infoEnrollment
                    )
                )
                // Null keeps the shared error block below from running after navigation.
                null
            }
            is MarkListViewTransition.OnNoInternetError -> RepositoryFailure.NoInternet
            is MarkListViewTransition.OnServerError -> RepositoryFailure.ServerError
            is MarkListViewTransition.OnUnathorizedError -> RepositoryFailure.Unauthorized(
                transition.error
            )
            is MarkListViewTransition.OnUnknownError -> RepositoryFailure.Unknown
            is MarkListViewTransition.OnRepositoryException -> RepositoryFailure.RepositoryException(
                transition.message
            )
            else -> null
        }
        // Any failure swaps the tabs for the empty state before showing the error. A later
        // Evaluations state with data reverses this through hideEmptyState.
        repositoryFailure?.run {
            showEmptyState()
            showError(
                repositoryFailure,
                getString(R.string.marks_list_data_error)
            )
        }
    }

    private fun showEmptyState() {
        with(binding) {
            tabViewMarkList.hide()
            emptyStateMarkGeneral.show()
        }
    }

    private fun hideEmptyState() {
        with(binding) {
            tabViewMarkList.show()
            emptyStateMarkGeneral.hide()
        }
    }

    private fun initViewPager() {
        with(binding) {
            adapter = MarkListPagerAdapter(
                onClickMark = {
                    viewModel.goToDetail(it)
                },
                onReachedTopScroll = {
                    tabViewMarkList.enableShadow(!it)
                }
            )

            vpMarkList.adapter = adapter
        }
    }
}
