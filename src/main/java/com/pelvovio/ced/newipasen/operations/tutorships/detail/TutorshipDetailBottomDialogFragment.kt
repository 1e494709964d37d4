/*
 * Shows one tutorship, passed in through navigation arguments, as a bottom sheet: a header tinted
 * with the enrollment's colour, the message thread, the details, the attachments, and a group of
 * action buttons chosen by the status code. Accept, reject, cancel and delete requests go to
 * TutorshipDetailViewModel, often after a confirmation dialog. Results come back through
 * manageState and manageTransition. A success shows a banner, asks the activity-scoped
 * AgendaSharedViewModel to update, and closes the sheet. Opening an attachment below API 31 first
 * requests the storage permission, and the file is kept in attachmentForDownload until the grant
 * callback fires.
 */
package com.pelvovio.ced.newipasen.operations.tutorships.detail

import android.Manifest
import android.content.res.ColorStateList
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.pelvovio.ced.commons.text.getIpasenDate
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.commons_android.getColorContrasted
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.CustomTabsManager
import com.pelvovio.ced.newipasen.base.baseDialog.ManagerDialogFragment
import com.pelvovio.ced.newipasen.base.bottomSheetDialog.BaseBottomSheetDialogFragment
import com.pelvovio.ced.newipasen.databinding.TutorshipDetailBottomDialogFragmentBinding
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.AgendaSharedViewModel
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.active.AttachmentFileTutorshipViewEntity
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.active.MessageFromTutorshipViewEntity
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.active.TutorshipViewEntity
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.active.hasNotFinished
import com.pelvovio.ced.newipasen.operations.tutorships.agenda.active.isInProgress
import com.pelvovio.ced.newipasen.views.BannerDialogFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Bottom sheet typed on the detail state and transition classes, so the base class hands those
 * types to manageState and manageTransition.
 */
