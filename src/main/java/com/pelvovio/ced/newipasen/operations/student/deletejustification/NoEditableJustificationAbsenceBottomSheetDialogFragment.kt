/*
 * Shows the details of an absence justification in a bottom sheet, as read-only text. initViews
 * passes the justification navigation argument to the view model. Each state delivered to
 * manageState toggles the loading indicator, and when the state holds a detail it fills the views
 * through setDataView. The header tint comes from the color navigation argument. Transitions are
 * ignored, and the close icon dismisses the sheet.
 */
package com.pelvovio.ced.newipasen.operations.student.deletejustification

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getFullDayOfWeek
import com.pelvovio.ced.commons.text.getFullMonthOfYear
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.bottomSheetDialog.BaseBottomSheetDialogFragment
import com.pelvovio.ced.newipasen.databinding.NoEditableJustificationAbsenceFragmentBinding
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.ReceivedItemAbsencesViewEntity
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class NoEditableJustificationAbsenceBottomSheetDialogFragment : BaseBottomSheetDialogFragment<NoEditableJustificationAbsenceViewState, NoEditableJustificationViewTransition>() {

    override val viewModel by viewModel<NoEditableJustificationAbsenceViewModel>()
    private val args: NoEditableJustificationAbsenceBottomSheetDialogFragmentArgs by navArgs()

    // Typed access to the binding held by the base class
    private val binding: NoEditableJustificationAbsenceFragmentBinding
        get() = _binding as NoEditableJustificationAbsenceFragmentBinding

    override fun getViewBinding(container: ViewGroup?) = NoEditableJustificationAbsenceFragmentBinding.inflate(layoutInflater, container, false)

    /**
     * Loading and detail are handled independently, so one state can show the loader and fill data
     * at the same time.
     */
    override fun manageState(state: NoEditableJustificationAbsenceViewState) {
        when (state) {
            is NoEditableJustificationAbsenceViewState.NoEditableJustificationAbsence -> {
                if (state.loading)
                    this.showLoading()
                else
                    this.dismissLoading()
                // A null detail leaves whatever the views already display.
                state.detail?.let {
                    setDataView(it)
                }

            }
        }
    }

    override fun initViews() {
        viewModel.onReceiveJustificationData(args.justification)
    }

    override fun manageTransition(transition: NoEditableJustificationViewTransition) { }

    override fun initListeners() {
        binding.ivClose.setOnClickListener {
            this.dismiss()
        }
    }

    /**
     * Each field is applied only when it is non-null, so missing values keep their layout
     * defaults.
     */
    private fun setDataView(data: ReceivedItemAbsencesViewEntity) = binding.apply {
        this.clHeader.backgroundTintList = ColorStateList.valueOf(args.color)
        // The subject label and value are made visible only when a subject exists.
        data.subject?.let {
            this.tvSubjectLabel.visibility = View.VISIBLE
            this.tvSubject.text = it
            this.tvSubject.visibility = View.VISIBLE
        }
        // If the date string is missing or toDate returns null, the date text is left unchanged.
        // The weekday and month names are capitalized in the default locale and formatted with the
        // day of the month.
        data.dateabsence?.toDate()?.let { date ->
            this.tvSentDate.text =
                getString(R.string.contrary_behaviors_date, date.getFullDayOfWeek()?.capitalize(
                    Locale.getDefault()),date.getDayOfMonth(),
                    date.getFullMonthOfYear()?.capitalize(Locale.getDefault())
                )
        }
        data.section?.let {
            this.tvRange.text = it
        }
        // The observation and motive are capitalized in the default locale before they are shown.
        data.observation?.let {
            this.tvObservations.text = it.capitalize(Locale.getDefault())
        }
        data.motive?.let {
            this.tvMotive.text = it.capitalize(Locale.getDefault())
        }
    }
}
