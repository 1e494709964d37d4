/*
 * Shows the detail of one authorization or signature request for a student's enrollment in a
 * bottom sheet, and lets the guardian answer and send it. initViews reads the navigation arguments
 * and asks the view model for the detail. manageState then renders it through setViewData, which
 * also picks the labels and controls for the request type. The yes/no buttons enable the send
 * button, and a confirmation dialog calls signAuth. The resulting transitions either show a
 * success banner and dismiss, or show an error, and every dismiss calls the static reloadList.
 * Tapping an attachment opens the PDF viewer; below Android 12 this happens only after the storage
 * permission is granted, using the attachment stored by previewFile.
 */
package com.pelvovio.ced.newipasen.operations.student.authorizations.authDetail

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getFullDayOfWeek
import com.pelvovio.ced.commons.text.getFullMonthOfYear
import com.pelvovio.ced.commons.text.getYearOfDate
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.commons_android.getColorContrasted
import com.pelvovio.ced.commons_android.setClearIcon
import com.pelvovio.ced.commons_android.view.addBold
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.isTablet
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.authorizations.getAuthDetail.AttachementBusiness
import com.pelvovio.ced.domain.operations.student.authorizations.getAuthDetail.GetAuthDetailBusiness
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.CustomTabsManager
import com.pelvovio.ced.newipasen.base.baseDialog.ManagerDialogFragment
import com.pelvovio.ced.newipasen.base.bottomSheetDialog.BaseBottomSheetDialogFragment
import com.pelvovio.ced.newipasen.databinding.AuthDetailBottomDialogFragmentBinding
import com.pelvovio.ced.newipasen.operations.student.authorizations.authDetail.adapter.AuthAttachmentsAdapter
import com.pelvovio.ced.newipasen.views.BannerDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * States and transitions arrive typed as AuthDetailViewState and AuthDetailViewTransition, and are
 * handled in manageState and manageTransition.
 */