class TutorshipDetailBottomDialogFragment :
    BaseBottomSheetDialogFragment<TutorshipDetailViewState, TutorshipDetailViewTransition>() {

    /**
     * Koin view model for this sheet alone; lazy, so it is resolved on first use rather than at
     * construction.
     */
    override val viewModel: TutorshipDetailViewModel by lazy {
        getViewModel<TutorshipDetailViewModel>()
    }

    /**
     * Scoped to the activity, so the agenda screens that share it see the update() calls made
     * after successful actions.
     */
    private val sharedViewModel by activityViewModels<AgendaSharedViewModel>()

    override fun getViewBinding(container: ViewGroup?): TutorshipDetailBottomDialogFragmentBinding {
        return TutorshipDetailBottomDialogFragmentBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Casts the base class's binding to this layout's type, the type that getViewBinding inflates.
     */
    private val binding get() = _binding as TutorshipDetailBottomDialogFragmentBinding

    /**
     * Navigation arguments carrying the tutorship and the enrollment whose colour and name fill
     * the header and student field.
     */
    private val args by navArgs<TutorshipDetailBottomDialogFragmentArgs>()

    /**
     * Copied from args in initViews; the click handlers and dialog callbacks read it, and each one
     * skips its work or passes a null id while it is unset.
     */
    private var tutorship: TutorshipViewEntity? = null
    private var tutorshipDetailMessagesAdapter: TutorshipDetailMessagesAdapter? = null
    private var attachmentsAdapter: TutorshipDetailAttachmentsAdapter? = null
    /**
     * Attachment waiting for the storage permission result; set only on the pre-31 path and
     * cleared once the viewer opens.
     */
    private var attachmentForDownload: AttachmentFileTutorshipViewEntity? = null

    /**
     * initAttachmentsRecycler must run before setUpView, because setUpView ends in setFiles, which
     * calls attachmentsAdapter through a safe call and would drop the files if the adapter were
     * still null.
     */
    override fun initViews() {
        setAccessibilityToCloseButton()
        tutorship = args.tutorship
        initAttachmentsRecycler()
        setUpView()
    }

    /**
     * Accept and reject are checked against hasNotFinished before acting; delete and both cancel
     * buttons open their confirmation dialogs with no such check.
     */
    override fun initListeners() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // Accepting needs no confirmation, so the request goes straight to the view model and the
        // OnAcceptOk transition closes the sheet.
        binding.btnAccept.setOnClickListener {
            tutorship?.let { currentTutorship ->
                if (currentTutorship.hasNotFinished()) {
                    viewModel.accept(tutorship?.id)
                } else {
                    val errorMsg = getString(R.string.tutorship_detail_past_error)
                    showErrorDialog(errorMsg)
                }
            }
        }
        // Rejecting first asks for confirmation; the reason form opens only later, when the
        // OnGoToReject transition arrives.
        binding.btnReject.setOnClickListener {
            tutorship?.let { currentTutorship ->
                if (currentTutorship.hasNotFinished()) {
                    showRejectAlertDialog()
                } else {
                    val errorMsg = getString(R.string.tutorship_detail_past_error)
                    showErrorDialog(errorMsg)
                }
            }
        }
        binding.btnDelete.setOnClickListener {
            showDeleteAlertDialog()
        }

        binding.btnCancel.setOnClickListener {
            showCancelAlertDialog()
        }
        // The cancel button in the in-progress group, shown by updateStatusButtons, leads to the
        // same confirmation as btnCancel.
        binding.btnCancelNow.setOnClickListener {
            showCancelAlertDialog()
        }
        // Opens the tutorship's url in a Custom Tab; nothing happens when there is no tutorship or
        // url.
        binding.btnConnect.setOnClickListener {
            tutorship?.url?.let {
                CustomTabsManager().navigateToExternalUrlCustomTabs(requireContext(), it)
            }
        }
    }

    /**
     * Fills every view from the tutorship once; later changes to the entity are not reflected
     * unless this runs again.
     */
    private fun setUpView() {
        val tutorship = tutorship ?: return
        with(binding) {

            // Used as a colour resource id; the header background takes it directly, while the
            // title and close icon take the contrasted colour derived from it.
            val color = args.enrollment.color

            tvTutorshipTitle.text = getTitle(tutorship.statusCode.orEmpty())
            tvTutorshipTitle.setTextColor(binding.root.context.getColorContrasted(color))
            // Marking the title selected is what lets a TextView with marquee ellipsizing scroll.
            tvTutorshipTitle.isSelected = true
            clHeaderAuthSingDetail.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        binding.root.context,
                        color
                    )
                )
            ivClose.setColorFilter(binding.root.context.getColorContrasted(color))

            // Mutable copy, so the extra entry can be inserted without touching the entity's list.
            val messages = tutorship.messages.toMutableList()

            if (tutorship.messages.isNotEmpty()) {
                // Adds one entry with viewType 3 to the copy. With more than one message and a
                // status other than "CTL" or "CD", it goes at index 1, so three messages become
                // m0, extra, m1, m2. Otherwise it is appended, so status "CD" gives m0, m1, m2,
                // extra, and a single message always gives m0, extra.
                if (messages.size > 1 && tutorship.statusCode != "CTL" && tutorship.statusCode !="CD") {
                    messages.add(
                        1,
                        MessageFromTutorshipViewEntity(
                            viewType = 3
                        )
                    )
                } else {
                    messages.add(MessageFromTutorshipViewEntity(viewType = 3))
                }

                // The adapter receives the status text from getMessageForStatus together with the
                // list, which may be an empty string for codes without a mapping.
                tutorshipDetailMessagesAdapter = TutorshipDetailMessagesAdapter(
                    messages,
                    getMessageForStatus(tutorship)
                )
                // A staggered grid with one vertical span, laid out as a single column.
                rvMessages.layoutManager = StaggeredGridLayoutManager(
                    1,
                    StaggeredGridLayoutManager.VERTICAL
                )
                rvMessages.itemAnimator = DefaultItemAnimator()
                rvMessages.adapter = tutorshipDetailMessagesAdapter
                clMessages.show()
            } else {
                clMessages.hide()
            }

            tvTeacher.text = tutorship.teacher
            // The date string goes through toDate and then getIpasenDate; if either step yields
            // null, null is passed into the format arguments.
            tvDate.text = getString(
                R.string.tutorship_detail_date,
                tutorship.date?.toDate()?.getIpasenDate(),
                tutorship.startTime
            )
            tvModality.text =
                if (tutorship.isOnline) getString(R.string.tutorship_list_state_online) else getString(
                    R.string.tutorship_list_state_face_to_face
                )
            tvStudent.text = args.enrollment.simpleName

            // Also shows or hides the matching button group as a side effect; the return value
            // only says whether the status code has any actions.
            val isStatusActive = updateStatusButtons(binding, tutorship, tutorship.statusCode)

            // For an unrecognised status, updateStatusButtons changes no group, so all four are
            // hidden here explicitly.
            if (!isStatusActive) {
                clButtonsPTL.hide()
                clPD.hide()
                clAccepted.hide()
                clAcceptedNow.hide()
            }

            // An inactive tutorship hides every action group even when its status code matched,
            // which overrides the groups just shown.
            if (!tutorship.isActive) {
                clButtonsPTL.hide()
                clPD.hide()
                clAccepted.hide()
                clAcceptedNow.hide()
            }

            setFiles(tutorship.attachments)
        }
    }

    /**
     * Shows exactly one action group for "PTL" and "PD". For "AD" and "ATL" it shows the
     * in-progress group if the tutorship is in progress, the accepted group if it has not finished
     * yet, or no group once it is over. It returns false, touching no view, for any other code,
     * including null.
     */
    private fun updateStatusButtons(
        binding: TutorshipDetailBottomDialogFragmentBinding,
        tutorship: TutorshipViewEntity,
        statusCode: String?
    ): Boolean {
        return with(binding) {
            when (statusCode) {
                "PTL" -> {
                    clButtonsPTL.show()
                    clPD.hide()
                    clAccepted.hide()
                    clAcceptedNow.hide()
                    true
                }
                "PD" -> {
                    clButtonsPTL.hide()
                    clPD.show()
                    clAccepted.hide()
                    clAcceptedNow.hide()
                    true
                }
                "AD", "ATL" -> {
                    // The in-progress check comes first, so a session that is running shows the
                    // immediate cancel and connect buttons instead of the regular accepted group.
                    if (tutorship.isInProgress()) {
                        clButtonsPTL.hide()
                        clPD.hide()
                        clAccepted.hide()
                        clAcceptedNow.show()

                        // The connect button exists only for online sessions, since it opens the
                        // tutorship url.
                        if (tutorship.isOnline) {
                            btnConnect.show()
                        } else {
                            btnConnect.hide()
                        }
                    } else {
                        clButtonsPTL.hide()
                        clPD.hide()
                        if (tutorship.hasNotFinished()) {
                            clAccepted.show()
                        } else {
                            clAccepted.hide()
                        }
                        clAcceptedNow.hide()
                    }
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    /**
     * Maps pairs of status codes to the cancelled, rejected or accepted text; any other code, or
     * null, gives an empty string.
     */
    private fun getMessageForStatus(tutorshipItem: TutorshipViewEntity): String {
        return when (tutorshipItem.statusCode) {
            "CD", "CTL" -> getString(R.string.tutorship_detail_status_cancelled)
            "RD", "RTL" -> getString(R.string.tutorship_detail_status_rejected)
            "AD", "ATL" -> getString(R.string.tutorship_detail_status_accepted)
            else -> ""
        }
    }

    /**
     * Only "PTL" gets the petition title; every other code, and an empty string from a null
     * status, gets the generic one.
     */
    private fun getTitle(statusCode: String): String {
        return if (statusCode == "PTL") getString(R.string.tutorship_detail_title_petition)
        else getString(R.string.tutorship_detail_title)
    }

    /**
     * Replaces the close icon with a scaled copy from AccessibilityHelper and gives it a spoken
     * label.
     */
    private fun setAccessibilityToCloseButton() {
        val drawable =
            AccessibilityHelper().getScaledDrawableFromDrawableResId(
                binding.root.context,
                R.drawable.ic_close_x
            )
        binding.ivClose.setImageDrawable(drawable)
        binding.ivClose.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Sets the node's text so screen readers announce the close string instead of an
                // unlabeled image.
                info.text = binding.root.context.getString(R.string.close_msg_option)
            }
        }
    }

    /**
     * Only Loading is handled; its flag toggles the base class's loading indicator.
     */
    override fun manageState(state: TutorshipDetailViewState) {
        when (state) {
            is TutorshipDetailViewState.Loading -> {
                if (state.loading) showLoading() else dismissLoading()
            }
        }
    }

    /**
     * The four success transitions all show a banner, ask the shared agenda view model to update,
     * and dismiss. The two OnGoTo transitions open the reason forms, and anything else goes to
     * error handling.
     */
    override fun manageTransition(transition: TutorshipDetailViewTransition) {
        when (transition) {
            is TutorshipDetailViewTransition.OnAcceptOk -> {
                BannerDialogFragment.showSuccessBanner(
                    requireContext(),
                    getString(R.string.tutorship_detail_accept_ok),
                    activity = requireActivity()
                )
                // The update is requested before dismiss, so it reaches the activity-scoped view
                // model while this sheet still exists.
                sharedViewModel.update()
                dismiss()
            }
            is TutorshipDetailViewTransition.OnDeleteOk -> {
                BannerDialogFragment.showSuccessBanner(
                    requireContext(),
                    getString(R.string.tutorship_detail_delete_ok),
                    activity = requireActivity()
                )
                sharedViewModel.update()
                dismiss()
            }
            is TutorshipDetailViewTransition.OnCancelOk -> {
                BannerDialogFragment.showSuccessBanner(
                    requireContext(),
                    getString(R.string.tutorship_detail_cancel_ok),
                    activity = requireActivity()
                )
                sharedViewModel.update()
                dismiss()
            }
            is TutorshipDetailViewTransition.OnRejectOk -> {
                BannerDialogFragment.showSuccessBanner(
                    requireContext(),
                    getString(R.string.tutorship_detail_reject_ok),
                    activity = requireActivity()
                )
                sharedViewModel.update()
                dismiss()
            }
            is TutorshipDetailViewTransition.OnGoToReject -> {
                rejectMessage()
            }
            is TutorshipDetailViewTransition.OnGoToCancel -> {
                cancelMessage()
            }
            else -> handleRepositoryErrors(transition)
        }
    }

    /**
     * Turns each error transition into the matching RepositoryFailure for the base class's
     * showError; transitions with no mapping produce null and are ignored.
     */
    private fun handleRepositoryErrors(transition: TutorshipDetailViewTransition) {
        when (
            val f = when (transition) {
                is TutorshipDetailViewTransition.ShowNoInternetError -> RepositoryFailure.NoInternet
                is TutorshipDetailViewTransition.ShowServerError -> RepositoryFailure.ServerError
                is TutorshipDetailViewTransition.ShowUnknownError -> RepositoryFailure.Unknown
                is TutorshipDetailViewTransition.ShowExceptionError -> RepositoryFailure.RepositoryException(
                    transition.message
                )
                is TutorshipDetailViewTransition.ShowUnauthorizedError -> RepositoryFailure.Unauthorized(
                    transition.error
                )
                else -> null
            }
        ) {
            null -> {}
            else -> showError(f)
        }
    }

    /**
     * The button labelled with the confirm text is wired as the cancel button, so
     * onButtonCancelClick carries the reject action while the main button keeps the tutorship as
     * it is.
     */
    private fun showRejectAlertDialog() {
        val title = getString(R.string.tutorship_detail_reject_title)
        val message = getString(R.string.tutorship_detail_reject_subtitle)
        val cancelText = getString(R.string.tutorship_detail_reject_confirm)
        val okText = getString(R.string.tutorship_detail_reject_maintain)

        // Only the view model is notified here; the reason form opens when the OnGoToReject
        // transition arrives.
        ManagerDialogFragment.showQuestion(
            icon = R.drawable.ic_group_3_error,
            title = title,
            subtitle = message,
            buttonText = okText,
            buttonCancelText = cancelText,
            fragment = this,
            onButtonCancelClick = {
                viewModel.onRejectClick()
            }
        )
    }

    /**
     * Reuses the reject subtitle and keep label; both cancel buttons lead here, and OnGoToCancel
     * then opens the reason form.
     */
    private fun showCancelAlertDialog() {
        val title = getString(R.string.tutorship_detail_cancel_title)
        val message = getString(R.string.tutorship_detail_reject_subtitle)
        val cancelText = getString(R.string.tutorship_detail_cancel_confirm)
        val okText = getString(R.string.tutorship_detail_reject_maintain)

        ManagerDialogFragment.showQuestion(
            icon = R.drawable.ic_group_3_error,
            title = title,
            subtitle = message,
            buttonText = okText,
            buttonCancelText = cancelText,
            fragment = this,
            onButtonCancelClick = {
                viewModel.onCancelClick()
            }
        )
    }

    /**
     * Same button layout as the other questions, with no subtitle; deletion runs immediately on
     * confirm, with no reason form.
     */
    private fun showDeleteAlertDialog() {
        val title = getString(R.string.tutorship_detail_delete_title)
        val text = getString(R.string.tutorship_detail_delete_confirm)
        val subtext = getString(R.string.tutorship_detail_reject_maintain)

        ManagerDialogFragment.showQuestion(
            icon = R.drawable.ic_delete_question,
            title = title,
            subtitle = "",
            buttonText = subtext,
            buttonCancelText = text,
            fragment = this,
            onButtonCancelClick = {
                viewModel.delete(tutorship?.id)
            }
        )
    }

    /**
     * The form's main button sends the typed text, and its cancel button still rejects, with a
     * null reason. The boolean argument is the only difference from cancelMessage.
     */
    private fun rejectMessage() {
        ManagerDialogFragment.showTutorshipRejectDetailFormDialog(
            this,
            true,
            onButtonClick = { text ->
                viewModel.reject(text, tutorship?.id)
            },
            onButtonCancelClick = {
                viewModel.reject(null, tutorship?.id)
            }
        )
    }

    /**
     * Mirrors rejectMessage, but viewModel.cancel takes the id first and the text second;
     * dismissing the form cancels with a null reason.
     */
    private fun cancelMessage() {
        ManagerDialogFragment.showTutorshipRejectDetailFormDialog(
            this,
            false,
            onButtonClick = { text ->
                viewModel.cancel(tutorship?.id, text)
            },
            onButtonCancelClick = {
                viewModel.cancel(tutorship?.id, null)
            }
        )
    }

    /**
     * Attaches the layout manager and adapter once; setFiles only pushes data, so this must run
     * first.
     */
    private fun initAttachmentsRecycler() = binding.apply {
        rvAttachements.layoutManager = LinearLayoutManager(
            this@TutorshipDetailBottomDialogFragment.context,
            RecyclerView.VERTICAL,
            false
        )

        // Each attachment tap goes through the permission check before the viewer opens.
        attachmentsAdapter = TutorshipDetailAttachmentsAdapter {
            previewFilesAfterPermission(it)
        }
        rvAttachements.adapter = attachmentsAdapter
    }

    /**
     * Hides the attachments block for an empty list; otherwise it shows the block and replaces the
     * adapter's data.
     */
    private fun setFiles(files: List<AttachmentFileTutorshipViewEntity>) = binding.apply {
        if (files.isEmpty()) {
            clAttachments.hide()
        } else {
            clAttachments.show()
            attachmentsAdapter?.setData(files)
        }
    }

    private fun previewFilesAfterPermission(attachedFile: AttachmentFileTutorshipViewEntity) {
        // On API 31 and above the viewer opens directly, with no permission request; below that,
        // WRITE_EXTERNAL_STORAGE is requested first.
        if (Build.VERSION.SDK_INT >= 31) {
            viewModel.goToPDFViewerFromTutorshipDetail(this, attachedFile)
        } else {
            // Kept until the storage permission is granted
            attachmentForDownload = attachedFile
            permissionsManager.request(
                101,
                listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            )
        }
    }

    /**
     * Opens only the attachment stored before the request, then clears it, so a later grant with
     * nothing pending opens nothing.
     */
    override fun onPermissionsGranted(requestCode: Int) {
        super.onPermissionsGranted(requestCode)
        attachmentForDownload?.let {
            viewModel.goToPDFViewerFromTutorshipDetail(this, it)
            attachmentForDownload = null
        }
    }

    /**
     * Shows the download-permission error; the pending attachment stays stored.
     */
    override fun onPermissionsDenied(requestCode: Int) {
        val errorMsg = getString(R.string.permission_download_files_error)
        showErrorDialog(errorMsg)
    }
}
