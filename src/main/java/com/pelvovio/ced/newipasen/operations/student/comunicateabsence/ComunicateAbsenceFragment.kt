/*
 * Drives the screen for creating an absence communication: the user picks a start date (and an end
 * date in full-day mode) in a DatePickerDialog, can pick time slots in a bottom sheet in
 * time-range mode, writes a comment and sends. User actions go to ComunicateAbsenceViewModel, and
 * the fragment redraws itself from each ComunicateAbsenceViewState in manageState and reacts to
 * one-off ComunicateAbsenceViewTransition events in manageTransition. The student comes either
 * from args.infoEnrollment or, when args.fromActionHome is true, from a horizontal list whose
 * choice is kept in currentStudentEnrollment and colorStudentSelect. showDatePickerType must be
 * set before initDatePickerDialog and onDateSet run, since both read it to know which date is
 * being edited. The full-day and time-range modes are held only in the isSelected flags of
 * clFullDay and clTimeRange, which several methods read.
 */
package com.pelvovio.ced.newipasen.operations.student.comunicateabsence

import android.app.DatePickerDialog
import android.content.res.ColorStateList
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getFullMonthOfYear
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.commons_android.hideKeyboard
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.databinding.ComunicateAbsenceFragmentBinding
import com.pelvovio.ced.newipasen.operations.comunications.newMessage.RelatedStudentViewEntity
import com.pelvovio.ced.newipasen.operations.comunications.newMessage.RelatingToAdapter
import com.pelvovio.ced.newipasen.operations.student.rangetime.AbsenceRangeTimeBottomSheetDialogFragment
import com.pelvovio.ced.newipasen.operations.student.rangetime.ScheduleDayViewEntity
import com.pelvovio.ced.newipasen.utils.setColor
import com.pelvovio.ced.newipasen.utils.setStyle
import com.pelvovio.ced.newipasen.views.BannerDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

/**
 * Implements OnDateSetListener itself, so the dialog built in initDatePickerDialog reports every
 * picked date straight to onDateSet.
 */