class AuthDetailBottomDialogFragment :
    BaseBottomSheetDialogFragment<AuthDetailViewState, AuthDetailViewTransition>() {

    /**
     * The view model is obtained through Koin's viewModel delegate for this fragment.
     */
    override val viewModel by viewModel<AuthDetailViewModel>()

    /**
     * Casts the base class's _binding to this layout's binding, so it only works once the base has
     * stored the binding returned by getViewBinding.
     */
    private val binding get() = _binding as AuthDetailBottomDialogFragmentBinding

    private val args: AuthDetailBottomDialogFragmentArgs by navArgs()

    /**
     * Built in initRecycler, which initViews runs before requesting the detail, so setViewData
     * finds it when attachments arrive.
     */
    private var adapter : AuthAttachmentsAdapter? = null

    /**
     * Holds a color resource id, not a color value: every use resolves it through
     * ContextCompat.getColor. It stays null until setViewData runs, and the header helpers skip
     * tinting while it is null.
     */
    private var colorEnrollment: Int? = null

    /**
     * Starts as a default object, so the close button's analytics can read detail before any data
     * has loaded.
     */
    private var authDetailData: GetAuthDetailBusiness = GetAuthDetailBusiness()

    /**
     * Both ids come from the navigation arguments and are sent back in signAuth; aluatprotut is
     * also the key for loading the detail.
     */
    private var aluatpro = ""
    private var aluatprotut = ""

    /**
     * Display names built by formatNames; only the SIGNATURE declaration text uses them.
     */
    private var tutor: String = ""
    private var alum: String = ""

    /**
     * Assigned in previewFile and read in onPermissionsGranted, so a permission grant must follow
     * a previewFile call.
     */
    private lateinit var attachementForDownload: AttachementBusiness

    override fun getViewBinding(container: ViewGroup?): AuthDetailBottomDialogFragmentBinding {
        return AuthDetailBottomDialogFragmentBinding.inflate(layoutInflater, container, false)
    }

    /**
     * The recycler is set up before the detail is requested, so the adapter exists when data
     * arrives. The negative button starts selected, but assignActionsByType later overwrites both
     * selections.
     */
    override fun initViews() {
        setCommentInput()
        initRecycler()
        binding.btnAuthNegative.isSelected = true
        aluatprotut = args.aluatprotut
        aluatpro = args.aluatpro
        viewModel.getAuthDetail(aluatprotut)
        formatNames()
        setWithNestedScroll(binding.clHeaderAuthSingDetail, binding.clBottom, bottomMarginInDp = 20F)
        setAccessibilityToCloseButton()
    }

    // Names come as "Surname, Name" and are shown as "Name Surname"
    private fun formatNames() {
        // Only the first two pieces after splitting on ", " are used, so "Pérez, Ana" becomes "Ana
        // Pérez". A name without ", " is kept as received.
        tutor = args.enrollment?.tutor.toString().split(", ").let { listName ->
            "${listName.getOrElse(1) { "" }} ${listName[0]}".trim()
        }
        // Same reordering as tutor, applied to the enrollment name.
        alum = args.enrollment?.name.toString().split(", ").let { listName ->
            "${listName.getOrElse(1) { "" }} ${listName[0]}".trim()
        }
    }

    private fun setCommentInput() {
        // Gives the comment field the shared clear-icon behavior, with a normal drawable, a color,
        // and an error drawable.
        binding.tiComment.setClearIcon(
            binding.etComment,
            R.drawable.ic_textview_delete,
            R.color.FormTextInputLineTextColor,
            R.drawable.ic_textview_delete_error
        )
    }

    /**
     * Loading toggles the progress indicator. An AuthDetail state with null data is ignored and
     * leaves the view as it was.
     */
    override fun manageState(state: AuthDetailViewState) {
        when (state) {
            is AuthDetailViewState.Loading -> if (state.loading) showLoading() else dismissLoading()
            is AuthDetailViewState.AuthDetail -> state.data?.let { setViewData(it) }
        }
    }

    /**
     * Renders the detail in a fixed order: header, dates, fields, attachments, type-specific
     * actions, labels, and finally the send controls. The last step goes after assignActionsByType
     * so the send button's disabled state is settled at the end.
     */
    private fun setViewData(data: GetAuthDetailBusiness) = with(binding) {
        authDetailData = data
        colorEnrollment = args.enrollment?.color

        //Header components
        clHeaderAuthSingDetail.backgroundTintList =
            colorEnrollment?.let { ColorStateList.valueOf(ContextCompat.getColor(root.context, it)) }
        colorEnrollment?.let { vSeparator1.setBackgroundColor(ContextCompat.getColor(root.context, it)) }
        colorEnrollment?.let { vSeparator2.setBackgroundColor(ContextCompat.getColor(root.context, it)) }
        tvAuthTitle.text = data.motive
        // The title and close icon use getColorContrasted so they stay readable on the enrollment
        // color.
        colorEnrollment?.let { tvAuthTitle.setTextColor(root.context.getColorContrasted(it)) }
        colorEnrollment?.let { ivClose.setColorFilter(root.context.getColorContrasted(it)) }

        if (data.signatureDate.isNotEmpty()) {
            // Builds "weekday, day de month del year" from the signature date, parsing it once for
            // each part.
            val signatureDate =
                "${data.signatureDate.toDate()?.getFullDayOfWeek()}, ${
                    data.signatureDate.toDate()?.getDayOfMonth()
                } de ${
                    data.signatureDate.toDate()?.getFullMonthOfYear()
                } del ${data.signatureDate.toDate()?.getYearOfDate()}"
            tvAuthDate.text = signatureDate
            tvAuthDate.visibility = View.GONE
            tvAuthSignDate.text = signatureDate
        } else {
            // With no signature date, both date texts and the signature date label are hidden.
            tvAuthDate.visibility = View.GONE
            tvAuthSignDate.visibility = View.GONE
            tvAuthSignDateLabel.visibility = View.GONE
        }

        //Auth components
        if(args.enrollment?.simpleName != null) {
            binding.tvStudent.text = args.enrollment?.simpleName
            binding.tvStudent.show()
        }else{
            binding.tvStudent.hide()
        }

        // The amount appears only when hasAmount is true and the text is non-empty; every "."
        // becomes ",", so "12.50" shows as "12,50".
        if (data.hasAmount && data.amount.isNotEmpty()) tvAmount.text =
            data.amount.replace(".", ",") else tvAmount.hide()
        tvTeacher.text = data.teacherName
        if (data.signaturePeriod.isNotEmpty()) tvSignPeriod.text =
            formatDate(data.signaturePeriod)
        // The detail text goes through CustomTabsManager; when it is null or empty, the text and
        // its label are hidden.
        if (!data.detail.isNullOrEmpty())
            CustomTabsManager().setUpTextViewWithCustomTabs(requireContext(), tvDetail, data.detail)
        else {
            binding.tvDetail.visibility = View.GONE
            binding.tvDetailLabel.visibility = View.GONE
        }
        if (data.activityPeriod.isNotEmpty()) binding.tvActivityPeriod.text =
            formatDate(data.activityPeriod) else {
            binding.tvActivityPeriod.visibility = View.GONE
            binding.tvActivityPeriodLabel.visibility = View.GONE
        }
        // A null or empty attachment list hides the whole attachments block.
        if (data.attachments.isNullOrEmpty()) {
            clAttachments.hide()
        } else {
            clAttachments.show()
            adapter?.setData(data.attachments)
        }

        assignActionsByType(data)

        setLiteralsByType(data.type, data.motive)

        tvAuthState.text = data.status

        // Once the request is signed or its period has ended, the send button and comment field
        // are hidden. Otherwise they are shown, and an AUTHORIZATION starts with send disabled
        // until the user taps yes or no in initListeners.
        if (data.signature || data.periodEnded) {
            btnSignAuth.visibility = View.GONE
            tiComment.visibility = View.GONE
            tvCommentLabel.visibility = View.GONE
        } else {
            btnSignAuth.visibility = View.VISIBLE
            tiComment.visibility = View.VISIBLE
            tvCommentLabel.visibility = View.VISIBLE
            when(data.type){
                AUTHORIZATION -> disableSignButton()
            }
        }
    }

    /**
     * For AUTHORIZATION, a closed request (signed or period ended) hides the yes/no buttons and
     * shows the recorded answer in clConfirm. For example, authSign true shows the yes string. An
     * open request shows the buttons at full alpha instead. Types other than the two constants
     * leave these views as they are.
     */
    private fun assignActionsByType(data: GetAuthDetailBusiness) {
        when(data.type) {
            AUTHORIZATION -> {
                binding.llButtonContainer.visibility = View.VISIBLE
                if (data.signature || data.periodEnded) {
                    binding.llButtonContainer.alpha = DISABLE_ALPHA
                    binding.btnAuthNegative.isEnabled = false
                    binding.btnAuthPositive.isEnabled = false
                    binding.btnAuthNegative.isSelected = !data.authSign
                    binding.btnAuthPositive.isSelected = data.authSign
                    binding.llButtonContainer.hide()
                    binding.clConfirm.show()
                    binding.tvConfirm.text =
                        if(data.authSign) getString(R.string.yes) else getString(R.string.no)
                } else {
                    binding.llButtonContainer.alpha = ENABLE_ALPHA
                    binding.btnAuthNegative.isEnabled = true
                    binding.btnAuthPositive.isEnabled = true
                    binding.btnAuthNegative.isSelected = data.authSign
                    binding.btnAuthPositive.isSelected = data.authSign
                    binding.llButtonContainer.show()
                    binding.clConfirm.hide()
                }
            }
            // A SIGNATURE has no yes/no choice, so both the button row and the confirmation are
            // hidden.
            SIGNATURE -> {
                binding.llButtonContainer.visibility = View.GONE
                binding.clConfirm.hide()
            }
        }
    }

    /**
     * Sets the labels and declaration text for each type, appending the motive in bold after a
     * space. AUTHORIZATION uses the raw tutor together with fullName, or name when fullName is
     * empty. SIGNATURE uses the reordered tutor and alum from formatNames. Any other type keeps
     * the layout's own texts.
     */
    private fun setLiteralsByType(type: String?, motive: String?) {
        when (type) {
            AUTHORIZATION -> {
                binding.tvTeacherLabel.text = getString(R.string.auth_request_by)
                binding.tvSignPeriodLabel.text = getText(R.string.auth_period)
                binding.tvAuthButtonLabel.text = getString(R.string.authorization)
                if (args.enrollment?.fullName?.isNotEmpty() == true)
                    binding.tvAuthDeclarationText.text = String.format(
                        getString(R.string.auth_detail_declaration),
                        args.enrollment?.tutor.toString(),
                        args.enrollment?.fullName.toString()
                    ).addBold(" $motive")
                else
                    binding.tvAuthDeclarationText.text = String.format(
                        getString(R.string.auth_detail_declaration),
                        args.enrollment?.tutor.toString(),
                        args.enrollment?.name.toString()
                    ).addBold(" $motive")
                binding.tvAuthStateLabel.text = getString(R.string.auth_state)
                binding.tvAuthSignDateLabel.text = getString(R.string.auth_date)
                binding.btnSignAuth.text = getString(R.string.send)
            }
            SIGNATURE -> {
                binding.tvTeacherLabel.text = getString(R.string.sign_request_by)
                binding.tvSignPeriodLabel.text = getText(R.string.sign_period)
                binding.tvAuthButtonLabel.text = getString(R.string.sign_single)
                binding.tvAuthStateLabel.text = getString(R.string.sign_state)
                binding.tvAuthSignDateLabel.text = getString(R.string.sign_date)
                binding.btnSignAuth.text = getString(R.string.sign)
                binding.tvAuthDeclarationText.text = String.format(
                    getString(R.string.i_give_my_permission),
                    tutor,
                    alum
                ).addBold(" $motive")
            }
        }
    }

    /**
     * Expects a period in the form "start - end", where either side may be empty, and shows day
     * and month only. For example, "X - " splits into "X" and "", giving the "Desde … en adelante"
     * form. " - Y" gives "Hasta …", and "X - Y" gives "Del … al …". Only the first two pieces are
     * read.
     */
    private fun formatDate(date: String): String {
        val (pre, post) = date.split(" - ")
        return if (post.isEmpty()) {
            "Desde el ${pre.toDate()?.getDayOfMonth()} de ${pre.toDate()?.getFullMonthOfYear()} en adelante "
        } else {
            if (pre.isEmpty()) {
                "Hasta el ${post.toDate()?.getDayOfMonth()} de ${post.toDate()?.getFullMonthOfYear()}"
            } else "Del ${pre.toDate()?.getDayOfMonth()} de ${pre.toDate()?.getFullMonthOfYear()} al ${post.toDate()?.getDayOfMonth()} de ${post.toDate()?.getFullMonthOfYear()}"
        }
    }

    /**
     * Called from the yes/no listeners; restores the send button to full opacity, enabled state
     * and the enabled colors.
     */
    private fun enableSignButton() = with(binding) {
        btnSignAuth.isEnabled = true
        btnSignAuth.alpha = ENABLE_ALPHA
        btnSignAuth.setTextColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    root.context,
                    R.color.ButtonPrimaryEnabledTextIconColor
                )
            )
        )
        btnSignAuth.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                root.context,
                R.color.ButtonPrimaryEnabledBackgroundColor
            )
        )
    }

    /**
     * Half opacity, disabled state and the disabled colors; used for an open AUTHORIZATION until
     * the user makes a choice.
     */
    private fun disableSignButton() = with(binding) {
        btnSignAuth.isEnabled = false
        btnSignAuth.alpha = DISABLE_ALPHA
        btnSignAuth.setTextColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    root.context,
                    R.color.ButtonPrimaryDisabledTextIconColor
                )
            )
        )
        btnSignAuth.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                root.context,
                R.color.ButtonPrimaryDisabledBackgroundColor
            )
        )
    }

    /**
     * On success a banner is shown and the sheet is dismissed, which in turn triggers onDismiss's
     * reload. A sign error shows a dialog. Every other transition goes to handleRepositoryError.
     */
    override fun manageTransition(transition: AuthDetailViewTransition) {
        when (transition) {
            is AuthDetailViewTransition.OnSignedOk -> {
                BannerDialogFragment.showSuccessBanner(
                    context = requireContext(),
                    message = getString(R.string.auth_detail_sign_dialog_success),
                    activity = requireActivity()
                )
                dismiss()
            }
            is AuthDetailViewTransition.OnSignError -> {
                showErrorDialog(getString(R.string.auth_detail_sign_dialog_error))
            }
            else -> handleRepositoryError(transition)
        }
    }

    private fun handleRepositoryError(transition: AuthDetailViewTransition) {
        // Maps each error transition to its RepositoryFailure; an unmatched transition gives null,
        // and nothing is shown.
        val failure = when (transition) {
            is AuthDetailViewTransition.OnNoInternetError -> RepositoryFailure.NoInternet
            is AuthDetailViewTransition.OnServerError -> RepositoryFailure.ServerError
            is AuthDetailViewTransition.OnUnknownError -> RepositoryFailure.Unknown
            is AuthDetailViewTransition.OnUnauthorizedError -> RepositoryFailure.Unauthorized(
                transition.error
            )
            is AuthDetailViewTransition.OnRepositoryException -> RepositoryFailure.RepositoryException(
                transition.message
            )
            else -> null
        }
        if (failure != null) {
            // All failure kinds share the same sign-error message text.
            showError(
                repositoryFailure = failure,
                message = getString(R.string.auth_detail_sign_dialog_error)
            )
        }
    }

    /**
     * A vertical list where tapping an attachment calls previewFile.
     */
    private fun initRecycler() = with(binding) {
        // LINEAR
        rvAttachements.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // ADAPTER
        adapter = AuthAttachmentsAdapter { selectedAttachment ->
            previewFile(selectedAttachment)
        }
        rvAttachements.adapter = adapter
    }

    private fun previewFile(item: AttachementBusiness) {
        // Copies only the name, url and type into a new object, kept for the permission callback.
        attachementForDownload = AttachementBusiness(
            attachmentsName = item.attachmentsName,
            url = item.url,
            type = item.type
        )
        // On Android 12 and later the viewer opens at once. Otherwise the storage permission is
        // requested with code 101, and the viewer opens from onPermissionsGranted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            viewModel.goToPDFViewerFromAuthDetail(this@AuthDetailBottomDialogFragment, attachementForDownload)
        } else {
            // Storage permission is only needed before Android 12
            permissionsManager.request(
                101,
                listOf(
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
            )
        }
    }

    private fun setAccessibilityToCloseButton() = with(binding) {
        // The close icon is loaded through AccessibilityHelper's scaled drawable for this
        // resource.
        ivClose.setImageDrawable(
            AccessibilityHelper().getScaledDrawableFromDrawableResId(
                root.context,
                R.drawable.ic_close_x
            )
        )
        ivClose.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Replaces the node text so accessibility services announce the close message for
                // the icon.
                info.text = root.context.getString(R.string.close_msg_option)
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int) {
        super.onPermissionsGranted(requestCode)
        // The request code is not checked, so any grant opens the attachment stored by the last
        // previewFile call.
        viewModel.goToPDFViewerFromAuthDetail(this@AuthDetailBottomDialogFragment, attachementForDownload)
    }

    /**
     * A denial only shows an error; the viewer is not opened and nothing retries.
     */
    override fun onPermissionsDenied(requestCode: Int) {
        showErrorDialog(getString(R.string.permission_download_files_error))
    }

    override fun initListeners() = with(binding) {
        // Yes and no are mutually exclusive selections, and choosing either one enables the send
        // button.
        btnAuthPositive.setOnClickListener {
            btnAuthPositive.isSelected = true
            btnAuthNegative.isSelected = false
            enableSignButton()
        }
        btnAuthNegative.setOnClickListener {
            btnAuthNegative.isSelected = true
            btnAuthPositive.isSelected = false
            enableSignButton()
        }
        btnSignAuth.setOnClickListener {
            // Nothing is sent until the user confirms. Then signAuth gets the yes selection as
            // signature and the trimmed comment, so "  ok " is sent as "ok".
            ManagerDialogFragment.showQuestion(
                icon = R.drawable.ic_group_3_error,
                title = getString(R.string.auth_detail_sign_dialog_title),
                subtitle = getString(R.string.auth_detail_sign_dialog_subtitle),
                buttonText = getString(R.string.its_ok),
                buttonCancelText = getString(R.string.cancel),
                onButtonClick = {
                    viewModel.signAuth(
                        aluatpro = aluatpro,
                        signature = btnAuthPositive.isSelected,
                        comments = etComment.text.toString().trim(),
                        aluatprotut = aluatprotut
                    )
                },
                fragment = this@AuthDetailBottomDialogFragment
            )
        }

        binding.ivClose.setOnClickListener {
            // Tracks the close with the detail text and "si" or "no" from the yes button's
            // selection. Before any data has loaded, the detail comes from the default
            // GetAuthDetailBusiness.
            analyticsManager.trackScreen(
                "ipasen:alumnado:autorizaciones_firma",
                "ep_section_s3",
                listOf(
                    authDetailData.detail,
                    if(binding.btnAuthPositive.isSelected) YES else NO
                ),
                listOf("ep_autorization_type", "ep_firmado"),
                "button",
                "ventana_autorizacion",
                "aspa_cierre",
                "en_click"
            )
            dismiss()
        }
    }

    /**
     * On phones only, replaces the header background with a flat fill of the enrollment color;
     * nothing happens while the color is null.
     */
    override fun manageStateBottom() {
        super.manageStateBottom()
        if (!isTablet()) {
            colorEnrollment?.let {
                binding.clHeaderAuthSingDetail.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        it
                    )
                )
            }
        }
    }

    override fun manageStateBottomNotExpanded() {
        super.manageStateBottomNotExpanded()
        if (!isTablet()) {
            // On phones only, restores the dialog_bottom_sheet drawable and tints it with the
            // enrollment color, or clears the tint when there is none.
            binding.clHeaderAuthSingDetail.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.dialog_bottom_sheet
                )

            binding.clHeaderAuthSingDetail.backgroundTintList =
                colorEnrollment?.let {
                    ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, it))
                }
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal, including after a successful sign, asks whoever set reloadList to
        // refresh.
        reloadList?.reload()
    }

    interface ReloadList {
        fun reload()
    }

    companion object {
        /**
         * A single static listener shared by all instances, so the last assignment wins; when it
         * is null, dismissal triggers no reload.
         */
        var reloadList: ReloadList? = null
        /**
         * YES and NO are analytics values. AUTHORIZATION and SIGNATURE are compared against the
         * detail's type to choose labels and actions.
         */
        const val YES ="si"
        const val NO = "no"
        const val AUTHORIZATION = "AUTORIZACION"
        const val SIGNATURE = "FIRMA"
        const val DISABLE_ALPHA = 0.5F
        const val ENABLE_ALPHA = 1F
    }
}
