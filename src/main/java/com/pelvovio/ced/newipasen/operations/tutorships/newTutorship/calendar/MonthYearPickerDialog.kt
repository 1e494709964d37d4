/*
 * Shows a month and year picker in a dialog, seeded from an optional date string or else today,
 * and hands the chosen month index and year to a callback. newInstance stores the date in
 * arguments and the callback in a field. onCreateDialog builds the pickers and wires
 * checkIfDateIsValid to every change, so OK stays disabled for months before the current one. The
 * binding lives from onCreateDialog until onDestroyView.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.newTutorship.calendar

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.pelvovio.ced.commons.text.getMonthOfYear
import com.pelvovio.ced.commons.text.getYearOfDate
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.newipasen.databinding.DialogMonthYearPickerBinding
import java.util.Calendar

class MonthYearPickerDialog : DialogFragment() {

    private var listener: ((month: Int, year: Int) -> Unit)? = null
    private val chosenDate: String?
        get() = arguments?.getString(ARG_CHOSEN_DATE)

    companion object {
        private const val ARG_CHOSEN_DATE = "chosen_date"

        fun newInstance(
            chosenDate: String? = "",
            listener: (month: Int, year: Int) -> Unit
        ): MonthYearPickerDialog {
            val dialog = MonthYearPickerDialog()
            val arguments = Bundle()
            arguments.putString(ARG_CHOSEN_DATE, chosenDate)
            dialog.arguments = arguments
            dialog.listener = listener
            return dialog
        }
    }

    private var _binding: DialogMonthYearPickerBinding? = null
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The listener belongs to this instance, so a picker the system restores has none and
        // closes itself rather than drop the month chosen.
        if (savedInstanceState != null && listener == null) dismiss()
        val builder = AlertDialog.Builder(requireContext())

        _binding = DialogMonthYearPickerBinding.inflate(layoutInflater)

        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val year = chosenDate?.toDate()?.getYearOfDate()?.toInt() ?: currentYear
        // minus(1) turns the date's 1-based month into the 0-based picker index, matching
        // Calendar.MONTH: a month 3 date selects index 2, the third name.
        val month = chosenDate?.toDate()?.getMonthOfYear(1)?.toInt()?.minus(1) ?: Calendar.getInstance().get(Calendar.MONTH)

        binding.monthPicker.minValue = 0
        binding.monthPicker.maxValue = 11
        binding.monthPicker.displayedValues = Month.displayNames()
        binding.monthPicker.value = month

        // Years run from this year to the next only, so the picker offers two choices.
        binding.yearPicker.minValue = Calendar.getInstance().get(Calendar.YEAR)
        binding.yearPicker.maxValue = currentYear + 1
        binding.yearPicker.value = year

        binding.btnOk.setOnClickListener {
            // The callback gets the month as a 0–11 index, not the Month.number value.
            listener?.invoke(binding.monthPicker.value, binding.yearPicker.value)
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.monthPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            checkIfDateIsValid()
        }
        binding.yearPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            checkIfDateIsValid()
        }

        builder.setView(binding.root)

        // Runs once before the dialog is shown so OK starts in the right state for the seeded
        // values.
        checkIfDateIsValid()

        return builder.create()
    }

    private fun checkIfDateIsValid() {
        val currentMonth = binding.monthPicker.value
        val currentYear = binding.yearPicker.value

        val now = Calendar.getInstance()
        val nowMonth = now.get(Calendar.MONTH)
        val nowYear = now.get(Calendar.YEAR)

        // Example: with today at month index 5, index 4 of this year disables OK, while index 4 of
        // next year enables it.
        val valid = currentYear > nowYear || (currentYear == nowYear && currentMonth >= nowMonth)

        binding.btnOk.isEnabled = valid
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
