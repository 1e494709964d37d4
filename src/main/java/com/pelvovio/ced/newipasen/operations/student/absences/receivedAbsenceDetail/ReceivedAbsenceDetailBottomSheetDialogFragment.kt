/*
 * Shows one received absence justification in a bottom sheet. The caller supplies the entity, a
 * header colour and callbacks through newInstance, and initViews hands the entity to the view
 * model. The view model's states drive rendering, and its transitions drive the edit, delete and
 * error outcomes. Delete asks for confirmation and then calls viewModel.deleteJustification, while
 * edit goes through viewModel.goToEditJustification and comes back as a transition. On API 31 and
 * up, an attachment preview runs at once; below that, it first requests storage write permission
 * and continues in onPermissionsGranted.
 */
package com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsenceDetail

import android.content.res.ColorStateList
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo

import androidx.core.content.ContextCompat

import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getFullDayOfWeek
import com.pelvovio.ced.commons.text.getFullMonthOfYear
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.commons_android.getColorContrasted
import com.pelvovio.ced.commons_android.toAlphaColor
import com.pelvovio.ced.commons_android.view.capitalize
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.setRoundedColorBackground
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.operations.comunications.getConversation.AttachmentFileBussines
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.CustomTabsManager
import com.pelvovio.ced.newipasen.base.baseDialog.ManagerDialogFragment
import com.pelvovio.ced.newipasen.base.bottomSheetDialog.BaseBottomSheetDialogFragment
import com.pelvovio.ced.newipasen.databinding.ReceivedAbsenceDetailFragmentBinding
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.AbsenceStatePresentation
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.ReceivedItemAbsencesViewEntity
import com.pelvovio.ced.newipasen.utils.setColor
import com.pelvovio.ced.newipasen.views.BannerDialogFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class ReceivedAbsenceDetailBottomSheetDialogFragment: BaseBottomSheetDialogFragment<ReceivedAbsenceDetailViewState, ReceivedAbsenceDetailViewTransition>(){

    companion object {
        const val TAG = "ReceivedAbsenceDetailBottomSheetDialogFragment"

        /**
         * Values are stored in properties on the new instance, not in fragment arguments, so they
         * are in place only when the sheet is created through this factory before it is shown.
         */
        fun newInstance(
            justification: ReceivedItemAbsencesViewEntity,
            color: Int,
            onEditJustification:(ReceivedItemAbsencesViewEntity) -> Unit,
            onDeleteCallback:() -> Unit,
            onPreviewPDF: (AttachmentFileBussines) -> Unit,
        ): ReceivedAbsenceDetailBottomSheetDialogFragment = ReceivedAbsenceDetailBottomSheetDialogFragment().apply {
            this.justification = justification
            this.color = color
            this.onEditJustification = onEditJustification
            this.onDeleteCallback = onDeleteCallback
            this.onPreviewPDF = onPreviewPDF
        }
    }

    override val viewModel: ReceivedAbsenceDetailViewModel by viewModel()
    override fun getViewBinding(container: ViewGroup?) =
        ReceivedAbsenceDetailFragmentBinding.inflate(layoutInflater, container, false)

    private val binding get() = _binding as ReceivedAbsenceDetailFragmentBinding
    /**
     * Holds a colour resource id, not a colour value: setDataView resolves it with
     * ContextCompat.getColor for the header and the dividers.
     */
    var color:Int = 0
    lateinit var justification : ReceivedItemAbsencesViewEntity
    /**
     * The callbacks default to no-ops, so a sheet built without them still handles transitions
     * without crashing.
     */
    var onEditJustification: (ReceivedItemAbsencesViewEntity) -> Unit = {}
    var onDeleteCallback: () -> Unit = {}
    var onPreviewPDF: (AttachmentFileBussines) -> Unit = {}

    /**
     * Reads the lateinit justification, so it must already be set, or access throws
     * UninitializedPropertyAccessException.
     */
    override fun initViews() {
        viewModel.onReceiveJustificationData(justification)
        setAccessibilityToCloseButton()
    }

    override fun manageState(state: ReceivedAbsenceDetailViewState) {
        when(state){
            is ReceivedAbsenceDetailViewState.ReceivedAbsenceDetail ->{
                // Every emitted state shows or hides the loader, and a null detail leaves the
                // views as they were.
                if(state.loading){
                    showLoading()
                } else {
                    dismissLoading()
                }
                state.detail?.setDataView()
            }
        }
    }

    override fun manageTransition(transition: ReceivedAbsenceDetailViewTransition) {
        when(transition) {
            is ReceivedAbsenceDetailViewTransition.GoToEditJustification -> {
                // The callback receives the data before the sheet is dismissed.
                onEditJustification(transition.data)
                dismiss()
            }

            is ReceivedAbsenceDetailViewTransition.ShowUnjustifiedError -> {
                val message = getString(R.string.unjustified_absence)
                showErrorDialog(message)
            }

            is ReceivedAbsenceDetailViewTransition.OnDeleteJustificationAbsenceSuccess -> {
                val message = getString(R.string.justification_delete_absence_description)
                showSuccessDialog(message)
                onDeleteCallback()
            }

            is ReceivedAbsenceDetailViewTransition.OnDeleteJustificationFailure -> {
                showError(transition.failure)
            }
        }
    }

    override fun initListeners() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnDelete.setOnClickListener {
            // With a null justification code, the delete button does nothing and no dialog
            // appears.
            justification.codejustification?.let {
                showAlertDialog(it)
            }
        }
        binding.btnEdit.setOnClickListener {
            viewModel.goToEditJustification(justification)
        }
    }

    private fun ReceivedItemAbsencesViewEntity.setDataView() = with(binding) {
        clHeader.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), color)))
        // If the date is null or toDate returns null, tvSentDate keeps whatever text it already
        // had.
        dateabsence?.toDate()?.apply {
            tvSentDate.text = getString(R.string.contrary_behaviors_date, getFullDayOfWeek()?.capitalize(), getDayOfMonth(), getFullMonthOfYear()?.capitalize())
        }
        // A null or empty motive becomes "-", which is used for both the title and the motive row.
        val motiveText = if (motive.isNullOrEmpty()) "-" else motive
        tvTitle.text = motiveText
        val context = binding.root.context
        tvSentDate.setTextColor(context.getColorContrasted(color))
        tvTitle.setTextColor(context.getColorContrasted(color))
        ivClose.setColor(context.getColorContrasted(color))
        justifiedState.setRoundedColorBackground(ContextCompat.getColor(requireContext(), absenceState.colorRes), 50f)
        justifiedState.setTextColor(ContextCompat.getColor(requireContext(), absenceState.stateTextColorRes))
        justifiedState.text = getString(absenceState.stateLabelRes)
        // isfullday is nullable, so both null and false fall through to showing section.
        tvTimeRange.text = if (isfullday == true) getString(R.string.full_day) else section
        tvMotive.text = motiveText
        // When observation is null, tvObservations is left unchanged, not cleared.
        observation?.let {
            CustomTabsManager().setUpTextViewWithCustomTabs(requireContext(), tvObservations, it.capitalize())
        }
        // The attachment row is visible only when url is non-empty, and its click listener is
        // re-set on every render.
        if (url.isNullOrEmpty()) {
            tvAttachment.hide()
        } else {
            tvAttachment.text = filename
            tvAttachment.setOnClickListener {
                previewFile()
            }
            tvAttachment.show()
        }
        // Edit/delete buttons only for non-justified absences that have a motive code
        if (absenceState != AbsenceStatePresentation.JUSTIFIED && codemotive != null) {
            llButtons.show()
        } else {
            llButtons.hide()
        }

        // Dividers use the resolved header colour passed through toAlphaColor(50), so they follow
        // whichever colour the caller chose.
        val alphaColor = ContextCompat.getColor(requireContext(), color).toAlphaColor(50)
        listOf(vDividerState,
            vDividerTimeRange, vDividerMotive, vDividerObservation)
            .forEach { it.setBackgroundColor(alphaColor) }
    }

    /**
     * Replaces the close icon with a scaled drawable from AccessibilityHelper and gives the button
     * a spoken label, since it has no visible text.
     */
    private fun setAccessibilityToCloseButton() = with(binding){
        val accessibilityDrawable = AccessibilityHelper().getScaledDrawableFromDrawableResId(binding.root.context,
            R.drawable.ic_close_x
        )
        ivClose.setImageDrawable(accessibilityDrawable)
        binding.ivClose.accessibilityDelegate = object :
            View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Set after super so this label overrides anything the default delegate filled in.
                info.text = binding.root.context.getString(R.string.close_msg_option)
            }
        }
    }

    private fun showAlertDialog(code: String) {
        val title = getString(R.string.delete_justification)
        val alertMsg = getString(R.string.delete_justification_confirm)
        val name = getString(R.string.cancel)
        // Confirming calls deleteJustification with the code, and the outcome returns through
        // manageTransition as OnDeleteJustificationAbsenceSuccess or OnDeleteJustificationFailure.
        ManagerDialogFragment.showQuestion(
            icon = R.drawable.ic_delete_question,
            title = title,
            subtitle = alertMsg,
            buttonText = "",
            buttonCancelText = name,
            fragment = this,
            onButtonClick = {
                viewModel.deleteJustification(code)
            }
        )
    }

    private fun showSuccessDialog(message: String) {
        dismiss()
        BannerDialogFragment.showSuccessBanner(requireContext(), message, activity = requireActivity())
    }

    private fun previewFile() {
        val bussines = attachmentForDownload()
        // On API 31 and up, the preview callback runs immediately. Older versions must first be
        // granted WRITE_EXTERNAL_STORAGE, and the flow resumes in onPermissionsGranted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            onPreviewPDF(bussines)
            dismiss()
        } else {
            // onPermissionsGranted below does not check this request code, so any granted request
            // leads to the preview.
            permissionsManager.request(
                101, listOf("android.permission.WRITE_EXTERNAL_STORAGE")
            )
        }
    }

    /**
     * Built fresh from the current justification on each call, so both preview paths pass the same
     * file name and url.
     */
    private fun attachmentForDownload() = justification.url.let {url ->
        AttachmentFileBussines(attachment_name = justification.filename, url = url)
    }

    /**
     * Finishes the pre-API-31 path by passing the attachment to the caller and closing the sheet.
     */
    override fun onPermissionsGranted(
        requestCode: Int
    ) {
        super.onPermissionsGranted(requestCode)
        onPreviewPDF(attachmentForDownload())
        dismiss()
    }

    /**
     * On denial, the sheet stays open with an error, so the user can tap the attachment again to
     * re-request.
     */
    override fun onPermissionsDenied(requestCode: Int) {
        showErrorDialog(getString(R.string.permission_download_files_error))
    }

}
