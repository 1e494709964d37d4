/*
 * Shows a student's school services. On setup it fills the toolbar with the student's name from
 * the navigation arguments, attaches an empty adapter, and asks the view model to load the
 * services for the enrollment. Results come back through manageState, which toggles the loading
 * indicator and hands successful lists to the adapter or to the empty state. Failures come through
 * manageTransition, which turns each error transition into a RepositoryFailure and shows a generic
 * error over the empty state.
 */
package com.pelvovio.ced.newipasen.operations.student.schoolServices

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.schoolServices.SchoolServicesListError
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.SchoolServicesFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SchoolServicesFragment : BaseFragment<SchoolServicesViewState, SchoolServicesViewTransition>() {

    private var adapter: SchoolServicesAdapter? = null
    private val args: SchoolServicesFragmentArgs by navArgs()
    override val viewModel: SchoolServicesViewModel by viewModel()

    /**
     * Casts the base class's _binding on every access, so it throws if _binding is null or holds
     * another binding type.
     */
    private val binding: SchoolServicesFragmentBinding
        get() = _binding as SchoolServicesFragmentBinding

    override fun getViewBinding(container: ViewGroup?): SchoolServicesFragmentBinding {
        return SchoolServicesFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun initViews() {
        analyticsManager.trackScreen(
            "ipasen:alumnado:servicios_alumno",
            "ep_section_s3"
        )
        showGenericToolbarBackArrow(binding.genericToolbar.ivArrow)
        binding.genericToolbar.let {
            it.tvTitle.text = getString(R.string.student_services)
            it.tvSubtitle.text = args.student.fullName
            it.tvSubtitle.show()
            it.toolbar.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.color_white)
            )
        }
        hideMenu()
        // The recycler must be set up before the load request, because renderData writes to the
        // adapter through ?. calls and would silently drop the data if the adapter were still
        // null.
        initRecycler()
        viewModel.getSchoolServices(args.enrollment)
    }

    override fun manageState(state: SchoolServicesViewState) {
        when (state) {
            is SchoolServicesViewState.SchoolProfile -> {
                if (state.loading) showLoading() else dismissLoading()
                // Loading and success are read independently, so a state that is both loading and
                // successful shows the loading indicator and still renders the data.
                if (state.success) {
                    renderData(state.data)
                }
            }
        }
    }

    private fun renderData(data: List<SchoolServiceViewEntity>) {
        // An empty result hides the list and shows the empty state, but it leaves the adapter's
        // previous list in place.
        if (data.isNotEmpty()) {
            binding.emptyStateSchoolServices.hide()
            binding.rVSchoolServices.show()
            adapter?.list = data
            adapter?.notifyDataSetChanged()
        } else {
            binding.rVSchoolServices.hide()
            binding.emptyStateSchoolServices.show()
        }
    }

    override fun manageTransition(transition: SchoolServicesViewTransition) {

        // Because this when is used as a value, it must cover every transition type, so adding a
        // transition subclass fails to compile until it is mapped here.
        val failure = when (transition) {
            is SchoolServicesViewTransition.ShowNoInternetError -> RepositoryFailure.NoInternet
            is SchoolServicesViewTransition.ShowServerError -> RepositoryFailure.ServerError
            is SchoolServicesViewTransition.ShowUnknownError -> RepositoryFailure.Unknown
            is SchoolServicesViewTransition.ShowUnauthorizedError -> RepositoryFailure.Unauthorized(
                transition.error
            )
            is SchoolServicesViewTransition.ShowExceptionError -> RepositoryFailure.RepositoryException(
                transition.message
            )
            is SchoolServicesViewTransition.ShowKnowError -> {
                // A known GetSchoolServicesError is reported as Unauthorized carrying the
                // data-error text, not as a server or unknown failure.
                when (transition.error) {
                    is SchoolServicesListError.GetSchoolServicesError -> RepositoryFailure.Unauthorized(
                        getString(R.string.student_services_data_error)
                    )
                }
            }
        }


        // Every failure hides the list and shows the empty state, and the same data-error message
        // is passed to showError whatever the failure type.
        binding.rVSchoolServices.hide()
        binding.emptyStateSchoolServices.show()
        showError(
            repositoryFailure = failure,
            message = getString(R.string.student_services_data_error)
        )
    }

    private fun initRecycler() {
        binding.rVSchoolServices.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )
        adapter = SchoolServicesAdapter()

        binding.rVSchoolServices.adapter = adapter
    }

    override fun initListeners() {
        // Not needed
    }
}
