/*
 * A bottom sheet collects a tutorship request in steps: a related student (or one fixed by the
 * navigation args), a teacher, a month, a modality and a time slot, plus an optional message and a
 * reminder flag. Each step calls the view model, which replies through manageState, and those
 * replies unlock the next part of the form. The step fields (chosenStudent, chosenTeacher,
 * startDate/endDate, teacherTimes, isOnline) live in this fragment and are read by showViews,
 * setModality and enableButton. The accept button is styled as enabled only when a student, a
 * teacher and a time with an id are set, and the same checks are repeated on click before
 * viewModel.create runs.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.newTutorship

import android.content.res.ColorStateList
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvovio.ced.commons.text.getFullMonthOfYear
import com.pelvovio.ced.commons.text.getLastDayOfMonth
import com.pelvovio.ced.commons.text.getYearOfDate
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.commons.text.toDateServiceFormat
import com.pelvovio.ced.commons.text.toServiceString
import com.pelvovio.ced.commons.text.toStandardString
import com.pelvovio.ced.commons_android.getColorContrasted
import com.pelvovio.ced.commons_android.hideKeyboard
import com.pelvovio.ced.commons_android.view.clickDisabled
import com.pelvovio.ced.commons_android.view.clickEnabled
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.bottomSheetDialog.BaseBottomSheetDialogFragment
import com.pelvovio.ced.newipasen.base.optionsDialog.CustomOptionBottomSheetDialogFragment
import com.pelvovio.ced.newipasen.base.optionsDialog.SubtitleOptionsViewEntity
import com.pelvovio.ced.newipasen.databinding.RequestTutorshipBottomDialogFragmentBinding
import com.pelvovio.ced.newipasen.operations.comunications.newMessage.RelatedStudentViewEntity
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.AgendaSharedViewModel
import com.pelvovio.ced.newipasen.operations.tutorships.newTutorship.calendar.MonthYearPickerDialog
import com.pelvovio.ced.newipasen.utils.FunctionUtils
import com.pelvovio.ced.newipasen.utils.setSwitchStyle
import com.pelvovio.ced.newipasen.views.BannerDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

class NewTutorshipBottomDialogFragment :
	BaseBottomSheetDialogFragment<NewTutorshipViewState, NewTutorshipViewTransition>() {

    companion object {
        /**
         * Day of month used to build the first date of the month picked in the calendar dialog.
         */
        private const val FIRST_DAY = "01"
    }

	override val viewModel: NewTutorshipViewModel by viewModel()
	/**
	 * This view model is scoped to the activity, so calling update() on it reaches other screens
	 * that share the same instance.
	 */
	private val sharedViewModel: AgendaSharedViewModel by activityViewModels()

	/**
	 * startDate and endDate bound the month whose times are requested; showViews uses them only
	 * when both are non-null, and otherwise falls back to the current month.
	 */
	private var startDate: String? = null
	private var endDate: String? = null
	/**
	 * Holds the last picked month as "01/MM/yyyy" so the picker reopens on it; it stays null until
	 * the first pick.
	 */
	private var calendarDisplayDate: String? = null
	private val args: NewTutorshipBottomDialogFragmentArgs by navArgs()

	private var teachers: List<TeacherTutorshipViewEntity> = emptyList()

	private val binding get() = _binding as RequestTutorshipBottomDialogFragmentBinding

	private var chosenStudent: String = ""
	private var chosenTeacher: TeacherTutorshipViewEntity? = null
	private var tutorshipTimesAdapter: NewTutorshipTimeAdapter? = null
	private var relatingToAdapter: NewTutorshipRelatingToAdapter? = null
	/**
	 * All times of the chosen teacher, sorted by date; setModality filters this list and never
	 * replaces it.
	 */
	private var teacherTimes: List<TimeTutorshipViewEntity> = emptyList()
	private var isOnline: Boolean = false
    private var receiveReminder: Boolean = false
	private var options: CustomOptionBottomSheetDialogFragment? = null

	override fun getViewBinding(container: ViewGroup?): RequestTutorshipBottomDialogFragmentBinding =
		RequestTutorshipBottomDialogFragmentBinding.inflate(layoutInflater, container, false)

	/**
	 * The default header tint is set before checkArgs, so an enrollment passed in the args can
	 * replace it with its own colour.
	 */
	override fun initViews() {
		viewModel.getRelatingTo()
		setAccessibilityToCloseButton()
		initRelatedRecycler()
		initTimesRecycler()
        // getColor with a theme argument only exists from API 23, so older devices keep the
        // layout's tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.clHeaderAuthSingDetail.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.color_green_350_alpha_25, null))
        }
		checkArgs()
		enableButton()
        binding.swReceiveReminder.setSwitchStyle()
	}

	private fun initRelatedRecycler() {
		binding.rvRelatingTo.layoutManager =
			LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

		relatingToAdapter = NewTutorshipRelatingToAdapter { onClickRelatingItem(it) }
		binding.rvRelatingTo.adapter = relatingToAdapter
	}

	/**
	 * Picking a student asks for that student's teachers and clears the old teacher, tutor text
	 * and month start, so showViews hides the later steps until the teachers arrive.
	 */
	private fun onClickRelatingItem(item: RelatedStudentViewEntity) {
		chosenStudent = item.enrollment
		binding.tvStudent.text = item.simpleName
		binding.tvStudent.show()
		viewModel.setRelatedStudent(item)
		viewModel.getTeachersTutorship(item.enrollment)

		// Clearing only startDate is enough, because showViews needs both bounds to reuse a picked
		// month.
		chosenTeacher = null
		startDate = null
		binding.tieSelectTutor.text?.clear()
		binding.tieSelectTutorshipDate.text?.clear()
		showViews()
	}

	private fun initTimesRecycler() {
		binding.rvAvailableTimes.layoutManager = GridLayoutManager(requireContext(), 2, LinearLayoutManager.VERTICAL, false)
		// Selecting a time slot only re-checks the accept button; the chosen slot itself stays in
		// the adapter and is read back with getSelectedItem.
		tutorshipTimesAdapter = NewTutorshipTimeAdapter { enableButton() }
		binding.rvAvailableTimes.adapter = tutorshipTimesAdapter
	}

	/**
	 * With an enrollment in the args the student is fixed: the related-students row is hidden,
	 * teachers load at once, and the title and close icon use a colour that contrasts with the
	 * enrollment colour.
	 */
	private fun checkArgs() {
		args.infoEnrollment?.let { infoEnrollment ->
			val color = infoEnrollment.color

			binding.llRelationgTo.hide()

			chosenStudent = infoEnrollment.idEnrollment
			binding.tvStudent.text = infoEnrollment.simpleName
			binding.tvStudent.show()
			viewModel.getTeachersTutorship(chosenStudent)

			showViews()
            binding.clHeaderAuthSingDetail.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(binding.root.context, color)
            )
			binding.tvAuthTitle.setTextColor(binding.root.context.getColorContrasted(color))
			binding.ivClose.setColorFilter(binding.root.context.getColorContrasted(color))
		}
	}

	override fun initListeners() {
		with(binding) {
			ivClose.setOnClickListener { dismiss() }
			tieSelectTutor.setOnClickListener {
				// The keyboard is hidden first because the tutor field opens a picker dialog and
				// takes no typing.
				tieSelectTutor.hideKeyboard(requireContext())
				showOptions()
			}
			tieSelectTutorshipDate.setOnClickListener { showMonthYearPickerDialog() }
			clFaceToFace.setOnClickListener { setModality(false) }
			clOnline.setOnClickListener { setModality(true) }
			btnAccept.setOnClickListener {
				// Checks run in order (student, teacher, time) and only the first failure is
				// shown. datetime can be null when no slot is selected.
				tutorshipTimesAdapter?.getSelectedItem().also { datetime ->
					val id = datetime?.id
					when {
						chosenStudent.isNullOrEmpty() -> {
							val msg = getString(R.string.new_tutorship_no_student)
							showErrorDialog(msg)
						}
						chosenTeacher == null -> {
							val msg = getString(R.string.new_tutorship_no_teacher)
							showErrorDialog(msg)
						}
						datetime == null || id == null -> {
							val msg = getString(R.string.new_tutorship_no_time)
							showErrorDialog(msg)
						}
						else -> {
							viewModel.create(
                                chosenStudent,
                                datetime.date,
                                id,
                                isOnline,
                                etMessage.text.toString(),
                                receiveReminder
                            )
						}
					}
				}
			}
			etMessage.onFocusChangeListener =
				View.OnFocusChangeListener { _, hasFocus ->
					FunctionUtils.setTextInputStyle(requireContext(), hasFocus, textInputMessage, etMessage)
				}
            swReceiveReminder.setOnCheckedChangeListener { _, isChecked ->
                receiveReminder = isChecked
            }
		}
	}

	/**
	 * Marks one modality card, then shows only the times that allow it (the online or inPerson
	 * flag). With no matching times, the hours, message and reminder views are hidden and a
	 * no-availability text with the teacher's name is shown.
	 */
	private fun setModality(isOnlineModality: Boolean) {
		with(binding) {
			clFaceToFace.isSelected = !isOnlineModality
			clOnline.isSelected = isOnlineModality
			isOnline = isOnlineModality

			val filteredDates = teacherTimes.filter { if (isOnlineModality) it.online else it.inPerson }
			tutorshipTimesAdapter?.updateData(filteredDates)

			if (filteredDates.isNotEmpty()) {
				clHours.show()
				llMessage.show()
                swReceiveReminder.show()
				tvNoTimeAvailable.hide()
			} else {
				clHours.hide()
				llMessage.hide()
                swReceiveReminder.hide()
				tvNoTimeAvailable.text = getString(R.string.tutorship_teacher_no_available, chosenTeacher?.name)
				tvNoTimeAvailable.show()
			}
			enableButton()
		}
	}

	/**
	 * The close icon gets a scaled drawable and a spoken label, because an image alone gives
	 * screen readers no text.
	 */
	private fun setAccessibilityToCloseButton() {
		with(binding) {
			ivClose.setImageDrawable(
				AccessibilityHelper().getScaledDrawableFromDrawableResId(
					binding.root.context,
					R.drawable.ic_close_x
				)
			)

			ivClose.setAccessibilityDelegate(
				object : View.AccessibilityDelegate() {
					override fun onInitializeAccessibilityNodeInfo(view: View, info: AccessibilityNodeInfo) {
						super.onInitializeAccessibilityNodeInfo(view, info)
						info.text = binding.root.context.getString(R.string.close_msg_option)
					}
				}
			)
		}
	}

	override fun manageState(state: NewTutorshipViewState) {
		when (state) {
			is NewTutorshipViewState.NewTutorship -> {
				// While loading, only the loader changes. After that, a non-empty teacher list
				// always preselects its first entry, replacing any earlier teacher choice.
				if (state.loading) showLoading() else {
					dismissLoading()
					if (state.teachers.isNotEmpty()) {
						teachers = state.teachers
						chosenTeacher = teachers[0]
                        binding.tieSelectTutor.setText(chosenTeacher?.name ?: "")
                        binding.tilSelectTutor.show()
						showViews()
					} else {
						binding.tilSelectTutor.hide()
					}
					// An empty related-student list leaves the adapter's earlier data in place.
					if (state.relatedStudents.isNotEmpty()) {
						relatingToAdapter?.updateData(state.relatedStudents)
					}
				}
			}
			is NewTutorshipViewState.AvailableTimes -> {
				if (state.loading) showLoading() else dismissLoading()
				teacherTimes = state.availableTimes.sortedBy { it.date.toDate() }
				with(binding) {
					if (state.availableTimes.isNotEmpty()) {
						llModality.show()
						tvNoTimeAvailable.hide()
					} else {
						llModality.hide()
						tvNoTimeAvailable.text = getString(R.string.tutorship_teacher_no_available, chosenTeacher?.name)
						tvNoTimeAvailable.show()
					}
				}
			}
		}
	}

	/**
	 * Runs after every change of student, teacher or month. An empty tutor field hides all later
	 * steps. Otherwise it clears the modality selection and the slot list, then requests the
	 * teacher's times for either the picked month or the current one.
	 */
	private fun showViews() {
		with(binding) {
			when {
				tieSelectTutor.text.toString().isEmpty() -> {
					tilSelectTutorshipDate.hide()
					clHours.hide()
					llModality.hide()
					llMessage.hide()
                    swReceiveReminder.hide()
					tvNoTimeAvailable.hide()
				}
				else -> chosenTeacher?.let { teacher ->
					if (startDate != null && endDate != null) {
						clHours.hide()
						llModality.hide()
						llMessage.hide()
                        swReceiveReminder.hide()
						clFaceToFace.isSelected = false
						clOnline.isSelected = false
						tutorshipTimesAdapter?.updateData(emptyList())
						// The non-null assertions rely on the surrounding check; both fields are
						// only written on the main thread by the picker callback and
						// onClickRelatingItem.
						viewModel.getTeachersTime(
							teacher.id,
							startDate!!,
							endDate!!,
							teacher.datetomapos ?: ""
						)
					} else {
						// No month chosen yet: load the times of the current month
						clFaceToFace.isSelected = false
						clOnline.isSelected = false
						tutorshipTimesAdapter?.updateData(emptyList())
						// The current-month range runs from today to the last day of the month,
						// not from the 1st, and the date field is filled with the month name and
						// year.
						val todayServiceDate = Date().toServiceString()
						Date().toStandardString().getLastDayOfMonth()?.let { end ->
							viewModel.getTeachersTime(
								teacher.id,
								todayServiceDate,
								end,
								teacher.datetomapos ?: ""
							)
							val monthString = todayServiceDate.toDateServiceFormat()?.getFullMonthOfYear()
							val currentYear = Date().getYearOfDate()
							binding.tieSelectTutorshipDate.setText("$monthString $currentYear")
						}
						tilSelectTutorshipDate.show()
					}
				}
			}
			// The slot list was just emptied, so this normally leaves the accept button disabled
			// until a new slot is chosen.
			enableButton()
		}

	}

	/**
	 * Builds one option per teacher and marks the current one by id. Choosing an option stores the
	 * teacher, fills the field, closes the options sheet and runs showViews again, so times are
	 * fetched for the new teacher.
	 */
	private fun createOptions(): List<SubtitleOptionsViewEntity> {
		val options = arrayListOf<SubtitleOptionsViewEntity>()
		if (teachers.isNotEmpty()) {
			teachers.forEachIndexed { index, item ->
				options.add(
					SubtitleOptionsViewEntity(
						name = item.name.toString(),
						subtitle = item.subject.toString(),
						isSelected = chosenTeacher?.id == item.id,
						listener = {
							chosenTeacher = item
                            binding.tieSelectTutor.setText(chosenTeacher?.name ?: "")
							this.options?.dismiss()
							showViews()
						},
						pos = index
					)
				)
			}
		}
		return options
	}

	private fun showOptions() {
		val options = createOptions()
		if (options.isNotEmpty()) {
			// The dialog is kept in a field so each option's listener can dismiss it.
			this.options = CustomOptionBottomSheetDialogFragment.newInstance(
				getString(R.string.new_tutorship_select_teacher),
				options
			).apply {
				show(this@NewTutorshipBottomDialogFragment.requireActivity().supportFragmentManager, "")
			}
		}
	}

	/**
	 * After a created tutorship, a success banner is shown, the shared view model is updated and
	 * the sheet closes. handleRepositoryErrors maps OnCreateOk to null, so nothing more happens
	 * for it.
	 */
	override fun manageTransition(transition: NewTutorshipViewTransition) {
		if (transition is NewTutorshipViewTransition.OnCreateOk) {
			BannerDialogFragment.showSuccessBanner(
				requireContext(),
				getString(R.string.tutorship_detail_create_ok),
				activity = requireActivity()
			)
			sharedViewModel.update()
			dismiss()
		}
		handleRepositoryErrors(transition)
	}

	/**
	 * Each error transition maps to a RepositoryFailure that is shown with a tutorship-specific
	 * message, and the sheet then closes; other transitions are ignored.
	 */
	private fun handleRepositoryErrors(transition: NewTutorshipViewTransition) {
		val failure: RepositoryFailure? = when (transition) {
			is NewTutorshipViewTransition.ShowNoInternetError -> RepositoryFailure.NoInternet
			is NewTutorshipViewTransition.ShowServerError -> RepositoryFailure.ServerError
			is NewTutorshipViewTransition.ShowUnauthorizedError -> RepositoryFailure.Unauthorized(transition.error)
			is NewTutorshipViewTransition.ShowUnknownError -> RepositoryFailure.Unknown
			is NewTutorshipViewTransition.ShowExceptionError -> RepositoryFailure.RepositoryException(transition.message)
			else -> null
		}
		failure?.let { error ->
			showError(error, getString(R.string.tutorship_repository_error))
			dismiss()
		}
	}

	private fun showMonthYearPickerDialog() {

        MonthYearPickerDialog
			.newInstance(calendarDisplayDate) { month, year ->
                var monthFinal = month
                // The picker month is shifted up by one before padding, so month 2 becomes "03",
                // giving dateView "year-03-01" and dateService "01/03/year". endDate is derived
                // from the dd/MM/yyyy form.
                val localMonth = ++monthFinal
                val monthLocal = if (localMonth < 10) "0$localMonth" else localMonth.toString()
                val dateView = "$year-$monthLocal-$FIRST_DAY"
                val dateService = "$FIRST_DAY/$monthLocal/$year"

                binding.tieSelectTutorshipDate.setText("${dateView.toDateServiceFormat()?.getFullMonthOfYear()} $year")
                startDate = dateView
                endDate = dateService.getLastDayOfMonth()
                calendarDisplayDate = dateService
                showViews()
			}.show(childFragmentManager, null)
	}

	/**
	 * Repeats the accept-button checks to switch its clickability and enabled or disabled colours;
	 * callers ignore the returned binding.
	 */
	private fun enableButton(): RequestTutorshipBottomDialogFragmentBinding {
		val selectedItem = tutorshipTimesAdapter?.getSelectedItem()
		return binding.apply {
			if (
				chosenStudent.isNullOrEmpty().not()
				&& chosenTeacher != null
				&& selectedItem != null
				&& selectedItem.id != null
			) {
				btnAccept.clickEnabled()
				btnAccept.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.ButtonPrimaryEnabledTextIconColor)))
				btnAccept.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.ButtonPrimaryEnabledBackgroundColor)))
			} else {
				btnAccept.clickDisabled()
				btnAccept.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.ButtonPrimaryDisabledTextIconColor)))
				btnAccept.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.ButtonPrimaryDisabledBackgroundColor)))
			}
		}
	}
}
