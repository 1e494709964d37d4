/*
 * Abstract bottom sheet fragment that inflates a subclass-supplied binding, opens the sheet
 * expanded and routes a view model's state and transition LiveData to abstract handlers. Once the
 * activity is created it restores any saved "state" parcelable into the view model, then runs
 * initViews, initObservers and initListeners in that order and makes an accessibility
 * announcement; dismissal makes a closing announcement. Shared helpers hold at most one loading
 * dialog in progress, map a RepositoryFailure to an error banner, build a calendar-event intent
 * and append a bottom spacer for nested scrolling.
 */
package com.pelvovio.ced.newipasen.base.bottomSheetDialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.commons.text.toDateWithHour
import com.pelvovio.ced.commons_android.hideKeyboard
import com.pelvovio.ced.commons_android.permission.PermissionCallback
import com.pelvovio.ced.commons_android.permission.PermissionManager
import com.pelvovio.ced.commons_android.view.DimensionsManager
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.MainActivity
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.AnalyticsManager
import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.base.baseDialog.LoadingDialogFragment
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import com.pelvovio.ced.newipasen.views.BannerDialogFragment
import org.koin.android.ext.android.inject
import java.util.Calendar
import java.util.TimeZone

abstract class BaseBottomSheetDialogFragment <STATE : Parcelable, TRANSITION>: BottomSheetDialogFragment(), PermissionCallback {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _binding: ViewBinding

    /**
     * The loading dialog currently shown, or null when there is none; showLoading and
     * dismissLoading use it to keep at most one on screen.
     */
    private var progress: LoadingDialogFragment? = null


    companion object {
        const val UNIVERSAL_TIME = "UTC"
        /**
         * MIME type set on the ACTION_EDIT intent in createPlannerEvent.
         */
        const val INTENT_TYPE_CREATE_AGENDA_EVENT = "vnd.android.cursor.item/event"

        /**
         * Extra keys for the event start millis, end millis and title read by the calendar app.
         */
        const val CALENDAR_INNIT_DATE = "beginTime"
        const val CALENDAR_END_DATE = "endTime"
        const val CALENDAR_EVENT_TITLE = "title"
    }

    /**
     * [PermissionManager] instance.
     */
    protected val permissionsManager: PermissionManager by lazy { PermissionManager(this, this) }
    /**
     * Resolved lazily through Koin on first access; nothing in this class reads it.
     */
    protected val analyticsManager: AnalyticsManager by inject()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun getMainActivity(): MainActivity? {
        return this.activity as? MainActivity
    }


    fun getEnrollmentList(): List<EnrollmentViewEntity> {
        // Yields an empty list when the host activity is not a MainActivity or getListUpdate
        // returns null.
        return this.getMainActivity()?.getListUpdate() ?: listOf()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored before returning so subclasses can reach their views through
        // _binding.
        _binding = getViewBinding(container)
        return _binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // Set before the dialog is shown so the sheet opens fully expanded rather than peeking.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // No specific action needed while sliding
            }

