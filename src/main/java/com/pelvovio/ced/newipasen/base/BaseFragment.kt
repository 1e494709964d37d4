package com.pelvovio.ced.newipasen.base

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.commons_android.hideKeyboard
import com.pelvovio.ced.commons_android.navigateTo
import com.pelvovio.ced.commons_android.navigateToWithAnimation
import com.pelvovio.ced.commons_android.permission.PermissionCallback
import com.pelvovio.ced.commons_android.permission.PermissionManager
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.MainActivity
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.baseDialog.LoadingDialogFragment
import com.pelvovio.ced.newipasen.databinding.MainActivityBinding
import com.pelvovio.ced.newipasen.operations.login.LoginInfoLinkViewEntity
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.ReceivedAbsencesViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import com.pelvovio.ced.newipasen.views.BannerDialogFragment
import com.pelvovio.ced.newipasen.views.viewEntity.StudentOptionScheduleViewEntity
import org.koin.android.ext.android.inject
import java.util.Calendar

/**
 * Base fragment implemented to abstract common functionalities
 * for different fragment representations in the application
 */
abstract class BaseFragment<STATE : Parcelable, TRANSITION>(private val bindingNewInstance: Boolean = false) : Fragment(), PermissionCallback {

    var _binding: ViewBinding? = null

    abstract fun getViewBinding(container: ViewGroup?): ViewBinding

    /**
     * Permission manager to ask for permission to the user
     */
    protected val permissionsManager: PermissionManager by lazy {
        // This fragment is both the host and the callback, so results come back to
        // onPermissionsGranted and onPermissionsDenied below.
        PermissionManager(this, this)
    }

    protected val analyticsManager: AnalyticsManager by inject()

    /**
     * Progress dialog
     */
    private var progress: LoadingDialogFragment? = null

    /**
     * Flag to indicate if an instance of the state has to be saved
     */
    private var isInstanceSaved = false

    /**
     * Get the instance of the view model associated to the fragment
     */
    protected abstract val viewModel: BaseViewModel<STATE, TRANSITION>?

    /**
     * Take the initial configurations for the view
     */
    protected abstract fun initViews()

    /**
     * Take the initial configurations for the listeners in the view
     */
    protected abstract fun initListeners()

    /**
     * Manage the transitions emitted by the view model
     */
    protected abstract fun manageTransition(transition: TRANSITION)

    /**
     * Manage the states emitted by the view model
     */
    protected abstract fun manageState(state: STATE)

    /**
     * When bindingNewInstance is false, a binding kept from an earlier onCreateView is reused, so
     * returning from the back stack gives back the same root view. When it is true, a new binding
     * is inflated on every call.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return if (bindingNewInstance) {
            _binding = getViewBinding(container)
            _binding!!.root
        } else {
            _binding?.let {
                it.root
            } ?: run {
                _binding = getViewBinding(container)
                _binding!!.root
            }
        }
    }

    /**
     * This method is called after the activity is created. It restores the state if it is provided by the
     * savedInstanceState bundle and initializes the views, the observers and the listeners.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The "state" entry is the Parcelable written in onSaveInstanceState. It is handed to the
        // view model before initObservers runs.
        savedInstanceState?.let { bundle ->
            bundle.getParcelable<Parcelable>("state")?.let { state ->
                viewModel?.loadState(state as STATE)
            }
        }
        isInstanceSaved = false
        initViews()
        initObservers()
        initListeners()
    }

    /**
     * Init the view state and transitions observation to manage them from this class
     */
    private fun initObservers() {
        // Observers are bound to viewLifecycleOwner, so they are removed with the view.
        // Registering them again after the view is recreated does not stack duplicates.
        viewModel?.viewState?.observe(viewLifecycleOwner, Observer {
            manageState(it)
        })

        viewModel?.viewTransition?.observe(viewLifecycleOwner, Observer {
            manageTransition(it)
        })
    }