class ComunicateAbsenceFragment: BaseFragment<ComunicateAbsenceViewState, ComunicateAbsenceViewTransition>(),
    DatePickerDialog.OnDateSetListener {

    companion object {
        /**
         * Values for showDatePickerType: FIRST_DATE_KEY routes onDateSet to the start date, and
         * any other value, through its else branch, to the end date.
         */
        const val FIRST_DATE_KEY = 1
        const val SECOND_DATE_KEY = 2
        const val FOCUS_LOST = 0.7F
    }

    override val viewModel: ComunicateAbsenceViewModel by viewModel()
    /**
     * Reads the base class's _binding and casts it on every access, so it throws if used while
     * _binding does not hold a binding of this type.
     */
    private val binding get() = _binding as ComunicateAbsenceFragmentBinding
    /**
     * Starts at the current moment; onDateSet moves it to the picked start date, and it then
     * serves as the minimum date of the end-date picker and presets the start picker on reopening.
     */
    private val firstDateCalendar = Calendar.getInstance()
    private val secondDateCalendar = Calendar.getInstance()
    /**
     * Stays at the moment the fragment was created and is the minimum date of the start-date
     * picker.
     */
    private val todayDateCalendar = Calendar.getInstance()
    private var datePickerDialog: DatePickerDialog? = null
    /**
     * Set by showFirstDateCalendar and showSecondDateCalendar before the dialog is built, then
     * read by initDatePickerDialog and onDateSet.
     */
    private var showDatePickerType: Int = FIRST_DATE_KEY
    /**
     * Replaced with a new adapter in initRecycler each time a state carries selectedRangeTimes.
     */
    lateinit var comunicateAbsenceRangeTimeAdapter: ComunicateAbsenceRangeTimeAdapter
    /**
     * Reassigned on each OnSelectRangeTime transition; being lateinit, reading it before the first
     * one throws.
     */
    lateinit var absenceRangeTimeBottomSheetDialogFragment: AbsenceRangeTimeBottomSheetDialogFragment
    /**
     * Last slot list received in state.selectedRangeTimes; passed back into the bottom sheet on
     * its next opening and read by the send-button rule in manageState.
     */
    private var selectedItems = emptyList<ScheduleDayViewEntity>()
    /**
     * Enrollment picked from the related-student list; empty means nothing picked, which the
     * send-button rule, the range-time dialog and the send click all check.
     */
    private var currentStudentEnrollment: String = ""
    /**
     * Color of the picked student, handed to the bottom sheet when args.infoEnrollment is null.
     */
    private var colorStudentSelect: Int = 0
    private var relatingToAdapter: RelatingToAdapter? = null
    /**
     * Kept so onDestroyView can remove the layout listener added in initListeners.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private val args: ComunicateAbsenceFragmentArgs by navArgs()

    override fun getViewBinding(container: ViewGroup?) =
        ComunicateAbsenceFragmentBinding.inflate(layoutInflater, container, false)

    /**
     * Sets up the fixed parts of the screen and the starting mode: the send button begins
     * disabled, the student list is only loaded when opened from the home action, the date picker
     * is prepared against today, and full-day mode is selected, which also notifies the view
     * model.
     */
    override fun initViews() {
        analyticsManager.trackScreen(
            "ipasen:alumnado:faltas_asistencia:comunicaciones:nueva_comunicacion",
            level = "ep_section_s5"
        )
        hideMenu()
        showGenericToolbarBackArrow(binding.toolbarView.ivArrow)
        showGenericToolbarBackArrow(binding.toolbarView.ivArrow)
        binding.toolbarView.tvTitle.text = getString(R.string.comunicate_absence_title_create)

        // The subtitle shows the student's full name only when a student was passed in the
        // navigation arguments.
        if (args.infoEnrollment != null) {
            binding.toolbarView.tvSubtitle.text = args.infoEnrollment?.fullName
            binding.toolbarView.tvSubtitle.show()
        } else {
            binding.toolbarView.tvSubtitle.hide()
        }
        //Desactivar botón de envío
        binding.btnComunicateAbsenceSend.isEnabled = false
        //Ocultar el teclado al entrar en pantalla
        binding.tieCommunicateAbsenceFirstDateContent.hideKeyboard(requireContext())
        binding.tieCommunicateAbsenceSecondDateContent.hideKeyboard(requireContext())
        binding.btnComunicateAbsenceSend.isEnabled = false
        binding.toolbarView.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.NavvarBackgroundColor
            )
        )

        // Only in the home-action flow does the user choose the student; the list itself arrives
        // later as a RelateStudentList state.
        if (args.fromActionHome) {
            viewModel.getRelateStudentList()
            initRelateStudentRecycler()
        } else {
            binding.rvRelatingToAbsences.visibility = View.GONE
            binding.tvRelation.visibility = View.GONE
        }
        // showDatePickerType still holds FIRST_DATE_KEY here, so the dialog is prepared as the
        // start-date picker with today as minimum.
        initDatePickerDialog(todayDateCalendar)
        // Full day is the initial mode; the call also runs checkTimeRangeButton and
        // viewModel.onCheckButtons.
        selectFullDay()
        setUpAccessibilityOnCalendarIcons()
    }

    /**
     * Horizontal list of students; a tap on an item goes to onClickRelatingItem.
     */
    private fun initRelateStudentRecycler() {
        binding.rvRelatingToAbsences.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        relatingToAdapter = RelatingToAdapter(onClickRelatingItem = ::onClickRelatingItem)
        binding.rvRelatingToAbsences.adapter = relatingToAdapter
    }

    /**
     * Parses the text with the commons toDate helper and fills
     * R.string.date_comunicate_absense_text with the day of month and the lowercased full month
     * name; if parsing yields null, both format arguments are null.
     */
    private fun parseDate(dateString: String): String {
        val date = dateString.toDate()
        return getString(
            R.string.date_comunicate_absense_text,
            date?.getDayOfMonth(),
            date?.getFullMonthOfYear()?.lowercase()
        )
    }

    /**
     * Redraws the form from a state: date texts, send-button enabling, visibility of the range
     * button, loading indicator and slot list; a RelateStudentList state only fills the student
     * list.
     */
    override fun manageState(state: ComunicateAbsenceViewState) {
        when (state) {
            is ComunicateAbsenceViewState.ComunicateAbsence -> {
                with(binding) {
                    // A date only overwrites its field when the state carries it; a null leaves
                    // the old text in place.
                    state.startDate?.let { tieCommunicateAbsenceFirstDateContent.setText(parseDate(it)) }
                    state.endDate?.let { tieCommunicateAbsenceSecondDateContent.setText(parseDate(it)) }
                    // Send is enabled when fieldsNotEmpty is true and, in the home-action flow, a
                    // student is picked, or when there is a start date, at least one slot and a
                    // non-empty comment. selectedItems here still holds the previous state's slots
                    // because it is updated further down. Example: home flow, fieldsNotEmpty true,
                    // no student and no slots gives disabled.
                    if (args.fromActionHome) {
                        btnComunicateAbsenceSend.isEnabled =
                            (state.fieldsNotEmpty && currentStudentEnrollment.isNotEmpty()) || (
                                    state.startDate.isNullOrEmpty()
                                            .not() && (selectedItems.isNotEmpty() && etComunicateAbsenceComments.text.isNullOrEmpty()
                                        .not()))
                    } else {
                        btnComunicateAbsenceSend.isEnabled =
                            state.fieldsNotEmpty || (state.startDate.isNullOrEmpty()
                                .not() && (selectedItems.isNotEmpty() && etComunicateAbsenceComments.text.isNullOrEmpty()
                                .not()))
                    }
                    // The range button follows state.rangeTimeOk, but the selectedRangeTimes block
                    // below can hide it again.
                    if (state.rangeTimeOk) btnTimeRange.show() else btnTimeRange.hide()
                    if (state.loading) showLoading() else dismissLoading()
                    // The slot list is shown only in time-range mode and only when the state
                    // carries at least one slot.
                    if (clFullDay.isSelected.not() && (state.selectedRangeTimes.isNullOrEmpty()
                            .not())
                    ) rvAbsenceRangeTime.show() else rvAbsenceRangeTime.hide()
                    // A non-null slot list replaces selectedItems and rebuilds the adapter; as
                    // soon as any slot exists the range button is hidden, overriding the
                    // rangeTimeOk decision above.
                    state.selectedRangeTimes?.let {
                        selectedItems = it
                        initRecycler(it)
                        if (it.isNotEmpty()) btnTimeRange.hide() else null
                    }
                }
            }

            is ComunicateAbsenceViewState.RelateStudentList -> {
                renderRelateStudentList(state.relatedStudents)
            }
        }
    }

    /**
     * With exactly one student that student is picked automatically before the adapter is filled;
     * a null list is shown as empty and leaves the current choice unchanged.
     */
    private fun renderRelateStudentList( listStudent: List<RelatedStudentViewEntity>?) {
        listStudent?.let { list ->
            if(list.size == 1){
                onClickRelatingItem(list.first())
            }
        }
        relatingToAdapter?.updateData(listStudent.orEmpty())
    }

    /**
     * Tapping the already picked student does nothing; otherwise the enrollment and color are
     * stored, the view model gets the student, and the fields are rechecked with the current
     * comment so the send-button rule can see the new enrollment.
     */
    fun onClickRelatingItem(student: RelatedStudentViewEntity){
        if(currentStudentEnrollment != student.enrollment ){
            currentStudentEnrollment = student.enrollment
            colorStudentSelect = student.color
            viewModel.updateItem(student)
            viewModel.onCheckFields(binding.etComunicateAbsenceComments.text.toString())
        }
    }
    /**
     * Handles one-off events: success closes the screen, a range-time request opens the slot
     * bottom sheet, and errors go to manageErrorViewTransition.
     */
    override fun manageTransition(transition: ComunicateAbsenceViewTransition) {
        when (transition) {
            is ComunicateAbsenceViewTransition.OnComunicateAbsenceSuccess -> {
                // After a successful send a success banner is shown and this screen is popped off
                // the navigation stack.
                BannerDialogFragment.showSuccessBanner(requireContext(),getString(R.string.registered_absence),activity = requireActivity())
                findNavController().popBackStack()
            }

            is ComunicateAbsenceViewTransition.OnSelectRangeTime -> {
                // Opens the slot picker for transition.date with the already chosen slots; the
                // student comes from args.infoEnrollment first, else from the list choice. Its
                // onSave callback is onClickSend, which feeds the chosen slots back to the view
                // model.
                if (args.infoEnrollment != null) {
                    absenceRangeTimeBottomSheetDialogFragment =
                        AbsenceRangeTimeBottomSheetDialogFragment.newInstance(
                            args.infoEnrollment!!.idEnrollment,
                            transition.date,
                            args.infoEnrollment?.simpleName ?: "",
                            selectedItems,
                            args.infoEnrollment!!.color,
                            onSave = this::onClickSend
                        )
                    absenceRangeTimeBottomSheetDialogFragment.show(
                        parentFragmentManager,
                        ""
                    )
                } else if(currentStudentEnrollment.isNotEmpty()) {
                    absenceRangeTimeBottomSheetDialogFragment =
                        AbsenceRangeTimeBottomSheetDialogFragment.newInstance(
                            currentStudentEnrollment,
                            transition.date,
                            args.infoEnrollment?.simpleName ?: "",
                            selectedItems,
                            colorStudentSelect,
                            onSave = this::onClickSend
                        )
                    absenceRangeTimeBottomSheetDialogFragment.show(
                        parentFragmentManager,
                        ""
                    )
                } else{
                    showErrorDialog(
                        message = getString(R.string.select_enrrollment_action_create_absences)
                    )
                }
            }

            is ComunicateAbsenceViewTransition.OnManageComunicateAbsenceError -> {
                manageErrorViewTransition(transition.error)
            }
        }
    }

    override fun onDestroyView() {
        // The view is already detached here, so the listener is removed from the window's
        // observer, where it was merged when the view was attached.
        globalLayoutListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        globalLayoutListener = null
        super.onDestroyView()
    }

    /**
     * Wires view events: typing a comment rechecks the fields, the date fields and their icons
     * open the pickers, each field's hint color follows whether it holds text, the toggles switch
     * mode, and the send button checks the comment before sending.
     */
    override fun initListeners() {
        with(binding) {
            // On each layout pass the root's height is compared with the window's visible frame:
            // with a root of 1800 px and a visible frame of 1100 px, vInvisibleScroll becomes
            // INVISIBLE and keeps its space; when both are 1800 it becomes GONE.
            view?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val rect = Rect() //we'll store the rect we get from getWindowVisibleDisplayFrame(rect) here
                    view?.getWindowVisibleDisplayFrame(rect)
                    if ((view?.height ?: 0) > rect.height()) { // If the total height is greater than what visible
                        binding.vInvisibleScroll.visibility =
                            View.INVISIBLE

                    } else if ((view?.height ?: 0) <= rect.height()) { // If the total height is less than what visible
                        binding.vInvisibleScroll.visibility =
                            View.GONE
                    }
                }

            }.also { globalLayoutListener = it })
            //Input text observer
            etComunicateAbsenceComments.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // The view model receives the whole comment on every edit, not only when typing
                // ends.
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.onCheckFields(text.toString())
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            //Calendar First Date click listener
            tilCommunicateAbsenceFirstDateContent.setEndIconOnClickListener { showFirstDateCalendar() }
            tieCommunicateAbsenceFirstDateContent.setOnClickListener { showFirstDateCalendar() }
            tieCommunicateAbsenceFirstDateContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // The hint takes the active color while the field holds text and returns to the
                // plain hint color once it is emptied, as when onDateSet clears the end date.
                override fun afterTextChanged(s: Editable?) {
                    tilCommunicateAbsenceFirstDateContent.setDefaultHintTextColor(
                        if (s.isNullOrEmpty()) {
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.FormHintTextColor
                                )
                            )
                        } else {
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.FormTextInputActiveLineTextColor
                                )
                            )
                        }
                    )
                }
            })
            //Calendar Second Date click listener
            tilCommunicateAbsenceSecondDateContent.setEndIconOnClickListener { showSecondDateCalendar() }
            tieCommunicateAbsenceSecondDateContent.setOnClickListener { showSecondDateCalendar() }
            tieCommunicateAbsenceSecondDateContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    tilCommunicateAbsenceSecondDateContent.setDefaultHintTextColor(
                        if (s.isNullOrEmpty()) {
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.FormHintTextColor
                                )
                            )
                        } else {
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.FormTextInputActiveLineTextColor
                                )
                            )
                        }
                    )
                }
            })
            //Comments hint color observer
            etComunicateAbsenceComments.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    tilComunicateAbsenceComments.setDefaultHintTextColor(
                        if (s.isNullOrEmpty()) {
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.FormHintTextColor
                                )
                            )
                        } else {
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.FormTextInputActiveLineTextColor
                                )
                            )
                        }
                    )
                }
            })
            // Tracks the tap, then sends only when the comment is not empty and a student is
            // known.
            btnComunicateAbsenceSend.setOnClickListener {
                analyticsManager.trackScreen(
                    "ipasen:alumnado:faltas_asistencia:comunicaciones:nueva_comunicacion",
                    level = "ep_section_s5",
                    elementType = "button",
                    elementLocation ="body",
                    elementTitle = "enviar",
                    eventType = "en_click"
                )
                // An empty comment never reaches the view model; the error is shown on the comment
                // layout instead.
                if (etComunicateAbsenceComments.text.isNullOrEmpty()) {
                    tilComunicateAbsenceComments.error =
                        getString(R.string.comunicate_empty_comments_error)
                } else {
                    // Without a passed-in student the send happens only if one was picked from the
                    // list, otherwise the click does nothing. clTimeRange.isSelected tells the
                    // view model which mode is active.
                    if (args.infoEnrollment == null) {
                        if(currentStudentEnrollment.isNotEmpty()){
                            viewModel.onComunicateAbsence(
                                currentStudentEnrollment,
                                etComunicateAbsenceComments.text.toString(),
                                clTimeRange.isSelected
                            )
                        }
                    } else {
                        viewModel.onComunicateAbsence(
                            args.infoEnrollment!!.idEnrollment,
                            etComunicateAbsenceComments.text.toString(),
                            clTimeRange.isSelected
                        )
                    }
               }
           }
            clTimeRange.setOnClickListener { selectTimeRange() }
            clFullDay.setOnClickListener { selectFullDay() }
            // Asks the view model to start slot selection with the current comment; the sheet
            // itself is opened in manageTransition when OnSelectRangeTime arrives.
            btnTimeRange.setOnClickListener {
                viewModel.onSelectAbsenceRangeTime(
                    etComunicateAbsenceComments.text.toString()
                )
            }
        }
    }

    /**
     * Top Time Range Buttons Listeners
     */
    private fun selectFullDay(): ComunicateAbsenceFragmentBinding {
        // Highlights the full-day toggle and greys the time-range one, shows the end-date field
        // and lets llDates split between two fields with weightSum 2. checkTimeRangeButton then
        // passes false, since time range is no longer selected, and the mode is reported to the
        // view model.
        return binding.apply {
            ivFullDay.setColor(ContextCompat.getColor(requireContext(), R.color.black))
            tvFullDay.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            ivTimeRange.setColor(ContextCompat.getColor(requireContext(), R.color.SwitchTextColor))
            tvTimeRange.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.SwitchTextColor
                )
            )

            clTimeRange.isSelected = false
            clFullDay.isSelected = true

            clEndDate.show()
            llDates.weightSum = 2f
            checkTimeRangeButton()
            viewModel.onCheckButtons(clFullDay.isSelected, clTimeRange.isSelected, comment = binding.etComunicateAbsenceComments.text.toString())
        }
    }

    /**
     * Highlights the time-range toggle and greys the full-day one, hides the end-date field so the
     * start field fills llDates with weightSum 1, then reevaluates the range button.
     */
    private fun selectTimeRange(): ComunicateAbsenceFragmentBinding {
        return with(binding) {
            ivTimeRange.setColor(ContextCompat.getColor(requireContext(), R.color.black))
            tvTimeRange.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            ivFullDay.setColor(ContextCompat.getColor(requireContext(), R.color.SwitchTextColor))
            tvFullDay.setTextColor(ContextCompat.getColor(requireContext(), R.color.SwitchTextColor))

            clTimeRange.isSelected = true
            clFullDay.isSelected = false

            clEndDate.hide()
            llDates.weightSum = 1f
            checkTimeRangeButton()

        }
    }

    /**
     * The start-date picker always has the fragment's creation moment as minimum, so past days
     * cannot be chosen.
     */
    private fun showFirstDateCalendar() {
        showDatePickerType =
            FIRST_DATE_KEY
        initDatePickerDialog(todayDateCalendar)
        datePickerDialog?.show()
    }

    /**
     * Does nothing while the start field is empty; otherwise the end picker uses firstDateCalendar
     * as minimum, so no day before the start can be picked.
     */
    private fun showSecondDateCalendar() {
        val text = binding.tieCommunicateAbsenceFirstDateContent.text.toString()
        if (text.isNotEmpty()) {
            showDatePickerType =
                SECOND_DATE_KEY
            initDatePickerDialog(firstDateCalendar)
            datePickerDialog?.show()
        }
    }

    /**
     * DatePicker months are zero-based, so month + 1 is used in the text, and day and month are
     * zero-padded to two digits: dayOfMonth 9 with month 11 gives "09/12/" followed by the year.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val selectedDay = if (dayOfMonth < 10) {
            "0${dayOfMonth}"
        } else {
            dayOfMonth.toString()
        }
        val selectedMonth = if ((month + 1) < 10) {
            "0${(month + 1)}"
        } else {
            (month + 1).toString()
        }
        val li = String.format("%s/%s/%s", selectedDay, selectedMonth, year)

        with(binding) {
            when (showDatePickerType) {
                FIRST_DATE_KEY -> {
                    // The calendar is updated as well as the view model because it presets this
                    // picker on reopening and, for the start date, becomes the end picker's
                    // minimum.
                    with(firstDateCalendar) {
                        set(Calendar.YEAR, year)
                        set(Calendar.MONTH, month)
                        set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    }

                    //SET START DATE
                    viewModel.setStartDate(li)
                }

                else -> {
                    with(secondDateCalendar) {
                        set(Calendar.YEAR, year)
                        set(Calendar.MONTH, month)
                        set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    }
                    viewModel.setEndDate(li)

                }
            }
            // Whenever isEndDateBeforeStartDate reports true after either pick, the end date is
            // removed from the view model and its field cleared, since manageState does not clear
            // a field when the state's date is null.
            if (viewModel.isEndDateBeforeStartDate()) {
                viewModel.setEndDate(null)
                binding.tieCommunicateAbsenceSecondDateContent.text = null
            }
            // The view model then rechecks dates and buttons with the current mode and comment,
            // and the range button is reevaluated because a start date may now exist.
            viewModel.onCheckDates()
            viewModel.onCheckButtons(
                clFullDay.isSelected,
                clTimeRange.isSelected,
                comment = binding.etComunicateAbsenceComments.text.toString()
            )
            checkTimeRangeButton()
        }
    }

    /**
     * Passes true to viewModel.onEnableRangeTimeButton only in time-range mode, with a start date
     * entered and no slot list visible; time-range mode with a start date and slots already shown
     * gives false.
     */
    private fun checkTimeRangeButton(): ComunicateAbsenceFragmentBinding {
        return binding.apply {
            //CHECK TIME RANGE BUTTON
            viewModel.onEnableRangeTimeButton(
                if (clTimeRange.isSelected) {
                    if (tieCommunicateAbsenceFirstDateContent.text.isNullOrEmpty()
                            .not() && rvAbsenceRangeTime.visibility != View.VISIBLE
                    ) true else false
                } else false
            )
        }
    }

    /**
     * Callback from the bottom sheet's onSave: stores the chosen slots as the date range, reports
     * time-range mode as false, true regardless of the toggles, and rechecks the fields with the
     * current comment.
     */
    fun onClickSend (data: List<ScheduleDayViewEntity>){
        with(binding){
            viewModel.setDateRange(data)
            viewModel.onCheckButtons(false, true,etComunicateAbsenceComments.text.toString())
            viewModel.onCheckFields(binding.etComunicateAbsenceComments.text.toString())
        }
    }

     /**
      * A new adapter is built for each list instead of updating the old one; tapping an item calls
      * onClickList.
      */
     private fun initRecycler(data: List<ScheduleDayViewEntity>?) {
         comunicateAbsenceRangeTimeAdapter = ComunicateAbsenceRangeTimeAdapter(
            myAbsenceRangeTime = data.orEmpty(),
            onClick = ::onClickList
        )
        with(binding) {
            rvAbsenceRangeTime.apply {
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                itemAnimator = DefaultItemAnimator()
                adapter = comunicateAbsenceRangeTimeAdapter
            }
        }
    }

    /**
     * Tap on a listed slot: switches toggles and layout to time-range mode with the list shown,
     * and asks the view model to start slot selection again with the current comment.
     */
    fun onClickList (){
        with(binding) {
            rvAbsenceRangeTime.show()
            clTimeRange.isSelected = true
            clFullDay.isSelected = false
            clEndDate.hide()
            llDates.weightSum = 1f
            viewModel.onSelectAbsenceRangeTime(
                etComunicateAbsenceComments.text.toString()
            )
        }

    }

    /**
     * Maps each error transition to a RepositoryFailure for the base showError with a generic
     * message; a coincident absence gets its own error dialog and maps to null, as does any other
     * type, so no second message appears.
     */
    private fun manageErrorViewTransition(errorViewTransition: ComunicateAbsenceErrorViewTransition) {
        val error: RepositoryFailure? = when (errorViewTransition) {
            is ComunicateAbsenceErrorViewTransition.OnNoInternetError -> RepositoryFailure.NoInternet
            is ComunicateAbsenceErrorViewTransition.OnServerError -> RepositoryFailure.ServerError
            is ComunicateAbsenceErrorViewTransition.OnUnathorizedError -> RepositoryFailure.Unauthorized(
                errorViewTransition.error
            )
            is ComunicateAbsenceErrorViewTransition.OnUnknownError -> RepositoryFailure.Unknown
            is ComunicateAbsenceErrorViewTransition.OnRepositoryException ->
                RepositoryFailure.RepositoryException(errorViewTransition.message)
            is ComunicateAbsenceErrorViewTransition.OnCoincidentAbsence -> {
                showErrorDialog(getString(R.string.already_exists_notifacion_error))
                null
            }
            else -> null
        }

        error?.let {
            showError(
                repositoryFailure = it,
                message = getString(R.string.comunicate_absence_data_error)
            )
        }
    }

    /**
     * Builds a new dialog on each call. It opens on the day stored in firstDateCalendar or
     * secondDateCalendar, chosen by showDatePickerType, else on the passed calendar's day; before
     * any pick both stored calendars hold the creation moment. With no context, datePickerDialog
     * becomes null and the later show calls do nothing.
     */
    private fun initDatePickerDialog(calendar: Calendar) {

        var year = calendar.get(Calendar.YEAR)
        var month = calendar.get(Calendar.MONTH)
        var day = calendar.get(Calendar.DAY_OF_MONTH)

        if (showDatePickerType == FIRST_DATE_KEY && firstDateCalendar.timeInMillis != 0L) {
            year = firstDateCalendar.get(Calendar.YEAR)
            month = firstDateCalendar.get(Calendar.MONTH)
            day = firstDateCalendar.get(Calendar.DAY_OF_MONTH)
        } else if (showDatePickerType == SECOND_DATE_KEY && secondDateCalendar.timeInMillis != 0L) {
            year = secondDateCalendar.get(Calendar.YEAR)
            month = secondDateCalendar.get(Calendar.MONTH)
            day = secondDateCalendar.get(Calendar.DAY_OF_MONTH)
        }
        datePickerDialog = context?.let {
            DatePickerDialog(
                it,
                R.style.PasenDatePickerDialogTheme,
                this,
                year,
                month,
                day
            )
        }
        // minDate comes from the passed calendar, not from the opening day: the creation moment
        // for the start picker, the chosen start date for the end picker.
        datePickerDialog?.datePicker?.minDate = calendar.timeInMillis

        datePickerDialog?.let { it.setStyle() }
    }

    /**
     * Both date fields get the same calendar icon, loaded scaled through AccessibilityHelper
     * instead of the layout's default end icon.
     */
    private fun setUpAccessibilityOnCalendarIcons() {
        binding.tilCommunicateAbsenceFirstDateContent.endIconDrawable =
            AccessibilityHelper().getScaledDrawableFromDrawableResId(
                binding.root.context,
                R.drawable.ic_calendar
            )

        binding.tilCommunicateAbsenceSecondDateContent.endIconDrawable =
            AccessibilityHelper().getScaledDrawableFromDrawableResId(
                binding.root.context,
                R.drawable.ic_calendar
            )
    }
}
