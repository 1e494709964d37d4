/*
 * Shows one received absence and lets the student pick a justification reason, write observations,
 * attach a file and submit them. initViews asks the view model for the reasons and fills the
 * toolbar, section and subject rows from the navigation argument. manageState then renders two
 * kinds of state. ReasonData stores the reason list and seeds the form. JustifyAbsence drives
 * loading, the observations error, the attachment row and the submit button. The reason list and
 * the absence copy are shared across the option sheet, the data rendering and the submit call.
 * Attaching a file follows this order: permission (only on some API levels), openFilePicker, the
 * OpenChooser transition, then onActivityResult.
 */
package com.pelvovio.ced.newipasen.operations.student.justifyabsence

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.pelvovio.ced.commons.text.getDayOfMonth
import com.pelvovio.ced.commons.text.getFullDayOfWeek
import com.pelvovio.ced.commons.text.getFullMonthOfYear
import com.pelvovio.ced.commons.text.toDate
import com.pelvovio.ced.commons_android.hideKeyboard
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.commons_android.view.setRoundedColorBackground
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.MainActivity
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.base.baseDialog.ManagerDialogFragment
import com.pelvovio.ced.newipasen.base.optionsDialog.OptionBottomSheetDialogFragment
import com.pelvovio.ced.newipasen.base.optionsDialog.OptionsViewEntity
import com.pelvovio.ced.newipasen.databinding.JustifyAbsenceFragmentBinding
import com.pelvovio.ced.newipasen.operations.student.absences.receivedAbsences.ReceivedItemAbsencesViewEntity
import com.pelvovio.ced.newipasen.views.BannerDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class JustifyAbsenceFragment :
    BaseFragment<JustifyAbsenceViewState, JustifyAbsenceViewTransition>() {

    companion object {
        /**
         * PICKFILE_REQUEST_CODE ties the chooser launched in manageTransition to the check in
         * onActivityResult. READ_STORAGE_REQ_CODE ties the permission request to
         * onPermissionsGranted.
         */
        const val PICKFILE_REQUEST_CODE = 10
        const val READ_STORAGE_REQ_CODE = 100
    }

    override val viewModel: JustifyAbsenceViewModel by viewModel()

    /**
     * Casts the base class's binding to this screen's type, as produced by getViewBinding.
     */
    private val binding get() = _binding as JustifyAbsenceFragmentBinding

    /**
     * Assigned only in showOptions. setJustification dismisses it, so that method must only run
     * from an option created by showOptions.
     */
    private lateinit var options: OptionBottomSheetDialogFragment
    private val args: JustifyAbsenceFragmentArgs by navArgs()
    /**
     * Stays null until a ReasonData state with a non-empty list arrives. Before then the option
     * sheet is empty and setJustifyDataView finds no match.
     */
    private var reasonsList : List<ReasonViewEntity>? = null
    /**
     * Copied from the navigation argument in initViews. The state handlers and click listeners
     * read it afterwards.
     */
    private lateinit var myReceivedAbsence: ReceivedItemAbsencesViewEntity
    /**
     * Kept so that onDestroyView can unregister the same listener that initListeners added.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun getViewBinding(container: ViewGroup?): JustifyAbsenceFragmentBinding =
        JustifyAbsenceFragmentBinding.inflate(layoutInflater, container, false)

    override fun initViews() {
        // The reasons come back later as a ReasonData state, which is handled in manageState.
        viewModel.onGetJustificationReasons()
        hideMenu()

        binding.toolbarView.run toolbar@{
            showGenericToolbarBackArrow(binding.toolbarView.ivArrow)
            tvTitle.text = getString(R.string.justify_create_title)
            // Builds "<day of week>, <day of month> de <month in lower case>". The date is parsed
            // three times. If dateabsence is null, each append receives null and the StringBuilder
            // writes the text "null".
            tvSubtitle.text = StringBuilder().apply {
                append(args.absence.dateabsence?.toDate()?.getFullDayOfWeek())
                append(", ")
                append(args.absence.dateabsence?.toDate()?.getDayOfMonth())
                append(" de ")
                append(args.absence.dateabsence?.toDate()?.getFullMonthOfYear()?.lowercase(Locale.getDefault()))
            }.toString()
            tvSubtitle.show()
            toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.NavvarBackgroundColor))
            toolbar.elevation = resources.getDimensionPixelSize(R.dimen.extraTinySmallMargin4dp).toFloat()
        }

        myReceivedAbsence = args.absence
        setJustificationState(myReceivedAbsence)
        binding.run {
            tvSection.text = myReceivedAbsence.section
            // A null isfullday falls into the else branch, so the subject row is shown for both
            // false and null.
            when(myReceivedAbsence.isfullday){
                true -> {
                    tvSubjectTitle.hide()
                    tvSubject.hide()
                    vSubjectSeparator.hide()
                }
                else -> {
                    tvSubject.text = myReceivedAbsence.subject
                    tvSubjectTitle.show()
                    tvSubject.show()
                    vSubjectSeparator.show()
                }
            }
            // The justify field is filled from the option sheet, not by typing, so the keyboard is
            // kept away from it.
            tieJustify.hideKeyboard(requireContext())
        }

        setAccessibilityForIcons()

    }

    override fun manageState(state: JustifyAbsenceViewState) {
        when (state) {
            is JustifyAbsenceViewState.JustifyAbsence -> {
                when (state.loading) {
                    true -> showLoading()
                    else -> dismissLoading()
                }

                // Saved justification data, when present, is copied into the message and reason
                // fields.
                state.justificationData?.let { setJustifyDataView(it)}

                when{
                   // Only an empty string shows the error. A null observations value counts as
                   // valid and clears it.
                   state.observations?.isEmpty() != true -> {
                       binding.tilMessage.error = null
                   }
                    else ->{
                        // The error text reuses the string resource of the forgot-password form.
                        binding.tilMessage.setError(getString(R.string.forgot_password_empty_id))
                    }
                }
                checkFile(state.attachmentState)
                // The view model decides when submitting is allowed; the fragment only mirrors its
                // flag.
                binding.btnJustify.isEnabled = state.buttonOk
            }
            is JustifyAbsenceViewState.ReasonData ->{
                // An empty reason list is ignored and leaves reasonsList and the form unchanged.
                if (state.reasonsData.isNotEmpty()){
                    reasonsList = state.reasonsData

                    // Previously saved data is sent to the view model only when both the reason
                    // code and the observation exist. Any justificationData it later emits is
                    // rendered by setJustifyDataView.
                    if (!myReceivedAbsence.codemotive.isNullOrEmpty() && !myReceivedAbsence.observation.isNullOrEmpty()) {
                        viewModel.onSetJustificationData(myReceivedAbsence)
                    }
                    // Runs on every non-empty reason list, so the message field is re-seeded from
                    // the absence each time.
                    initData()
                }
            }
        }
    }

    override fun manageTransition(transition: JustifyAbsenceViewTransition) {
        when (transition) {
            is JustifyAbsenceViewTransition.OnJustifyAbsenceSuccess -> {
                val messageSuccess = getString(R.string.justifiy_absence_description)
                showSuccessDialog(messageSuccess)
            }
            is JustifyAbsenceViewTransition.OnManageJustifyAbsenceError -> {
                manageErrorViewTransition(transition.error)
            }
            is JustifyAbsenceViewTransition.OpenChooser -> {
                // Paired with the delayed setLogged(true) in onActivityResult, which runs once the
                // user returns from the chooser.
                setLogged(false)
                // A null title leaves the chooser with the system's default heading.
                startActivityForResult(Intent.createChooser(transition.intent, null), PICKFILE_REQUEST_CODE)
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

    override fun initListeners() {

        // Keeps the spacer while the visible window is smaller than the fragment view (e.g. keyboard shown)
        val listener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val r = Rect()
                // If the view is gone, the Rect stays all zero and the height falls back to 0. The
                // difference is then 0 and the spacer is hidden.
                view?.getWindowVisibleDisplayFrame(r)
                val heightDiff: Int = (view?.height ?: 0) - r.height()
                if (heightDiff > 0) {
                    binding.vInvisibleScroll.visibility = View.INVISIBLE

                } else {
                    binding.vInvisibleScroll.visibility = View.GONE

                }
            }
        }

        // The same object is stored so that it can be removed later; adding it again would
        // register a second listener.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
        globalLayoutListener = listener
        binding.run {
            btnAttachJustify.setOnClickListener {
                analyticsManager.trackScreen(
                    screenParams = "ipasen:alumnado:faltas_asistencia:faltas:justificar_falta",
                    level = "ep_section_s5",
                    elementType = "button",
                    elementLocation = "body",
                    elementTitle = "adjuntar_justificante",
                    eventType = "en_click"
                )
                // Storage permission is only requested on API 23 to 30
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < 31){
                    // A granted permission comes back through onPermissionsGranted, which then
                    // opens the picker.
                    permissionsManager.request(READ_STORAGE_REQ_CODE, Manifest.permission.READ_EXTERNAL_STORAGE)
                } else {
                    viewModel.openFilePicker()
                }
            }

            btnJustify.setOnClickListener {
                // The displayed reason text, not its code, is sent as the ep_justification_reason
                // analytics value.
                analyticsManager.trackScreen(
                    screenParams = "ipasen:alumnado:faltas_asistencia:faltas:justificar_falta",
                    level = "ep_section_s5",
                    elementType = "button",
                    elementLocation = "body",
                    elementTitle = "enviar",
                    eventType = "en_click",
                    specificParamLabel = listOf("ep_justification_reason"),
                    specificParam = listOf(tieJustify.text.toString()),
                )
                // A null absence code is sent as an empty string. The reason is not passed here;
                // the view model relies on the index stored by setSelectedIndex.
                viewModel.onJustifyAbsence(myReceivedAbsence.codeabsence?: "", tieMessage.text.toString())
            }

            itemFileAttached.btnRemoveAttach.setOnClickListener { onClickRemoveFile() }


            // This watcher only recolours the floating hint: active colour when there is text,
            // hint colour when empty.
            tieJustify.addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(s: Editable?) {
                    val textColor = if(!s.isNullOrEmpty()) R.color.FormTextInputActiveLineTextColor else R.color.FormHintTextColor
                    binding.tilJustify.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), textColor)))
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
            tieMessage.addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(s: Editable?) {
                    val textColor = if(!s.isNullOrEmpty()) R.color.FormTextInputActiveLineTextColor else R.color.FormHintTextColor
                    binding.tilMessage.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), textColor)))
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })

            // A second watcher on the same field pushes every change to the view model. setText
            // calls in initData and setJustifyDataView fire it too.
            tieMessage.addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setObservations(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
            // Clicking the field opens the reason sheet instead of editing its text.
            tieJustify.setOnClickListener{
                tieJustify.hideKeyboard(requireContext())
                showOptions()
            }
        }


    }

    /**
     * Any other request code is ignored.
     */
    override fun onPermissionsGranted(requestCode: Int) {
        when (requestCode) {
            READ_STORAGE_REQ_CODE -> {
                viewModel.openFilePicker()
            }
        }
    }

    /**
     * A denial leaves the picker closed and shows nothing.
     */
    override fun onPermissionsDenied(requestCode: Int) {

    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // The delayed restore runs for every result, including cancelled picks and other request
        // codes.
        Handler().postDelayed ({setLogged(true)}, MainActivity.LOGGED_DELAYED_TIME)
        // Only a successful pick that carries data reaches the view model; cancellations change
        // nothing.
        if (requestCode == PICKFILE_REQUEST_CODE && resultCode == Activity.RESULT_OK && intent != null) {
            viewModel.handleFileDataResult(intent, requireContext())
        }
    }

    private fun initData()= with(binding){
        // Blank or null observations are skipped. The explicit setObservations repeats what the
        // tieMessage watcher already sends on setText.
        myReceivedAbsence.observation?.takeIf {it.isNotBlank() }?.let {
            binding.tieMessage.setText(it)
            viewModel.setObservations(it)
        }
    }

    /**
     * Each option keeps its index in reasonsList, so skipping entries keeps positions aligned.
     * Example: reasons A, one with no description, and C give options A at 0 and C at 2.
     */
    private fun showOptions() {
        val optionsList =  mutableListOf<OptionsViewEntity>()
        reasonsList?.forEachIndexed { index, item ->
            item.description?.let {
                optionsList.add(
                    OptionsViewEntity(
                        name = it,
                        listener = { setJustification(index) },
                        pos = index
                ))
            }
        }

        // A new sheet is built on every click and replaces the previous one in options.
        options = OptionBottomSheetDialogFragment.newInstance(optionsList)
        options.show(parentFragmentManager, "")
    }

    private fun setJustification(position: Int) {
        options.dismiss()
        viewModel.setSelectedIndex(position)
        // The position is an index into reasonsList, which matches the index stored in the view
        // model.
        binding.tieJustify.setText(reasonsList?.get(position)?.description ?: "" )
    }

    private fun setJustifyDataView(data: ReceivedItemAbsencesViewEntity) {
        binding.run {
            // This setText also fires the observations watcher, so the view model receives the
            // same text.
            tieMessage.setText(data.observation)
            // Codes are compared as strings, as the view model does (an absence not yet justified
            // comes from home with the code "null"). With no match, or no reasonsList yet, reason
            // is null and the justify field is set to null text.
            val reason = reasonsList?.firstOrNull { it.code.toString() == data.codemotive }
            binding.tieJustify.setText(reason?.description)
            // Runs after both fields are filled from the data.
            viewModel.setJustificationDataAtNull()

        }
    }

    private fun setJustificationState(data: ReceivedItemAbsencesViewEntity) {
        binding.run {
            // With no justification code the state pill is hidden. Otherwise it is coloured from
            // absenceState with a corner radius of 50.
            if(data.codejustification == null){
                stateGroup.hide()
            } else {
                justifiedState.setRoundedColorBackground(
                    ContextCompat.getColor(requireContext(), data.absenceState.colorRes),
                    50f
                )
                justifiedState.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        data.absenceState.stateTextColorRes
                    )
                )
                justifiedState.text = getString(data.absenceState.stateLabelRes)
                stateGroup.show()
            }
        }
    }

    private fun onClickRemoveFile() {
        // Only the confirm callback removes the file. The new attachment state then arrives
        // through checkFile.
        ManagerDialogFragment.showQuestion(
            R.drawable.ic_delete_question,
            getString(R.string.remove_attached_file_message),
            "",
            "",
            getString(R.string.cancel),
            this,
            {
                viewModel.removeFile()
            }
        )
    }

    private fun showSuccessDialog(message: String) {
        // The screen is popped first, and the banner is shown on the activity.
        this.popFragment()
        BannerDialogFragment.showSuccessBanner(requireContext(), message, activity = requireActivity())
    }

    private fun setAccessibilityForIcons() {
        setAccessibilityForCreateMessageIcon()
        setUpAccessibilityForAttachedFileIcons()
    }

    private fun setAccessibilityForCreateMessageIcon() {
        val accessibilityHelper = AccessibilityHelper()
        val iconAttach = accessibilityHelper.getScaledDrawableFromDrawableResId(
            requireContext(),
            R.drawable.ic_icon_plus_round
        )
        binding.btnAttachJustify.icon = iconAttach
        binding.btnAttachJustify.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
        // The attach button is marked selected after its scaled icon is set.
        binding.btnAttachJustify.isSelected = true

    }

    /**
     * This rescales whatever drawables the layout already put on the two attached-file views.
     */
    private fun setUpAccessibilityForAttachedFileIcons() {
        binding.itemFileAttached.ivAttach.setImageDrawable(
            AccessibilityHelper().getScaledDrawableFromDrawable(
                binding.root.context,
                binding.itemFileAttached.ivAttach.drawable
            )
        )
        binding.itemFileAttached.btnRemoveAttach.setImageDrawable(
            AccessibilityHelper().getScaledDrawableFromDrawable(
                binding.root.context,
                binding.itemFileAttached.btnRemoveAttach.drawable
            )
        )
    }

    private fun manageErrorViewTransition(errorViewTransition: JustifyAbsenceErrorViewTransition) {
        // Each error variant is mapped to the matching RepositoryFailure. Unauthorized and
        // RepositoryException carry their payload along.
        showError(
            repositoryFailure = when (errorViewTransition) {
                is JustifyAbsenceErrorViewTransition.OnNoInternetError -> RepositoryFailure.NoInternet
                is JustifyAbsenceErrorViewTransition.OnServerError -> RepositoryFailure.ServerError
                is JustifyAbsenceErrorViewTransition.OnUnathorizedError -> RepositoryFailure.Unauthorized(
                    errorViewTransition.error
                )
                is JustifyAbsenceErrorViewTransition.OnUnknownError -> RepositoryFailure.Unknown
                is JustifyAbsenceErrorViewTransition.OnRepositoryException -> RepositoryFailure.RepositoryException(
                    errorViewTransition.message
                )
            },
            message = getString(R.string.justify_absence_data_error),
            action = {
                if (viewModel.errorFromGetReasons) {
                    // The screen is left only when loading the reasons failed. A failed submit
                    // keeps the user on the form.
                    findNavController().popBackStack()
                }
            }
        )
    }

    private fun checkFile(attachmentState :  JustifyAbsenceAttachmentState){
        when(attachmentState){
            is JustifyAbsenceAttachmentState.KeepAttachment ->{
                // showAttachment returns Unit, which is non-null, so the empty state appears only
                // when fileName is null.
                if(attachmentState.fileName?.run {showAttachment(this) } == null){
                    showEmptyAttachment()
                }
            }
            is JustifyAbsenceAttachmentState.DeleteAttachment ->{
                showEmptyAttachment()
            }
            is JustifyAbsenceAttachmentState.NewAttachment ->{
                showAttachment(attachmentState.attachment.name)
            }
        }
    }

    private fun showAttachment(fileName : String) = with(binding){
        btnAttachJustify.hide()
        itemFileAttached.show()
        // Example: "nota.pdf" is shown as "NOTA.PDF", underlined from index 0 to its full length.
        val content = SpannableString(fileName.uppercase(Locale.getDefault()))
        content.setSpan(UnderlineSpan(), 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        itemFileAttached.tvFileName.text = content
    }

    private fun showEmptyAttachment() = with(binding){
        // The attachment row and the attach button are always shown one at a time.
        itemFileAttached.hide()
        btnAttachJustify.show()
    }
}
