/*
 * Shows the authorized pick-up persons for one enrollment, taken from the navigation args, and
 * lets the user add, edit or delete them. initViews sets up the toolbar and recycler, then asks
 * the view model for the list. Results come back through manageState, and one-off events such as
 * errors or a finished delete come through manageTransition. The fragment keeps authPersons in
 * step with the adapter's list by index, so every position from the adapter indexes both. A delete
 * goes from the options sheet to the view model with its position, and the success transition
 * returns that position to remove the row.
 */
package com.pelvovio.ced.newipasen.operations.student.authPerson

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.commons_android.shadow
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.authPerson.AuthPersonListError
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.base.optionsDialog.OptionBottomSheetDialogFragment
import com.pelvovio.ced.newipasen.base.optionsDialog.OptionsViewEntity
import com.pelvovio.ced.newipasen.databinding.AuthPersonListFragmentBinding
import com.pelvovio.ced.newipasen.views.BannerDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthPersonListFragment : BaseFragment<
        AuthPersonListViewState,
        AuthPersonListViewTransition
        >() {

    override val viewModel by viewModel<AuthPersonListViewModel>()

    // Casts the base class's binding to the type returned by getViewBinding, so the two must stay
    // the same layout.
    private val binding get() = _binding as AuthPersonListFragmentBinding

    private val args by navArgs<AuthPersonListFragmentArgs>()

    override fun getViewBinding(container: ViewGroup?): AuthPersonListFragmentBinding =
        AuthPersonListFragmentBinding.inflate(layoutInflater, container, false)

    // Null until initRecycler runs, and every use goes through ?. so calls before that do nothing.
    private var adapter: AuthPersonListAdapter? = null
    // Domain entities kept at the same indices as the adapter's presentation list. Navigation and
    // delete read from here by adapter position.
    private var authPersons = mutableListOf<AuthPersonViewEntity>()
    // Assigned only in showOptions. editAuthPerson and deleteAuthPersonFromList dismiss it, so
    // reading it before any sheet was shown throws UninitializedPropertyAccessException.
    private lateinit var options: OptionBottomSheetDialogFragment

    override fun initViews() {
        analyticsManager.trackScreen(
            "ipasen:alumnado:autorizaciones_recogida",
            "ep_section_s3"
        )

        with(binding.toolbarView) {
            tvTitle.text = getString(R.string.authorized_pick_up)
            tvSubtitle.text = args.infoEnrollment.fullName
            tvSubtitle.show()
            toolbar.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_white
                )
            )
        }
        hideMenu()
        showGenericToolbarBackArrow(binding.toolbarView.ivArrow)
        initRecycler()

        // The list is requested on every initViews, and the result arrives later through
        // manageState.
        viewModel.getAuthPersonList(args.infoEnrollment.idEnrollment)
    }

    private fun initRecycler() = binding.apply {
        rvData.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The first callback opens the edit screen for a row, and the second opens the options
        // sheet. Both receive the row position.
        adapter = AuthPersonListAdapter({
            navigateToDetail(it)
        }, {
            showOptions(it)
        })
        rvData.adapter = adapter
    }

    // position must be valid in authPersons, otherwise indexing throws. The entity at that
    // position, the enrollment id and the full name are passed to the edit destination.
    private fun navigateToDetail(position: Int) = findNavController()
        .safeNavigate(
            AuthPersonListFragmentDirections.actionAuthPersonListFragmentToAuthPersonEditFragment(
                authPersons[position],
                args.infoEnrollment.idEnrollment,
                args.infoEnrollment.fullName
            )
        )

    // Only AuthPersonList states are handled, and any other state is ignored. The loading flag is
    // applied on its own, while data is read only when success is true.
    override fun manageState(state: AuthPersonListViewState) {
        (state as? AuthPersonListViewState.AuthPersonList)?.run {
            if (loading) {
                showLoading()
            } else {
                dismissLoading()
            }

            if (success) {
                // With an empty list only the empty view is shown and renderData is skipped, so
                // the adapter keeps the rows it already had.
                if (data.isEmpty()) {
                    showEmptyState()
                } else {
                    hideEmptyState()
                    renderData(data)
                }
            }
        }
    }

    private fun showEmptyState() {
        binding.emptyStateView.show()
    }

    private fun hideEmptyState() {
        binding.emptyStateView.hide()
    }

    // Both lists are rebuilt from the same data in the same order, so they have equal sizes, and
    // the whole recycler is refreshed.
    private fun renderData(data: List<AuthPersonViewEntity>) {
        authPersons = data.toMutableList()
        adapter?.list = data.map { it.toPresentation() }.toMutableList()
        adapter?.notifyDataSetChanged()
    }

    override fun manageTransition(transition: AuthPersonListViewTransition) {
        with(transition) {
            // Generic failures map to a RepositoryFailure, which shows the empty view and a shared
            // error message. The other branches handle their own UI and yield null so that step is
            // skipped.
            val failure = when (this) {
                is AuthPersonListViewTransition.ShowNoInternetError -> {
                    RepositoryFailure.NoInternet
                }
                is AuthPersonListViewTransition.ShowServerError -> {
                    RepositoryFailure.ServerError
                }
                is AuthPersonListViewTransition.ShowUnauthorizedError -> {
                    RepositoryFailure.Unauthorized(error)
                }
                is AuthPersonListViewTransition.ShowUnknownError -> {
                    RepositoryFailure.Unknown
                }
                is AuthPersonListViewTransition.ShowExceptionError -> {
                    RepositoryFailure.RepositoryException(message)
                }
                is AuthPersonListViewTransition.ShowKnowError -> {
                    // Only EnrollmentWrong shows a dialog. Any other known error is dropped
                    // without UI.
                    if (error is AuthPersonListError.EnrollmentWrong) {
                        showErrorDialog(getString(R.string.get_list_data_error))
                    }
                    null
                }
                is AuthPersonListViewTransition.ShowDeleteSuccessMessage -> {
                    val successMessage =
                        getString(R.string.auth_person_edit_success_delete_message)
                    // position is the one the view model received in deleteAuthPerson, so the same
                    // row is removed.
                    showDeleteSuccessDialog(successMessage, position)
                    null
                }
                else -> {
                    null
                }
            }
            failure?.let {
                showEmptyState()
                showError(it, getString(R.string.get_list_data_error))
            }
        }
    }

    private fun showDeleteSuccessDialog(message: String, position: Int) {
        // The banner needs an attached activity, but the row is removed either way.
        activity?.let {
            BannerDialogFragment.showSuccessBanner(requireContext(), message, activity = it)
        }
        deleteAuthPersonFromList(position)
    }

    private fun showOptions(position: Int) {
        analyticsManager.trackScreen(
            "ipasen:alumnado:autorizaciones_recogida",
            "ep_section_s3",
            null,
            null,
            "button",
            "body",
            "otras_opciones",
            "en_click"
        )
        // Two actions, edit with id 1 and erase with id 2. Each logs its own analytics event
        // before acting on the captured position.
        val optionViewEntityList: List<OptionsViewEntity> = listOf(
            OptionsViewEntity(
                R.drawable.ic_edit,
                getString(R.string.edit),
                {
                    analyticsManager.trackScreen(
                        "ipasen:alumnado:autorizaciones_recogida",
                        "ep_section_s3",
                        null,
                        null,
                        "button",
                        "body",
                        "editar",
                        "en_click"
                    )
                    editAuthPerson(position)
                },
                1
            ),
            OptionsViewEntity(
                R.drawable.ic_delete,
                getString(R.string.erase),
                {
                    analyticsManager.trackScreen(
                        "ipasen:alumnado:autorizaciones_recogida",
                        "ep_section_s3",
                        null,
                        null,
                        "button",
                        "body",
                        "eliminar",
                        "en_click"
                    )
                    deleteAuthPerson(position)
                },
                2
            )
        )
        // A new sheet is built on each call and replaces the previous one in options.
        options = OptionBottomSheetDialogFragment.newInstance(
            optionViewEntityList.toMutableList()
        )
        options.show(parentFragmentManager, "")
    }

    // The sheet is closed before leaving the screen.
    private fun editAuthPerson(position: Int) {
        options.dismiss()
        navigateToDetail(position)
    }

    private fun deleteAuthPerson(position: Int) {
        val authPersonToDelete = authPersons[position]
        // Only the request is sent here. Removal from the list waits for ShowDeleteSuccessMessage.
        viewModel.deleteAuthPerson(authPersonToDelete, args.infoEnrollment.idEnrollment, position)
    }

    /**
     * Called when the delete operation succeeds, to remove the item from the list
     */
    private fun deleteAuthPersonFromList(position: Int) {
        options.dismiss()
        // Works on a copy of the adapter list and removes the same index from both lists. For
        // example, with 3 rows and position 1, both lists shrink to 2 and only row 1 is animated
        // out. If adapter or its list is null, neither list changes.
        adapter?.list?.toMutableList()?.let {
            it.removeAt(position)
            authPersons.removeAt(position)
            adapter?.list = it
            adapter?.notifyItemRemoved(position)
        }
    }

    override fun initListeners() = with(binding) {
        rvData.shadow(toolbarView.toolbar)
        // The add button opens the same edit destination with null in place of a person. It calls
        // navigate directly rather than safeNavigate.
        binding.btnAddPerson.setOnClickListener {
            analyticsManager.trackScreen(
                "ipasen:alumnado:autorizaciones_recogida",
                "ep_section_s3",
                null,
                null,
                "button",
                "body",
                "anadir",
                "en_click"
            )
            findNavController().navigate(
                AuthPersonListFragmentDirections.actionAuthPersonListFragmentToAuthPersonEditFragment(
                    null,
                    args.infoEnrollment.idEnrollment,
                    args.infoEnrollment.fullName
                )
            )
        }
    }
}