            // Every state other than expanded, including dragging and settling, goes to
            // manageStateBottomNotExpanded, so a drag away from expanded reports it before the
            // sheet settles.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    manageStateBottom()
                } else {
                    manageStateBottomNotExpanded()
                }
            }
        })
        return dialog
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    abstract fun getViewBinding(container: ViewGroup?): ViewBinding

    protected abstract val viewModel: BaseViewModel<STATE, TRANSITION>
    protected abstract fun manageState(state: STATE)
    protected abstract fun manageTransition(transition: TRANSITION)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A Parcelable under "state" is cast unchecked to STATE and given to the view model before
        // the observers are registered.
        savedInstanceState?.getParcelable<Parcelable>("state")?.let {
            viewModel.loadState(it as STATE)
        }
        // Views are initialised before observing, because LiveData can deliver its current value
        // to manageState as soon as observe is called.
        initViews()
        initObservers()
        initListeners()
        announceOpeningOnTalkback()
    }

    override fun onDismiss(dialog: DialogInterface) {
        announceClosureOnTalkback()
        super.onDismiss(dialog)
    }

    protected abstract fun initViews()

    private fun initObservers() {
        // Bound to viewLifecycleOwner, so the observers are removed when the view is destroyed and
        // are not duplicated when it is recreated.
        viewModel.viewState.observe(viewLifecycleOwner, { onStateChange ->
            manageState(onStateChange)
        })

        viewModel.viewTransition.observe(viewLifecycleOwner, { onTransitionChange ->
            manageTransition(onTransitionChange)
        })
    }

    protected abstract fun initListeners()

    open fun manageStateBottom() {
        Log.d("Estado", "Expand")
    }

    open fun manageStateBottomNotExpanded() {
        Log.d("Estado", "Not Expand")
    }

    fun showErrorDialog(message: String, action: (() -> Unit)? = null) {
        BannerDialogFragment.showErrorBanner(requireContext(), message, action, requireActivity())
        val accessibilityHelper = AccessibilityHelper()
        val context = requireContext()
        // The spoken text is a fixed string resource, not the banner message itself.
        val messageReader = requireContext().getString(R.string.accessibility_banner_dialog_display_message)
        accessibilityHelper.announceAccessibilityMessage(context, messageReader)
    }

    fun goToPin() = this.getMainActivity()?.goToPin()

    fun showError(repositoryFailure: RepositoryFailure, message: String? = null, action: (() -> Unit)? = null) {
        // Any loading dialog is dismissed first, so the banner is not hidden behind it.
        dismissLoading()
        when (repositoryFailure) {
            RepositoryFailure.NoInternet -> {
                showErrorDialog(
                    getString(R.string.error_no_internet),
                    action
                )
                // Besides the banner, the no-internet case navigates to the PIN screen;
                // ServerError shows the same text without navigating.
                goToPin()
            }
            RepositoryFailure.ServerError -> {
                showErrorDialog(
                    getString(R.string.error_no_internet),
                    action
                )
            }
            is RepositoryFailure.Unauthorized -> {
                // Only the exact error "invalid_token" sends the user to the PIN screen; any other
                // non-null error text is shown as is, and a null error shows nothing.
                if (repositoryFailure.error == "invalid_token") {
                    goToPin()
                    showErrorDialog(getString(R.string.pin_create_repeat_subtitle), action)
                } else {
                    repositoryFailure.error?.let { showErrorDialog(it, action) }
                }
            }
            is RepositoryFailure.RepositoryException -> {
                repositoryFailure.message?.let {
                    // An empty repository message falls back to the message argument, e.g. "" with
                    // "Retry" shows "Retry"; a null repository message shows nothing at all.
                    val msg = if (it.isNotEmpty()) it else message
                    msg?.let {
                        showErrorDialog(it, action)
                    }
                }
            }
            else -> message?.let { showErrorDialog(it, action) }
        }
    }

    private fun startEndDatesAreDifferent(initDate: String, endDate: String): Boolean {
        // False when the end date is empty or equal to the start string; both operands are
        // evaluated because `and` does not short-circuit.
        return endDate.isNotEmpty() and (endDate != initDate)
    }

    private fun isFullDayEvent(initHour: String): Boolean {
        // An empty start time marks the event as lasting all day.
        return initHour.isEmpty()
    }

    open fun createPlannerEvent(
        initFullDate: String,
        endFullDate: String,
        title: String,
        startTime: String,
        endTime: String
    ) {
        val calendar = Calendar.getInstance()
        val calendarEvent = Intent(Intent.ACTION_EDIT)

        if (isFullDayEvent(startTime)) {
            val init = initFullDate.toDate()
            if (init != null) {
                calendar.time = init
                val offset = calculateTimeZoneOffset(calendar)
                // Shifts the instant by the device zone's offset, e.g. in a UTC-5 zone the offset
                // is -18,000,000 ms, so the start moves five hours earlier.
                calendar.add(Calendar.MILLISECOND, offset)
                calendarEvent.putExtra(CALENDAR_INNIT_DATE, calendar.timeInMillis)
                calendarEvent.putExtra("allDay", true)
            }
            // No end extra is added when the end date is empty or the same as the start.
            if (startEndDatesAreDifferent(initFullDate, endFullDate)) {
                val end = endFullDate.toDate()
                if (end != null) {
                    calendar.time = end
                    val offset = calculateTimeZoneOffset(calendar)
                    calendar.add(Calendar.MILLISECOND, offset)
                    calendarEvent.putExtra(CALENDAR_END_DATE, calendar.timeInMillis)
                }
            }
        } else {
            // Date and time are joined with a space and parsed together; if the start fails to
            // parse, neither start nor end is added, and no zone shift is applied in this branch.
            val init = "$initFullDate $startTime".toDateWithHour()
            if (init != null) {
                calendar.time = init
                calendarEvent.putExtra(CALENDAR_INNIT_DATE, calendar.timeInMillis)
                val end = "$endFullDate $endTime".toDateWithHour()
                if (end != null) {
                    calendar.time = end
                    calendarEvent.putExtra(CALENDAR_END_DATE, calendar.timeInMillis)
                }
            }
        }

        // Type and title are always set, so the calendar app may be opened with only a title;
        // startActivity throws ActivityNotFoundException if no app handles the intent.
        calendarEvent.type = INTENT_TYPE_CREATE_AGENDA_EVENT
        calendarEvent.putExtra(CALENDAR_EVENT_TITLE, title)
        startActivity(calendarEvent)
    }

    // Switches the calendar to UTC and returns the device zone's offset relative to it
    private fun calculateTimeZoneOffset(cal: Calendar): Int {
        cal.timeZone = TimeZone.getTimeZone(UNIVERSAL_TIME)
        val currentTimeZone = TimeZone.getTimeZone(getCurrentTimeZoneID())
        // The instant does not change when the zone is set, and UTC's offset is zero, so this is
        // the device zone's DST-aware offset at that instant.
        return (currentTimeZone.getOffset(cal.timeInMillis) - cal.timeZone.getOffset(cal.timeInMillis))
    }

    private fun getCurrentTimeZoneID(): String {
        return TimeZone.getDefault().id
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // When state is already saved, the call is silently dropped rather than committing a
        // transaction that would throw IllegalStateException.
        if (!manager.isStateSaved) {
            super.show(manager, tag)
        }
    }

    fun showLoading() {
        // Hides the keyboard only while both a context and a view exist.
        this.context?.let { this.view?.hideKeyboard(it) }
        if (progress == null) {
            progress = LoadingDialogFragment()
            // Shown on the child fragment manager with an empty tag.
            progress?.show(childFragmentManager, "")
        }
    }

    fun dismissLoading() {
        // Safe to call when nothing is showing; resetting to null lets the next showLoading create
        // a new dialog.
        progress?.dismiss()
        progress = null
    }

    // Appends a spacer below the last child of the container, as tall as the header plus the margin
    fun setWithNestedScroll(
        header: ConstraintLayout,
        lastContainer: ConstraintLayout,
        bottomMarginInDp: Float
    ) {
        // Waits for a layout pass so header.height is measured; the listener removes itself so the
        // spacer is added only once.
        header.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                header.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val linearLayout = LinearLayout(requireContext())
                val headerHeight = header.height
                // Example: a header 120 px tall and a margin that dpToPx turns into 32 px give a
                // spacer 152 px tall.
                val totalHeight = headerHeight + DimensionsManager(requireContext())
                    .dpToPx(bottomMarginInDp)
                    .toInt()
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    totalHeight
                )
                linearLayout.layoutParams = layoutParams
                // A generated id is needed so ConstraintSet can reference the new spacer.
                val generatedId = View.generateViewId()
                linearLayout.id = generatedId
                // The last child is taken before the spacer is added; if the container has no
                // children, last() throws NoSuchElementException.
                val lastView = lastContainer.children.last()
                lastContainer.addView(linearLayout)
                val constraintSet = ConstraintSet()
                // The clone happens after addView so the constraint set includes the spacer.
                constraintSet.clone(lastContainer)
                constraintSet.connect(
                    generatedId,
                    ConstraintSet.START,
                    lastContainer.id,
                    ConstraintSet.START
                )
                constraintSet.connect(
                    generatedId,
                    ConstraintSet.TOP,
                    lastView.id,
                    ConstraintSet.BOTTOM
                )
                constraintSet.applyTo(lastContainer)
            }
        })
    }

    fun popFragment(): Boolean {
        val navController = findNavController()
        // Returns false when the back stack has nothing to pop; findNavController throws when the
        // fragment is not inside a navigation host.
        return navController.popBackStack()
    }

    /**
     * Callback for when permission are denied.
     *
     * @param requestCode The requestCode of the denied permission.
     */
    override fun onPermissionsDenied(requestCode: Int) {
        // Only logs; subclasses override to react to the request code.
        Log.d("No permission", "Nothid")
    }

    /**
     * Callback for when permissions are granted.
     *
     * @param requestCode The requestCode of the granted permissions.
     */
    override fun onPermissionsGranted(requestCode: Int) {
        Log.d("Ok Permission", "Nothid")
    }

    private fun announceOpeningOnTalkback(){
        // Skipped when the fragment is detached and has no context.
        this.context?.let { context ->
            val accessibilityHelper = AccessibilityHelper()
            val messageReader = context.getString(R.string.accessibility_manager_dialog_display_message)
            accessibilityHelper.announceAccessibilityMessage(context, messageReader)
        }
    }

    private fun announceClosureOnTalkback(){
        this.context?.let { context ->
            val accessibilityHelper = AccessibilityHelper()
            val messageReader = context.getString(R.string.accessibility_manager_dialog_close)
            accessibilityHelper.announceAccessibilityMessage(context, messageReader)
        }
    }
}
