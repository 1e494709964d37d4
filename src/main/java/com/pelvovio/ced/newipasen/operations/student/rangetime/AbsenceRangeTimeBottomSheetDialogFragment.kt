/*
 * Shows a bottom sheet where the user picks time slots from one student's schedule for a single
 * date, then returns the picks through a callback. newInstance puts the enrollment, date, student
 * and optional colour into the arguments bundle, and sets the preselection and callback directly
 * on the instance. initViews styles the header, fills in the texts and asks the view model for the
 * slots. A successful state then builds the list. Taps toggle entries in selectedItems, and the
 * send button trims and sorts them and adds a summary entry before calling onSave.
 */
package com.pelvovio.ced.newipasen.operations.student.rangetime

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getFullDayOfWeek
import com.pelvovio.ced.commons.text.getFullMonthOfYear
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.commons_android.getColorContrasted
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.bottomSheetDialog.BaseBottomSheetDialogFragment
import com.pelvovio.ced.newipasen.databinding.RangeTimeDialogBinding
import com.pelvovio.ced.newipasen.utils.setColor
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * The generic parameters fix the state and transition types that the base class hands to
 * manageState and manageTransition.
 */
class AbsenceRangeTimeBottomSheetDialogFragment: BaseBottomSheetDialogFragment<AbsenceRangeTimeViewState, AbsenceRangeTimeViewTransition>() {

    override val viewModel: AbsenceRangeTimeViewModel by viewModel()
    private lateinit var absenceRangeTimeAdapter: MyAbsenceRangeTimeAdapter

    /**
     * Casts the base class's _binding to the type that getViewBinding inflates; the cast throws if
     * _binding is null or holds another type.
     */
    private val binding: RangeTimeDialogBinding
        get() = _binding as RangeTimeDialogBinding

    private val args: AbsenceRangeTimeBottomSheetDialogFragmentArgs by navArgs()

    /**
     * The callback and the selection belong to this instance and are not in the arguments bundle.
     * The enrollment, date, student and colour are read from the arguments.
     */
    private var onSave: (List<ScheduleDayViewEntity>) -> Unit = {}
    /**
     * Holds a copy of the caller's list, so toggling here never changes the caller's list. This
     * same object goes to the adapter and to onSave.
     */
    private var selectedItems: MutableList<ScheduleDayViewEntity> = mutableListOf()
    private val enrollment: String get() = arguments?.getString(ARG_ENROLLMENT).orEmpty()
    private val date: String get() = arguments?.getString(ARG_DATE).orEmpty()
    private val student: String get() = arguments?.getString(ARG_STUDENT).orEmpty()
    /**
     * Returns null when the key is absent, which is how a null colour from newInstance is
     * represented, because getInt alone would return 0 for a missing key.
     */
    private val color: Int? get() = arguments?.takeIf { it.containsKey(ARG_COLOR) }?.getInt(ARG_COLOR)

    companion object {
        private const val ARG_ENROLLMENT = "enrollment"
        private const val ARG_DATE = "date"
        private const val ARG_STUDENT = "student"
        private const val ARG_COLOR = "color"

        // Plain values go into the bundle, while the list and the lambda cannot go there and are
        // assigned as fields on the new instance.
        fun newInstance(enrollment: String, date: String, student:String,
                        selectedItems: List<ScheduleDayViewEntity>,
                        color: Int?,
                        onSave: (List<ScheduleDayViewEntity>) -> Unit
                        ): AbsenceRangeTimeBottomSheetDialogFragment {
            val absenceRangeTimeBottomSheetDialogFragment = AbsenceRangeTimeBottomSheetDialogFragment()
            val arguments = Bundle()
            arguments.putString(ARG_ENROLLMENT, enrollment)
            arguments.putString(ARG_DATE, date)
            arguments.putString(ARG_STUDENT, student)
            // Writing the key only for a non-null colour lets the color getter tell 'no colour'
            // apart from any real int value.
            color?.let { arguments.putInt(ARG_COLOR, it) }
            absenceRangeTimeBottomSheetDialogFragment.arguments = arguments
            absenceRangeTimeBottomSheetDialogFragment.selectedItems = selectedItems.toMutableList()
            absenceRangeTimeBottomSheetDialogFragment.onSave = onSave

            return absenceRangeTimeBottomSheetDialogFragment
        }
    }

    override fun getViewBinding(container: ViewGroup?) =
        RangeTimeDialogBinding.inflate(layoutInflater, container, false)

    override fun initViews() {
        binding.apply {
            // The value is used as a colour resource id for ContextCompat.getColor, so callers
            // must pass a resource id rather than a packed ARGB int.
            color?.let {
                clHeader.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            it
                        )
                    )
                tvHeader.setTextColor(root.context.getColorContrasted(it))
                tvDate.setTextColor(root.context.getColorContrasted(it))
                ivClose.setColor(root.context.getColorContrasted(it))
            }

            // If toDate returns null, the let yields null and the date view ends up with no text.
            tvDate.text = date.toDate()?.let {
                getString(
                    R.string.contrary_behaviors_date,
                    it.getFullDayOfWeek()?.capitalize(Locale.getDefault()),
                    it.getDayOfMonth(),
                    it.getFullMonthOfYear()?.lowercase(Locale.getDefault())
                )
            }

            // Sending is only possible when there are preselected items
            btnSendAbsenceRangeTime.isEnabled = !selectedItems.isNullOrEmpty()

            tvStudent.text = student

