package com.pelvovio.ced.newipasen.operations.pasenLite.studentsList.settingsBottomSheet

import android.os.Bundle
import android.view.ViewGroup

import com.pelvovio.ced.newipasen.base.bottomSheetDialog.BaseBottomSheetDialogFragment
import com.pelvovio.ced.newipasen.databinding.PasenLiteSettingsBottomSheetDialogBinding
import com.pelvovio.ced.newipasen.operations.pasenLite.studentsList.PasenLiteStudentListViewModel
import com.pelvovio.ced.newipasen.operations.pasenLite.studentsList.PasenLiteStudentListViewState
import com.pelvovio.ced.newipasen.operations.pasenLite.studentsList.PasenLiteStudentListViewTransition

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

/**
 * Settings bottom sheet for the lite student list; it reuses the list's state and transition
 * types.
 */
class PasenLiteSettingsBottomDialogFragment :
    BaseBottomSheetDialogFragment<PasenLiteStudentListViewState, PasenLiteStudentListViewTransition>() {

    /**
     * The list screen's own instance: the list shows the sheet with its parentFragmentManager, whose
     * primary navigation fragment is the list. Resolved on first access, not at construction.
     */
    override val viewModel: PasenLiteStudentListViewModel by lazy {
        getSharedViewModel(from = { parentFragmentManager.primaryNavigationFragment!! })
    }

    private val settingsListener: PasenLiteSettingsListener? = listener

    /**
     * Valid only while the sheet's view exists, because it casts the base class's `_binding`.
     */
    private val binding get() = _binding as PasenLiteSettingsBottomSheetDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system restores closes itself: its listener was the list screen that made
        // it, which the re-creation replaced, or is gone with the process.
        if (savedInstanceState != null) dismiss()
    }

    override fun getViewBinding(container: ViewGroup?): PasenLiteSettingsBottomSheetDialogBinding =
        PasenLiteSettingsBottomSheetDialogBinding.inflate(layoutInflater, container, false)


    /**
     * No state or transition of the shared view model changes this sheet.
     */
    override fun initViews() {

    }

    override fun manageState(state: PasenLiteStudentListViewState) {

    }

    override fun manageTransition(transition: PasenLiteStudentListViewTransition) {

    }

    override fun initListeners() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.btnCompleteVersion.setOnClickListener {
            // Safe call: with no listener set, the tap does nothing. The sheet does not dismiss
            // itself here.
            settingsListener?.goToNormalMode()
        }
    }

    /**
     * Reports the settings card as hidden before the base teardown, so the list's view model flag
     * is cleared whenever the sheet is destroyed.
     */
    override fun onDestroy() {
        viewModel.isSettingsCardDisplayed(false)
        super.onDestroy()
    }

    companion object {
        // Set by newInstance only while the instance is constructed
        private var listener: PasenLiteSettingsListener? = null
        /**
         * The listener is stored before the instance exists. An instance created any other way
         * has no listener.
         */
        fun newInstance(settingsNavigationListener: PasenLiteSettingsListener): PasenLiteSettingsBottomDialogFragment {
            listener = settingsNavigationListener
            val fragment = PasenLiteSettingsBottomDialogFragment()
            listener = null
            return fragment
        }

    }

}
