/*
 * Shows a bottom sheet with six filter toggles, seeded from a ReceivedAbsencesFilterViewEntity,
 * and reports the toggles back through a callback. Callers should build it with createInstance so
 * the state and callback are set before it is shown. The toggles are read back only in onStop,
 * written into the same state object and passed to the callback, so whatever ends the sheet
 * applies the filters. The sheet opens fully expanded and makes an accessibility announcement half
 * a second after its views are set up.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.filter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.databinding.ReceivedAbsencesFilterBottomSheetFragmentBinding

class ReceivedAbsencesFilterBottomSheetFragment :
    BottomSheetDialogFragment() {

    /**
     * Nullable because the binding exists only once onCreateView has run; the other methods reach
     * it through binding?.
     */
    private var binding: ReceivedAbsencesFilterBottomSheetFragmentBinding? = null

    /**
     * Starts with every flag off and is replaced by createInstance; onStop writes into this same
     * object, so the caller's instance sees the new flags.
     */
    private var filterState = ReceivedAbsencesFilterViewEntity()
    /**
     * Does nothing until createInstance sets it.
     */
    private var onSetFilters: (ReceivedAbsencesFilterViewEntity) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReceivedAbsencesFilterBottomSheetFragmentBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
    }

    /**
     * Fires on any stop, including dismissal by the close icon or a swipe, so the current toggles
     * are always reported back.
     */
    override fun onStop() {
        super.onStop()
        binding?.apply {
            filterState.apply {
                fullDay = fbvFullDay.isActive()
                sections = fbvSection.isActive()
                justified = fbvJustified.isActive()
                pending = fbvPending.isActive()
                unjustified = fbvUnjustified.isActive()
                delay = fbvDelay.isActive()
            }
        }

        // Runs even if binding is null, in which case the state is passed on unchanged.
        onSetFilters(filterState)
    }

    private fun initViews() {
        binding?.apply {
            fbvFullDay.setActive(filterState.fullDay)
            fbvSection.setActive(filterState.sections)
            fbvJustified.setActive(filterState.justified)
            fbvPending.setActive(filterState.pending)
            fbvUnjustified.setActive(filterState.unjustified)
            fbvDelay.setActive(filterState.delay)

            // The 500 ms delay lets the sheet appear first; the isAdded check avoids calling
            // requireContext after the fragment has been removed.
            root.postDelayed({
                if (!isAdded) return@postDelayed
                AccessibilityHelper().announceAccessibilityMessage(
                    requireContext(),
                    getString(R.string.absence_filter_content_description)
                )
            }, 500)
        }
    }

    private fun initListeners() {
        binding?.apply {
            ivClose.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog; setting
     * STATE_EXPANDED skips the half-open state.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    companion object {
        const val KEY = "received_absences_filter"
        /**
         * Sets the fields directly instead of using arguments, so the state and callback live only
         * in this instance.
         */
        fun createInstance(filterState: ReceivedAbsencesFilterViewEntity, onSetFilters: (ReceivedAbsencesFilterViewEntity) -> Unit) = ReceivedAbsencesFilterBottomSheetFragment().apply {
            this.filterState = filterState
            this.onSetFilters = onSetFilters
        }
    }
}