            // The result does not come back here; it arrives later as an AbsenceRangeTime state in
            // manageState.
            viewModel.onGetAbsenceRangeTime(enrollment, date)

            setAccessibilityToCloseButton()
        }
    }



    override fun manageState(state: AbsenceRangeTimeViewState) {
        when(state){
            is AbsenceRangeTimeViewState.AbsenceRangeTime -> {
                // The loading flag only shows or hides the spinner. A state with success true also
                // dismisses loading and builds the list, even when loading was true, while success
                // false leaves the list untouched.
                when {
                    state.loading -> {
                        showLoading()
                    }
                    !state.loading -> {
                        dismissLoading()
                    }
                }
                    when {
                        state.success -> {
                            dismissLoading()
                            initRecycler(state.data)
                        }
                    }
            }
        }
    }

    private fun initRecycler(data: List<ScheduleDayViewEntity>) {
        binding.apply {
            // The adapter receives the fragment's own selectedItems object plus selectRangeTimes
            // as its click handler, so both work on one shared selection.
            absenceRangeTimeAdapter = MyAbsenceRangeTimeAdapter(data, selectedItems){ item -> selectRangeTimes(item) }

            rvAbsenceRangeTime.apply {
                // A staggered grid with one vertical span lays the slots out as a single column.
                setLayoutManager(
                    StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                )
                itemAnimator = DefaultItemAnimator()
                adapter = absenceRangeTimeAdapter

            }

            // With no slots there is nothing to send, so the button is hidden; otherwise it is
            // shown again for a later state.
            if (data.isEmpty()){
                // No range times found for this date
                btnSendAbsenceRangeTime.hide()
            } else {
                btnSendAbsenceRangeTime.show()
            }

        }
    }

    private fun selectRangeTimes(rangeTime: ScheduleDayViewEntity) {
        binding.apply {
            // The toggle relies on equals: the first tap on an item adds it, the second removes
            // the first equal element.
            if(selectedItems.indexOf(rangeTime) == -1){
                selectedItems.add(rangeTime)
            } else {
                selectedItems.remove(rangeTime)
            }

            // After each toggle the button is enabled only if some selected slot has a non-empty
            // subject. This differs from initViews, which enables it for any non-empty
            // preselection.
            btnSendAbsenceRangeTime.isEnabled = selectedItems.any { it.subject.isNotEmpty() }
        }
    }

    override fun manageTransition(transition: AbsenceRangeTimeViewTransition) {
        when (transition){
            is AbsenceRangeTimeViewTransition.OnManageAbsenceRangeTimeError -> {
                manageErrorViewTransition(transition.error)
            }
        }
    }

    private fun manageErrorViewTransition(errorViewTransition: AbsenceRangeTimeErrorViewTransition) {
        // The when covers every error transition; only the unauthorized and repository-exception
        // cases carry a payload into the failure.
        val failure: RepositoryFailure = when(errorViewTransition) {
            is AbsenceRangeTimeErrorViewTransition.OnNoInternetError -> RepositoryFailure.NoInternet
            is AbsenceRangeTimeErrorViewTransition.OnServerError -> RepositoryFailure.ServerError
            is AbsenceRangeTimeErrorViewTransition.OnUnathorizedError -> RepositoryFailure.Unauthorized(errorViewTransition.error)
            is AbsenceRangeTimeErrorViewTransition.OnUnknownError -> RepositoryFailure.Unknown
            is AbsenceRangeTimeErrorViewTransition.OnRepositoryException -> RepositoryFailure.RepositoryException(errorViewTransition.message)
        }

        // The mapped failure is passed to the base class's showError together with the server
        // error string.
        showError(failure, getString(R.string.error_server))
    }

    private fun setAccessibilityToCloseButton() {
        binding.apply {
            ivClose.setImageDrawable(
                AccessibilityHelper().getScaledDrawableFromDrawableResId(
                    root.context,
                    R.drawable.ic_close_x
                )
            )

            // The delegate keeps the default node info and only overrides its text, so
            // accessibility services read the close message for the icon.
            ivClose.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfo
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.text = root.context.getString(R.string.close_msg_option)
                }
            }
        }
    }

    /**
     * Closing through the icon dismisses without calling onSave, so the caller only receives a
     * selection through the send button.
     */
    override fun initListeners() {
        binding.apply {
            ivClose.setOnClickListener {
                dismiss()
            }

            // send range times on click listener

            btnSendAbsenceRangeTime.setOnClickListener {
                    // delete any range time with empty subject name
                     selectedItems.removeAll {it.subject.isEmpty()}
                // sort range times by section
                    if (selectedItems.size > 1){
                        // sortBy is stable, so slots with equal sections keep their relative
                        // order. For example, selections in sections 3 and 1 become 1, 3. The
                        // summary then copies slot 1's day, codesection, section and prof, takes
                        // its hours from getHourSection over both slots, and is inserted at index
                        // 0, so onSave receives three entries.
                        selectedItems.sortBy { it.section }
                    }

                // summary entry placed first, spanning the selected hours
                selectedItems.add(
                    0,
                    ScheduleDayViewEntity(
                        selectedItems.first().day,
                        selectedItems.first().codesection,
                        selectedItems.getHourSection(),
                        selectedItems.first().section,
                        selectedItems.first().prof,
                        ""
                    )
                )

                // The callback receives this instance's own mutable list, with the summary entry
                // at index 0.
                onSave.invoke(selectedItems)

                // Dismissal comes after the callback, so the caller handles the list while this
                // sheet is still attached.
                dismiss()
            }
        }
    }
}