    /**
     * Read from the current ViewState snapshot and save it in the savedInstanceState Bundle
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only a non-null current state is saved. Without a view model or a value, the bundle has
        // no "state" key and nothing is restored later.
        viewModel?.viewState?.value?.let {
            outState.putParcelable("state", it)
        }
    }

    /**
     * Navigate to the pin registration screen
     */
    fun showPin() {
        navigateToWithAnimation(R.id.registerUserFragment, null, false)
    }

    /**
     * Navigate to the pin screen through the main activity
     */
    fun goToPin() = getMainActivity()?.goToPin()

    /**
     * Create a calendar event with the given title starting at the init date.
     */
    open fun createAgendaEvent(initFullDate: String, endFullDate: String, title: String) {
        val date = Calendar.getInstance()

        val parsedInitDate = initFullDate.toDate()

        date.time = parsedInitDate

        val endDate = Calendar.getInstance()
        endDate.time = endFullDate.toDate()

        // ACTION_EDIT with the calendar event MIME type opens an event editor, prefilled with the
        // begin and end times in epoch milliseconds and the title.
        val intent = Intent(Intent.ACTION_EDIT)
        intent.type = INTENT_TYPE_CREATE_AGENDA_EVENT
        intent.putExtra(CALENDAR_INNIT_DATE, date.timeInMillis)
        intent.putExtra(CALENDAR_END_DATE, endDate.timeInMillis)
        intent.putExtra(CALENDAR_EVENT_TITLE, title)

        startActivity(intent)
    }

    /**
     * Show error banner
     */
    fun showErrorDialog(message: String, action: (() -> Unit)? = null) {
        BannerDialogFragment.showErrorBanner(requireContext(), message, action, requireActivity())
        AccessibilityHelper().announceAccessibilityMessage(requireContext(), requireContext().getString(R.string.accessibility_banner_dialog_display_message))
    }

    /**
     * Show info banner
     */
    fun showInfoDialog(message: String, action: (() -> Unit)? = null, closable: Boolean = false) {
        BannerDialogFragment.showInfoBanner(requireContext(), message, action, requireActivity(), closable)
    }

    /**
     * Show error dialog depending on the error
     */
    fun showError(repositoryFailure: RepositoryFailure, message: String? = null, action: (() -> Unit)? = null) {
        // The loading dialog is removed first, so the banner never appears under a running
        // spinner.
        dismissLoading()

        when {
            // NoInternet also sends the user to the PIN screen after showing the banner.
            repositoryFailure == RepositoryFailure.NoInternet -> {
                showErrorDialog(
                    getString(R.string.error_no_internet),
                    action
                )
                goToPin()
            }
            repositoryFailure == RepositoryFailure.ServerError -> {
                showErrorDialog(
                    getString(R.string.error_no_internet),
                    action
                )
            }
            repositoryFailure is RepositoryFailure.Unauthorized -> {
                // An "invalid_token" error sends the user to the PIN screen. Any other
                // Unauthorized error shows its own text, and a null error shows no banner.
                if (repositoryFailure.error == "invalid_token") {
                    goToPin()
                    showErrorDialog(
                        getString(R.string.pin_create_repeat_subtitle),
                        action
                    )
                } else {
                    repositoryFailure.error?.let {
                        showErrorDialog(
                            it,
                            action
                        )
                    }
                }
            }
            repositoryFailure is RepositoryFailure.RepositoryException -> {
                // The caller's message is used only when the failure message is present but empty.
                // A null failure message shows no banner.
                repositoryFailure.message?.let { failureMessage ->
                    (if (failureMessage.isNotEmpty()) failureMessage else message)?.let {
                        showErrorDialog(
                            it,
                            action
                        )
                    }
                }
            }
            else -> {
                // Other failures show only the caller's message. With no message, no banner
                // appears.
                message?.let {
                    showErrorDialog(
                        it,
                        action
                    )
                }
            }
        }
    }

