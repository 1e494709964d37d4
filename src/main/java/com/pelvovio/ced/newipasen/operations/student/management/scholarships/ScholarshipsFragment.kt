/*
 * Shows the scholarship applications of one enrollment, which arrives through the navigation
 * arguments. initViews puts the enrollment's full name in the toolbar and wires a RecyclerView
 * whose row taps go to the view model. onResume asks the view model for that enrollment's list, so
 * the list is fetched again every time the screen resumes. Results come back in two ways:
 * persistent states through manageState, which toggle loading and render data, and one-off
 * transitions through manageTransition, which open a detail sheet or show an error. The last
 * rendered entity is kept so the web-query button can open its URL.
 */
package com.pelvovio.ced.newipasen.operations.student.management.scholarships

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.setTextAppearanceStyle
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.management.scholarships.ScholarshipsError
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.base.CustomTabsManager
import com.pelvovio.ced.newipasen.databinding.ScholarshipListFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScholarshipsFragment :
    BaseFragment<ScholarshipListViewState, ScholarshipListViewTransition>() {

    override val viewModel: ScholarshipListViewModel by viewModel()
    /**
     * Casts the base class's _binding to this screen's binding type, which matches because
     * getViewBinding inflates exactly this type.
     */
    private val binding get() = _binding as ScholarshipListFragmentBinding
    private val args: ScholarshipsFragmentArgs by navArgs()
    /**
     * Assigned only in renderData, so it holds the most recent successfully rendered data that the
     * web-query button reads.
     */
    private lateinit var scholarshipListViewEntity: ScholarshipListViewEntity
    /**
     * Kept as a field so renderData can push each new list into the same adapter the RecyclerView
     * already uses.
     */
    private var adapter: ScholarshipAdapter? = null

    override fun getViewBinding(container: ViewGroup?): ScholarshipListFragmentBinding {
        return ScholarshipListFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun initViews() {
        showGenericToolbarBackArrow(binding.toolbarView.ivArrow)
        binding.toolbarView.tvTitle.text = getString(R.string.processes_scholarships_toolbar_title)
        // The enrollment's full name becomes the toolbar subtitle and is also logged.
        var circleName = args.infoEnrollment.fullName

        Log.d("Scholarships", "fragment.initViews (username: $circleName)")
        with(binding.toolbarView) {
            toolbar.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.NavvarBackgroundColor
                )
            )
            tvSubtitle.apply {
                visibility = View.VISIBLE
                setTextAppearanceStyle(R.style.TextView_Regular_Black_R14)
                text = circleName
            }
        }
        hideMenu()
        initRecycler()
    }

    private fun initRecycler() {
        with(binding.rvScholarshipList) {
            layoutManager = LinearLayoutManager(
                this@ScholarshipsFragment.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            // Inside the with block, a bare adapter refers to the RecyclerView's property, so the
            // fragment's field is qualified; the field is filled first and then handed to the
            // list.
            this@ScholarshipsFragment.adapter = ScholarshipAdapter(::onClick)
            adapter = this@ScholarshipsFragment.adapter
        }
    }

    internal fun onClick(scholarshipViewEntity: ScholarshipApplicationViewEntity) {
        Log.d("Scholarships", "onClick()")
        viewModel.onClickItem(scholarshipViewEntity)
    }

    override fun onResume() {
        super.onResume()
        Log.d("Scholarships", "fragment.onResume ()")
        // Loading here rather than in initViews means returning to this screen from another one
        // refreshes the list.
        loadData()
    }

    override fun manageState(state: ScholarshipListViewState) {
        when (state) {
            is ScholarshipListViewState.ScholarshipList -> {
                (if (state.loading) showLoading() else dismissLoading())

                // Non-successful states leave whatever list was rendered before in place.
                if (state.success) {
                    renderData(state.data)
                }
            }

        }
    }

    private fun renderData(data: ScholarshipListViewEntity) {
        this.scholarshipListViewEntity = data
        Log.d("Scholarships", "fragment.renderData (data: $data)")

        // For example, three applications show the list, hide the empty state, and show the web
        // button only if webQueryUrl is non-empty; zero applications hide both list and button,
        // whatever the URL.
        if (data.scholarshipsApplications.size>0) {
            adapter?.list = data.scholarshipsApplications
            // The adapter's list is replaced wholesale, so the whole RecyclerView is redrawn.
            adapter?.notifyDataSetChanged()
            binding.rvScholarshipList.show()
            binding.emptyState.hide()

            if (scholarshipListViewEntity.webQueryUrl.isNotEmpty()){
                binding.btnQueryScholarshipsInWeb.show()
            } else {
                binding.btnQueryScholarshipsInWeb.hide()
            }

        } else {
            binding.rvScholarshipList.hide()
            binding.btnQueryScholarshipsInWeb.hide()
            binding.emptyState.show()
        }
    }

    override fun manageTransition(transition: ScholarshipListViewTransition) {
        Log.d("Scholarships", "fragment.manageTransition (transition: $transition)")
        when (transition) {
            is ScholarshipListViewTransition.ShowScholarshipDetail -> {
                // The detail sheet is shown on the activity's fragment manager with an empty tag.
                ScholarshipBottomSheetDialogFragment.newInstance(transition.scholarship)
                    .show(requireActivity().supportFragmentManager, "")
            }

            is ScholarshipListViewTransition.ShowNoIntenetError -> {
                // Each error transition maps to its own RepositoryFailure variant, but all of them
                // pass the same message string.
                showError(
                    RepositoryFailure.NoInternet,
                    getString(R.string.student_profile_data_error)
                )
            }

            is ScholarshipListViewTransition.ShowServerError -> {
                showError(
                    RepositoryFailure.ServerError,
                    getString(R.string.student_profile_data_error)
                )
            }

            is ScholarshipListViewTransition.ShowUnknownError -> {
                showError(
                    RepositoryFailure.Unknown,
                    getString(R.string.student_profile_data_error)
                )
            }

            is ScholarshipListViewTransition.ShowUnauthorizedError -> {
                showError(
                    RepositoryFailure.Unauthorized(transition.error),
                    getString(R.string.student_profile_data_error)
                )
            }

            is ScholarshipListViewTransition.ShowExceptionError -> {
                showError(
                    RepositoryFailure.RepositoryException(transition.message),
                    getString(R.string.student_profile_data_error)
                )
            }

            is ScholarshipListViewTransition.ShowKnownError -> {
                // EnrollmentWrong is the only known error handled, and it is reported as an
                // Unauthorized failure carrying the same message.
                when (transition.error) {
                    is ScholarshipsError.EnrollmentWrong -> {
                        showError(
                            RepositoryFailure.Unauthorized(getString(R.string.student_profile_data_error)),
                            getString(R.string.student_profile_data_error)
                        )
                    }
                }
            }
        }
    }

    private fun loadData() {
        Log.d("Scholarships", "fragment.loadData ()")
        // The enrollment id from the navigation arguments selects whose scholarships are fetched.
        viewModel.getScholarshipList(args.infoEnrollment.idEnrollment)
    }

    override fun initListeners() {
        binding.btnQueryScholarshipsInWeb.setOnClickListener {
            // Opens the URL from the last rendered data in a custom tab; renderData shows this
            // button only when that URL is non-empty.
            CustomTabsManager().navigateToExternalUrlCustomTabs(
                requireContext(),
                scholarshipListViewEntity.webQueryUrl
            )
        }
    }

}
