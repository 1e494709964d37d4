/*
 * Shows the list of authorizations for one student enrollment, loads it through the view model and
 * reacts to its states and one-shot transitions. initViews sets up the toolbar and recycler, then
 * requests the list with the enrollment id from the navigation arguments. manageState toggles
 * loading and hands successful data to the adapter or the empty state, while manageTransition maps
 * failures to an error view and routes item clicks to the detail dialog. The detail dialog calls
 * back through reload to fetch the list again, and back navigation depends on whether the screen
 * was opened from a notification.
 */
package com.pelvovio.ced.newipasen.operations.student.authorizations.authList

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvovio.ced.commons_android.navigateTo
import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.commons_android.shadow
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.authorizations.getAuthList.AuthListError
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BackPressedListener
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.AuthlistFragmentBinding
import com.pelvovio.ced.newipasen.operations.student.authorizations.authDetail.AuthDetailBottomDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthListFragment :
    BaseFragment<AuthListViewState, AuthListViewTransition>(true),
    BackPressedListener,
    AuthDetailBottomDialogFragment.ReloadList {


    override val viewModel: AuthListViewModel by viewModel()
    private val binding get() = _binding as AuthlistFragmentBinding

    override fun getViewBinding(container: ViewGroup?) =
        AuthlistFragmentBinding.inflate(layoutInflater, container, false)

    private val args: AuthListFragmentArgs by navArgs()


    private var adapter: AuthListAdapter?=null

    companion object{
        const val DISMISS = "DISMISS"
    }

    /**
     * The toolbar back arrow gets the same bundle as onBackPressed, so both routes back to the
     * student menu carry the enrollment context; the list request comes after initRecycler so the
     * adapter exists when data arrives.
     */
    override fun initViews() {

        analyticsManager.trackScreen("ipasen:alumnado:autorizaciones_firma", "ep_section_s3")
        hideMenu()
        showGenericToolbarBackArrow(
            arrow = binding.genericToolbar.ivArrow,
            navigateTo = R.id.studentMenuFragment,
            bundle = createBundle(),
            inclusive = true,
            fromNavigate = R.id.authListFragment,
            fragment = this,
            fromNotification = args.fromNotification,
        )

        with(binding.genericToolbar){
            tvTitle.text = getString(R.string.authorizations_and_signature)
            // With no enrollment argument the subtitle is set to an empty string but is still
            // shown.
            tvSubtitle.text = args.infoEnrollment?.fullName ?: ""
            tvSubtitle.show()
            toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.NavvarBackgroundColor))
        }


        initRecycler()
        viewModel.getAuthList( args.infoEnrollment?.idEnrollment.toString())

    }

    private fun initRecycler() = with(binding) {
        rvData.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // The enrollment colour goes to the adapter, falling back to 0 when no enrollment was
        // passed.
        adapter = AuthListAdapter(
            listener = ::onClickItem,
            args.infoEnrollment?.color ?: 0
        )

        rvData.adapter = adapter
    }

    /**
     * Clicks do not navigate directly: the view model receives the item and answers with an
     * OnDetail transition, which manageTransition turns into goToDetail.
     */
    private fun onClickItem(authListItemViewEntity: AuthListItemViewEntity){
        viewModel.gotDetail(authListItemViewEntity)
    }

    /**
     * A non-empty list replaces the adapter content and hides the empty state; an empty list only
     * shows the empty-state view and leaves the adapter untouched.
     */
    private fun renderData(data: List<AuthListItemViewEntity>){
        if (data.isNotEmpty()){
            adapter?.list = data
            adapter?.notifyDataSetChanged()
            hideEmptyState()
        } else {
            showEmptyState()
        }

    }

    override fun manageState(state: AuthListViewState) {
        when (state) {
            is AuthListViewState.AuthList -> {
                // While loading only the spinner is shown; data is rendered only once loading is
                // false and success is true, so a finished unsuccessful state just dismisses the
                // spinner.
                if (state.loading){
                    showLoading()
                }else {
                    dismissLoading()
                    if (state.success) {
                        renderData(state.data.data)
                    }
                }
            }
        }
    }

    override fun manageTransition(transition: AuthListViewTransition) {
        // Each generic error maps to a RepositoryFailure that shows the generic empty state plus
        // an error message. Known errors and detail navigation are handled inline and yield null,
        // so they skip that error view.
        val failure = when (transition) {
            is AuthListViewTransition.ShowNoInternetError -> RepositoryFailure.NoInternet
            is AuthListViewTransition.ShowServerError -> RepositoryFailure.ServerError
            is AuthListViewTransition.ShowUnauthorizedError -> RepositoryFailure.Unauthorized(
                transition.error
            )
            is AuthListViewTransition.ShowUnknownError -> RepositoryFailure.Unknown
            is AuthListViewTransition.ShowExceptionError -> RepositoryFailure.RepositoryException(
                transition.message
            )
            is AuthListViewTransition.ShowKnowError -> {
                when(transition.error){
                    is AuthListError.EnrollmentWrong -> showErrorDialog(getString(R.string.get_list_data_error))
                }
                null
            }
            is AuthListViewTransition.OnDetail -> {
                goToDetail(transition.authListItemViewEntity)
                null
            }
            else -> null
        }
        if (failure != null) {
            showGenericEmptyState()
            showError(
                failure,
                message = getString(R.string.get_list_data_error)
            )
        }
    }

    private fun goToDetail(authListItemViewEntity: AuthListItemViewEntity) {
        // Skipping navigation while the detail dialog is already the current destination keeps a
        // rapid double tap from opening it twice.
        val shouldNavigate = findNavController().currentDestination?.id != R.id.authDetailBottomDialogFragment
        if (shouldNavigate) {
            // Registering this fragment on the dialog's companion lets the dialog call reload() so
            // the list is fetched again.
            AuthDetailBottomDialogFragment.reloadList = this
            findNavController().safeNavigate(
                AuthListFragmentDirections.actionAuthListFragmentToAuthDetailFragment(
                    authListItemViewEntity.aluatprotut,
                    args.infoEnrollment,
                    authListItemViewEntity.aluatpro
                )
            )
        }
    }

    override fun initListeners() {
        binding.rvData.shadow(binding.genericToolbar.toolbar)

    }

    /**
     * Used only for repository failures; the list-specific empty state below is used when a
     * successful load returns no items.
     */
    private fun showGenericEmptyState() {
        binding.emptyStateAuth.showGenericEmptyState()
        binding.emptyStateAuth.show()
    }

    private fun showEmptyState(){
        binding.emptyStateAuth.showEmptyState(
            R.string.authorizations_empty_state,
            R.drawable.ic_auth_empty
        )
        binding.emptyStateAuth.show()
    }

    private fun hideEmptyState(){
        binding.emptyStateAuth.hide()
    }

    /**
     * The enrollments array is stored under the "infoEnrollment" key, while the single enrollment
     * id goes under "enrollment".
     */
    private fun createBundle() =
        Bundle().apply {
            putString("enrollment", args.infoEnrollment?.idEnrollment)
            putParcelableArray(
                "infoEnrollment",
                args.infoEnrollmentsList
            )
            putBoolean(
                "fromNotification",
                args.fromNotification
            )
        }

    // OVERRIDE FUN
    override fun onBackPressed() {
        // Opened from a notification, the back stack may not contain the student menu, so it is
        // navigated to explicitly, popping this screen inclusively; otherwise the fragment is
        // simply popped.
        if (args.fromNotification) {
            val bundle = createBundle()
            navigateTo(R.id.studentMenuFragment, bundle, R.id.authListFragment, true)
        } else {
            popFragment()
        }
    }

    /**
     * Called by the detail dialog; it repeats the same request as initViews, so the loading and
     * render flow runs again.
     */
    override fun reload() {
        viewModel.getAuthList( args.infoEnrollment?.idEnrollment.toString())
    }

}