    /**
     * Display a progress dialog fragment for loading content
     */
    fun showLoading() {
        // Skip when the activity is finishing
        if (!requireActivity().isFinishing) {
            context?.let { context ->
                view?.let {
                    it.hideKeyboard(context)
                }
            }

            // Only one loading dialog exists at a time. Calls made while progress is set do
            // nothing.
            if (progress == null) {
                progress = LoadingDialogFragment()
                progress?.show(childFragmentManager, "")
            }
        }
    }

    /**
     * Dismiss the progress dialog fragment
     */
    fun dismissLoading() {
        //To avoid problems in the dismissLoading when progress is null or dialog is not showing
        progress?.let {
            // A dialog that was created but is not yet visible is removed allowing state loss,
            // so its pending show does not leave it on screen. Once the child manager is destroyed
            // (onDestroy), the dialog is already gone and can't be removed.
            if (it.dialog?.isShowing == true) {
                progress?.dismiss()
            } else if (!childFragmentManager.isDestroyed) {
                it.dismissAllowingStateLoss()
            }
            progress = null
        }
    }

    /**
     * Dismiss allowing state lost the progress dialog fragment
     */
    fun dismissAllowingStateLoss() {
        //To avoid problems in the dismissLoading when progress is null or dialog is not showing
        progress?.let {
            if (it.dialog?.isShowing == true) {
                // Same rule as dismissLoading, but the dismissal is allowed to run after the state
                // has been saved.
                progress?.dismissAllowingStateLoss()
                progress = null
            }
        }
    }

    /**
     * Return the hosting main activity, if any
     */
    private fun getMainActivity(): MainActivity? {
        // Returns null when the fragment is detached or hosted by another activity. This turns the
        // wrappers below into no-ops that return null, false or an empty list.
        return if (this.activity is MainActivity) {
            this.activity as MainActivity
        } else {
            null
        }
    }

    /**
     * Per fragment instance: the scaled arrow drawable is applied once, and later calls leave the
     * current image alone.
     */
    private var hasAlreadyCalculatedArrowSize: Boolean = false

    /**
     * Associate the click event to the back arrow to enable the navigation to the previous fragment
     */
    fun showGenericToolbarBackArrow(
        arrow: View,
        navigateTo: Int? = 0,
        bundle: Bundle? = null,
        inclusive: Boolean = false,
        fromNavigate: Int? = 0,
        fragment: Fragment? = null,
        fromNotification: Boolean = false) {
        setUpAccessibilityForBackArrow(arrow)
        arrow.show()
        // From a notification, the arrow navigates through the given fragment only when both
        // navigateTo and bundle are non-null. A null bundle or a null navigateTo falls through to
        // popFragment. A null fragment makes the click do nothing.
        if (fromNotification) {
            navigateTo?.let {
                bundle?.let {
                    arrow.setOnClickListener {
                        fragment?.navigateTo(navigateTo, bundle, fromNavigate, inclusive)
                    }
                }
            } ?: arrow.setOnClickListener {
                popFragment()
            }
        } else {
            arrow.setOnClickListener {
                popFragment()
            }
        }
    }

    fun setUpAccessibilityForBackArrow(arrow: View) {
        // Only an ImageView gets the scaled drawable. Other views keep their own content.
        if (arrow is ImageView && !hasAlreadyCalculatedArrowSize) {
            val backArrowDrawable = AccessibilityHelper().getScaledDrawableFromDrawable(
                requireContext(),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
            )
            arrow.setImageDrawable(backArrowDrawable)
            hasAlreadyCalculatedArrowSize = true
        }
    }

    /**
     * Show the main activity bottom menu
     */
    fun showMenu(): MainActivityBinding? = getMainActivity()?.showMenu()

