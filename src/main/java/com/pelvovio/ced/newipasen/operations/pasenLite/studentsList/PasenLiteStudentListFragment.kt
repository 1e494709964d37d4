/*
 * Shows the student list. On setup it starts the view model, puts the user name from the
 * navigation arguments in the header and shows a closable info dialog. View model states then
 * drive the screen: a cookie state stores the image token and asks for enrollments, and a list
 * state toggles loading and renders the enrollments into a recycler whose adapter receives that
 * token. Error transitions are turned into repository failures for the shared error display. The
 * settings sheet can send the user back to the home screen.
 */
package com.pelvovio.ced.newipasen.operations.pasenLite.studentsList

import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.base.CustomTabsManager
import com.pelvovio.ced.newipasen.databinding.PasenLiteStudentListFragmentBinding
import com.pelvovio.ced.newipasen.operations.pasenLite.studentsList.adapter.PasenLiteStudentListAdapter
import com.pelvovio.ced.newipasen.operations.pasenLite.studentsList.settingsBottomSheet.PasenLiteSettingsBottomDialogFragment
import com.pelvovio.ced.newipasen.operations.pasenLite.studentsList.settingsBottomSheet.PasenLiteSettingsListener
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import org.koin.androidx.viewmodel.ext.android.viewModel

class PasenLiteStudentListFragment :
    BaseFragment<PasenLiteStudentListViewState, PasenLiteStudentListViewTransition>(),
    PasenLiteSettingsListener {

    override val viewModel: PasenLiteStudentListViewModel by viewModel()
    private val binding get() = this._binding as PasenLiteStudentListFragmentBinding
    private val args: PasenLiteStudentListFragmentArgs by navArgs()
    private var adapter: PasenLiteStudentListAdapter? = null
    /**
     * Assigned only when a SettingsState asks to display the card; goToNormalMode reads it, so it
     * must be assigned before that call.
     */
    private lateinit var settingsDialog: PasenLiteSettingsBottomDialogFragment
    /**
     * Image token from the last CookieState that carried one; it is read when the adapter is
     * built, so it must arrive before list data is rendered or the adapter gets an empty string.
     */
    private var token: String? = null


    override fun getViewBinding(container: ViewGroup?): ViewBinding {
        return PasenLiteStudentListFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun initViews() {
        viewModel.init()
        binding.headerView.setName(args.user)
        val message = getString(R.string.pasen_lite_student_list_info_dialog_text)
        showInfoDialog(
            message = message,
            closable = true
        )
    }

    override fun onResume() {
        super.onResume()
        hideMenu()
    }

    override fun manageState(state: PasenLiteStudentListViewState) {
        when (state) {
            is PasenLiteStudentListViewState.ListState -> {
                // Loading and success are checked independently, so one state can both dismiss the
                // loader and render data.
                if (state.loading) {
                    showLoading()
                } else {
                    dismissLoading()
                }
                if (state.success) {
                    renderData(state.data)
                }
            }
            is PasenLiteStudentListViewState.CookieState -> {
                // A null token is ignored and no enrollment request is made; a token triggers
                // getEnrollment, whose result comes back later as a ListState.
                state.tokenImage?.let {
                    token = it
                    viewModel.getEnrollment()
                }
            }
            is PasenLiteStudentListViewState.SettingsState -> {
                if (state.displayCard) {
                    // A new sheet is created on each such state, replacing the reference that
                    // goToNormalMode dismisses.
                    settingsDialog = PasenLiteSettingsBottomDialogFragment.newInstance(this)
                    settingsDialog.show(parentFragmentManager, "PasenLiteSettingsBottomDialogFragment")
                }
            }
        }
    }

    override fun manageTransition(transition: PasenLiteStudentListViewTransition) {
        // Each error case maps to exactly one RepositoryFailure; the unauthorized case passes its
        // optional message through unchanged.
        when (transition) {
            is PasenLiteStudentListViewTransition.OnManagePasenLiteStudentListError -> showError(
                when (val error = transition.error) {
                    is PasenLiteStudentListErrorViewTransition.OnNoInternetError -> RepositoryFailure.NoInternet
                    is PasenLiteStudentListErrorViewTransition.OnServerError -> RepositoryFailure.ServerError
                    is PasenLiteStudentListErrorViewTransition.OnUnathorizedError -> RepositoryFailure.Unauthorized(error.error)
                    is PasenLiteStudentListErrorViewTransition.OnUnknownError -> RepositoryFailure.Unknown
                }
            )
        }
    }

    override fun initListeners() {
        // A settings click only notifies the view model; the sheet appears when it answers with a
        // SettingsState whose displayCard is true.
        binding.headerView.setOnClickSettings(this::onClickSettings)
    }

    private fun renderData(data: List<EnrollmentViewEntity>) {
        // A fresh adapter is built on every render, so inserting the whole range from 0 matches
        // its empty start; for example, 3 items are inserted at positions 0 to 2.
        initRecycler()
        if (data.isNotEmpty()) {
            binding.emptyStatePasenLiteStudentList.hide()
            binding.rVStudents.show()
            adapter?.apply {
                list = data
                notifyItemRangeInserted(0, data.size)
            }
        } else {
            // An empty list hides the recycler and shows the empty-state view instead.
            binding.rVStudents.hide()
            binding.emptyStatePasenLiteStudentList.show()
        }
    }

    private fun initRecycler() {
        binding.rVStudents.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        // The token falls back to an empty string when no CookieState has supplied one yet.
        adapter = PasenLiteStudentListAdapter(
            token = token ?: "",
            onClickMarks = ::onClickMark,
            onClickPickPoint = ::onClickPickPoint
        )
        binding.rVStudents.adapter = adapter
    }

    internal fun onClickMark(student: EnrollmentViewEntity) {
        findNavController().safeNavigate(
            PasenLiteStudentListFragmentDirections
                .actionPasenLiteStudentListFragmentToMarkListFragment(
                    student
                )
        )
    }

    internal fun onClickPickPoint(student: EnrollmentViewEntity) {
        val url = student.urlPr
        // A null or empty URL makes the click do nothing.
        if(!url.isNullOrEmpty()) {
            val customTabsManager = CustomTabsManager()
            customTabsManager.navigateToExternalUrlCustomTabs(requireContext(), url)
        }
    }

    internal fun onClickSettings() {
        viewModel.isSettingsCardDisplayed(true)
    }

    override fun goToNormalMode() {
        // Dismisses the sheet before navigating home; because settingsDialog is lateinit, this
        // throws if no sheet was ever created.
        settingsDialog.dismiss()
        findNavController().safeNavigate(
            PasenLiteStudentListFragmentDirections
                .actionPasenLiteStudentListFragmentToHomeFragment()
        )
    }

}