    /**
     * Hide the main activity bottom menu
     */
    fun hideMenu() {
        // requireActivity throws when the fragment is not attached, unlike the null check inside
        // getMainActivity.
        if (this.requireActivity() is MainActivity) {
            getMainActivity()?.hideMenu()
        }
    }

    //region Navigation

    fun setMessagesSelector(hasUnreadMessages: Boolean) = getMainActivity()?.setMessagesSelector(hasUnreadMessages)

    /**
     * Pop the back stack
     */
    fun popFragment() = findNavController().popBackStack()

    /**
     * Indicates if there is an user logged
     */
    fun isLogged(): Boolean = getMainActivity()?.isLogged ?: false

    /**
     * Set the logged parameter
     */
    fun setLogged(logged: Boolean) {
        getMainActivity()?.isLogged = logged
    }

    fun comeFromDynamicLink(): Boolean = getMainActivity()?.comeFromDynamicLink ?: false

    fun setComeFromDynamicLink(come: Boolean) {
        getMainActivity()?.comeFromDynamicLink = come
        // Clearing the flag also drops any stored dynamic link credentials.
        if (!come) {
            getMainActivity()?.credentialsDynamicLink = null
        }
    }

    /**
     * Add a fragment through the main activity
     */
    fun addFragment(fragment: Fragment) {
        (activity as MainActivity).addFragment(fragment)
    }

    /**
     * Remove an added fragment through the main activity
     */
    fun removeAddedFragment(fragment: Fragment) {
        (activity as MainActivity).removeAddedFragment(fragment)
    }

    /**
     * Update the badge count in the main activity
     */
    fun updateBadge(count: Int) {
        getMainActivity()?.updateBadge(count)
    }

    /**
     * Clear the enrollment list in the main activity
     */
    fun clearEnrrolmentList() {
        getMainActivity()?.clearEnrrolmentList()
    }

    /**
     * Get the enrollment list from the main activity
     */
    fun getEnrollmentList(): List<EnrollmentViewEntity> = getMainActivity()?.getListUpdate() ?: emptyList()

    /**
     * Call from main activity to update Absences on enrollment list
     */
    fun updateAbsencesOnEnrollment(enrollmentId: String? = null, absencesData: List<ReceivedAbsencesViewEntity>? = null) {
        getMainActivity()?.updateAbsencesOnEnrollment(enrollmentId , absencesData)
    }

    /**
     * Call from main activity to update Student Schedules on enrollment list
     */
    fun updateSchedulesOnEnrolment(enrollmentId: String? = null, scheduleData: List<StudentOptionScheduleViewEntity>? = null) {
        getMainActivity()?.updateSchedulesOnEnrolment(enrollmentId , scheduleData)
    }

    /**
     * Get the dynamic link credentials from the main activity
     */
    fun getDynamicCredentials(): LoginInfoLinkViewEntity? = getMainActivity()?.getDynamicLinkCredentials()
    //endregion

    //region Calendar fields
    companion object {
        const val INTENT_TYPE_CREATE_AGENDA_EVENT = "vnd.android.cursor.item/event"
        const val CALENDAR_INNIT_DATE = "beginTime"
        const val CALENDAR_END_DATE = "endTime"
        const val CALENDAR_EVENT_TITLE = "title"
        // Companion state is shared by every fragment in the process, not kept per instance.
        var pictureChange = false
    }
    //endregion

    //region Permission handling
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        // Results are forwarded to permissionsManager, which holds this fragment as its callback.
        permissionsManager.manageResult(requestCode, grantResults)
    }

    override fun onPermissionsDenied(requestCode: Int) {
        Log.d("No permission", "Nothid")
    }

    override fun onPermissionsGranted(requestCode: Int) {
        Log.d("Ok Permission", "Nothid")
    }
    //endregion

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
            if (!requireActivity().isFinishing) {
                //Dismissing dialog if onDestroy is called while a dialog is visible (and avoiding crash in case of recreation not visible)
                dismissLoading()
            }
        super.onDestroy()
    }
}
