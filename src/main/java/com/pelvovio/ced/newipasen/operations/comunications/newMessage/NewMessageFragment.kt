/*
 * Builds a screen for composing a message: the user picks a related student, recipients and
 * attachments, types a subject and body, and can see an automatic translation into Spanish before
 * sending. The fragment renders states and one-shot transitions pushed by NewMessageViewModel and
 * forwards user actions back to it. Recipients are chosen in a RecipientsFragment that reports
 * back through viewModel::setRecipients. Translation takes two steps: ML Kit language
 * identification sets the source language and text on TranslateViewModel, and its translatedText
 * observer writes the result into the subject or body translation field. The flags
 * translatingSubject, updatedOnSwitch and updateOnSend chain a subject translation into a body
 * translation and, when sending, hold the send until the body result arrives.
 */
package com.pelvovio.ced.newipasen.operations.comunications.newMessage

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.mlkit.nl.languageid.IdentifiedLanguage
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.student.authorizations.getAuthDetail.AttachementBusiness
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.base.baseDialog.ManagerDialogFragment
import com.pelvovio.ced.newipasen.databinding.NewMessageFragmentBinding
import com.pelvovio.ced.newipasen.operations.comunications.recipients.CollectiveViewEntity
import com.pelvovio.ced.newipasen.operations.comunications.recipients.RecipientsFragment
import com.pelvovio.ced.newipasen.operations.comunications.recipients.RecipientsViewEntity
import com.pelvovio.ced.newipasen.translate.TranslateViewModel
import com.pelvovio.ced.newipasen.utils.setSwitchStyle
import com.pelvovio.ced.newipasen.views.BannerDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewMessageFragment : BaseFragment<NewMessageViewState, NewMessageViewTransition>() {

    override val viewModel: NewMessageViewModel by viewModel()
    private val translateViewModel: TranslateViewModel by viewModel()
    /**
     * Casts the shared _binding to the concrete type that getViewBinding inflates.
     */
    private val binding get() = _binding as NewMessageFragmentBinding
    /**
     * The three adapters are created in the setXRecycler methods during initViews; calls made
     * through ?. before that do nothing.
     */
    private var relatingToAdapter: RelatingToAdapter? = null
    private var recipientsAdapter: RecipientsAdapter? = null
    private var attachmentsAdapter: NewMessageAttachmentsAdapter? = null
    private val args: NewMessageFragmentArgs by navArgs()
    /**
     * Empty means no student is chosen yet. It controls the tvAddRecipients alpha, whether a new
     * selection clears the recipients, and the "enrollment" argument passed to RecipientsFragment.
     */
    private var currentStudentEnrollment = ""
    /**
     * Tells which field the next translation result belongs to: true for the subject and false for
     * the body. translateText sets it, and setTranslatedText and the observer read it.
     */
    private var translatingSubject = false
    /**
     * Set to false when the switch is turned on, so that the first subject result chains one body
     * translation. It is then set to true, so later focus-driven subject translations do not also
     * retranslate the body.
     */
    private var updatedOnSwitch = false
    /**
     * True while a send is waiting for fresh translations; the observer sends once the body result
     * arrives.
     */
    private var updateOnSend = false
    private var selectedLanguage = "es"
    /**
     * Subject and body text captured on focus loss. prepareMessage compares them with the current
     * fields to decide whether the translation panel is still current.
     */
    private var latestSubjectFromUser = ""
    private var latestMessageFromUser = ""

    override fun getViewBinding(container: ViewGroup?): NewMessageFragmentBinding {
        return NewMessageFragmentBinding.inflate(layoutInflater, container, false)
    }

    /**
     * The recyclers are set up before any data is applied, because the adapter calls use ?. and
     * would silently drop data pushed earlier.
     */
    override fun initViews() {
        // A resend logs a click event, while a new message logs only a screen view.
        if (args.isResend) {
            analyticsManager.trackScreen(
                screenParams = "ipasen:listado_mensajes:reenviar_mensajes",
                level = "ep_section_s3",
                elementType = "button",
                elementLocation = "body",
                elementTitle = "reenviar_mensaje",
                eventType = "en_click"
            )
        } else {
            analyticsManager.trackScreen(
                screenParams = "ipasen:listado_mensajes:nuevo_mensaje",
                level = "ep_section_s3"
            )
        }

        // A given enrollment fixes the student, so the picker row is hidden. Because
        // currentStudentEnrollment is already non-empty, tvAddRecipients becomes enabled once the
        // relating-to data arrives.
        args.enrollment?.let {
            currentStudentEnrollment = it
            binding.llRelationgTo.hide()
        } ?: run {
            binding.llRelationgTo.show()
        }
        hideMenu()
        showGenericToolbarBackArrow(binding.toolbar.ivArrow)
        binding.toolbar.tvTitle.text = getString(R.string.new_message)
        binding.toolbar.toolbar.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.NavvarBackgroundColor)
        )
        binding.toolbar.toolbar.elevation = 30F
        binding.swAutomaticTranslation.setSwitchStyle()
        setRelatingToRecycler()
        setRecipientsRecycler()
        setAttachmentsRecycler()
        viewModel.getRelatingTo()
        // A message passed for resending pre-fills the subject, the body and the attachments.
        args.message?.let { renderFields(it) }
        setHintTextAppearanceFields()
        // When the view is recreated, the adapters are new, so recipients and attachments already
        // held in the view model are applied again.
        refreshAttachmentsFromBackground()
        refreshRecipientsFromBackground()
        // Produces a Translate state, which manageState uses to show or hide the translation
        // switch.
        viewModel.loadCurrentLanguage()
    }

    /**
     * setRecipientsData keeps only the collectives that have selected users. An empty list leaves
     * the adapter as it is.
     */
    private fun refreshRecipientsFromBackground() {
        with(viewModel.stateRecipients.data) {
            if (this.isNotEmpty()) setRecipientsData(this)
        }
    }

    /**
     * Wraps each stored file name in AttachementBusiness. An empty list skips the update.
     */
    private fun refreshAttachmentsFromBackground() {
        with(viewModel.stateAttachments.attachmentsNameList) {
            if (this.isNotEmpty()) this.map { AttachementBusiness(it) }
                .let(::setAttachmentData)
        }
    }

    private fun setHintTextAppearanceFields() {
        binding.apply {
            textInputMessage.setHintTextAppearance(R.style.TextInputLayout_TextHint_SemiBold)
            textInputSubject.setHintTextAppearance(R.style.TextInputLayout_TextHint_SemiBold)
        }
    }

    /**
     * Subject and body may be prefilled from a resent message. The body is HTML, so it is rendered
     * as styled text. On API 24+ it uses compact mode, and on older versions it uses the
     * single-argument overload. The attachments are then handed to the view model, and its name
     * list is rebuilt.
     */
    @Suppress("DEPRECATION")
    private fun renderFields(message: NewMessageViewEntity) {
        binding.etSubject.setText(message.subject)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.etMessage.setText(Html.fromHtml(message.body_message, Html.FROM_HTML_MODE_COMPACT))
        } else {
            binding.etMessage.setText(Html.fromHtml(message.body_message))
        }
        viewModel.setResentAttachments(message.attachments)
        viewModel.refreshAttachmentsNameList()
    }

    override fun manageState(state: NewMessageViewState) {
        when (state) {
            is NewMessageViewState.NewMessage -> {
                if (state.loading) showLoading() else dismissLoading()
                // An empty student list leaves the relating-to adapter untouched.
                if (state.relatedStudents.isNotEmpty()) setRelatingToData(state.relatedStudents)
            }

            is NewMessageViewState.Recipients ->
                setRecipientsData(state.data)

            is NewMessageViewState.MessageAttachments -> {
                // The stored name list is preferred. If it is empty, rows come from the attachment
                // objects' names; for example, an empty list plus two attachments gives two rows.
                if (state.attachmentsNameList.isNotEmpty()) {
                    setAttachmentData(state.attachmentsNameList.map { AttachementBusiness(it) })
                } else {
                    setAttachmentData(state.attachments.map { AttachementBusiness(it.name) })
                }
            }

            is NewMessageViewState.Translate -> {
                if (state.loading) {
                    showLoading()
                } else {
                    dismissLoading()
                }
                // If the current language is Spanish, the switch is hidden. Otherwise the target
                // language is fixed to "es", so every translation goes into Spanish.
                if (state.selectedLanguage == "es") {
                    binding.swAutomaticTranslation.hide()
                } else {
                    translateViewModel.targetLang.value = "es"
                }

            }
        }

    }

    private fun setRelatingToRecycler() {
        binding.rvRelatingTo.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        relatingToAdapter = RelatingToAdapter(::onClickRelatingItem)
        binding.rvRelatingTo.adapter = relatingToAdapter
    }

    private fun setRecipientsRecycler() {
        binding.rvRecipients.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recipientsAdapter = RecipientsAdapter(::onClickRecipientItem, ::onClickRemoveRecipient)
        binding.rvRecipients.adapter = recipientsAdapter
    }

    private fun setAttachmentsRecycler() {
        binding.rvAttachments.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        attachmentsAdapter = NewMessageAttachmentsAdapter(::onClickRemoveAttachment)
        binding.rvAttachments.adapter = attachmentsAdapter
    }

    /**
     * The same index removes the entry from both the adapter and the view model's file list, so
     * both must keep the same order. Nothing is removed unless the dialog is confirmed.
     */
    private fun onClickRemoveAttachment(indexOfElementToRemove: Int) {
        ManagerDialogFragment.showQuestion(R.drawable.ic_delete_question,
            title = getString(R.string.com_remove_attach_dialog_subtitle),
            subtitle = "",
            buttonText = "",
            buttonCancelText = getString(R.string.cancel),
            fragment = this,
            onButtonClick = {
                attachmentsAdapter?.removeAttachment(indexOfElementToRemove)
                viewModel.removeFileFromList(indexOfElementToRemove)
            })

    }

    /**
     * Choosing a different student clears the recipients in both the view model and the adapter.
     * Choosing the same student again keeps them. Setting alpha to 1.0 enables tvAddRecipients,
     * whose click listener tests for 0.5.
     */
    private fun onClickRelatingItem(relatedStudentViewEntity: RelatedStudentViewEntity) {
        viewModel.setRelatedStudent(relatedStudentViewEntity)

        if (currentStudentEnrollment != relatedStudentViewEntity.enrollment) {
            viewModel.clearRecipients()
            recipientsAdapter?.clearData()
        }
        currentStudentEnrollment = relatedStudentViewEntity.enrollment

        binding.tvAddRecipients.alpha = 1.0f
    }

    private fun onClickRecipientItem(collectiveViewEntity: CollectiveViewEntity) {
        viewModel.goToRecipients(collectiveViewEntity.id_collective)
    }

    private fun onClickRemoveRecipient(collectiveViewEntity: CollectiveViewEntity) {
        viewModel.removeRecipient(collectiveViewEntity)
    }

    /**
     * An alpha of 0.5 marks "no student selected" for the tvAddRecipients click listener.
     */
    private fun setRelatingToData(relatedStudents: List<RelatedStudentViewEntity>) {
        relatingToAdapter?.updateData(relatedStudents)

        if (currentStudentEnrollment.isNotEmpty())
            binding.tvAddRecipients.alpha = 1.0f
        else
            binding.tvAddRecipients.alpha = 0.5f

        // Si solo tiene un Alumno con el que relacionar el mensaje, lo seleccionamos automáticamente
        if (relatedStudents.size == 1 && currentStudentEnrollment.isEmpty()) {
            onClickRelatingItem(relatedStudents[0])
        }
    }

    /**
     * Only collectives with at least one selected user are shown. For example, three collectives
     * where only one has a selected user give one row.
     */
    private fun setRecipientsData(recipientList: List<CollectiveViewEntity>) {

        val userList = recipientList.filter { collective -> collective.users.any { it.isSelected } }
        recipientsAdapter?.updateData(userList)
    }

    private fun setAttachmentData(attachments: List<AttachementBusiness>) {
        attachmentsAdapter?.setData(attachments)
    }

    /**
     * Every transition passes through both error handlers first. Each handler ignores types it
     * does not know, so the when below sees every transition.
     */
    override fun manageTransition(transition: NewMessageViewTransition) {
        handleRepositoryErrors(transition)
        handleValidationsErrors(transition)
        when (transition) {
            is NewMessageViewTransition.ShowSuccessSentMessage -> {
                BannerDialogFragment.showSuccessBanner(
                    context = requireContext(),
                    message = getString(R.string.new_message_sent_success),
                    activity = requireActivity()
                )
                // The success banner is shown before popping back to the previous destination.
                comeBack()
            }

            is NewMessageViewTransition.FileExists -> {
                showErrorDialog(getString(R.string.file_exists_message_error))
            }

            is NewMessageViewTransition.OpenChooser -> {
                // setLogged(false) is called before leaving for the chooser. onActivityResult sets
                // it back to true after a one-second delay.
                setLogged(false)
                startActivityForResult(
                    Intent.createChooser(transition.intent, null), PICK_FILE_REQUEST_CODE
                )
            }

            is NewMessageViewTransition.OnGoToRecipients -> {
                // Passes the current enrollment, the full recipient data so earlier selections
                // carry over, and the collective id from the transition.
                val recipientsArgs = Bundle().apply {
                    putString("enrollment", currentStudentEnrollment)
                    putParcelable(
                        "recipients", RecipientsViewEntity(viewModel.stateRecipients.data)
                    )
                    putString("idCollective", transition.idCollective)
                }

                // The recipients chosen in the child fragment come back through
                // viewModel::setRecipients, which updates stateRecipients.
                val recipientFragment = RecipientsFragment.newInstance(viewModel::setRecipients)

                recipientFragment.arguments = recipientsArgs
                addFragment(recipientFragment)
            }
            else -> {}
        }
    }

    /**
     * Empty-field errors appear on the TextInputLayouts. The text watchers clear them as soon as
     * the field has text.
     */
    private fun handleValidationsErrors(transition: NewMessageViewTransition) {
        when (transition) {
            is NewMessageViewTransition.MessageEmpty -> {
                binding.textInputMessage.error = getString(R.string.message_empty_error)
            }

            is NewMessageViewTransition.SubjectEmpty -> {
                binding.textInputSubject.error = getString(R.string.subject_empty_error)
            }

            is NewMessageViewTransition.ReceiversEmpty -> {
                showErrorDialog(getString(R.string.receivers_empty_error))
            }

            else -> {}
        }
    }

    /**
     * Maps each error transition to a RepositoryFailure. Any other transition gives null, and then
     * nothing is shown.
     */
    private fun handleRepositoryErrors(transition: NewMessageViewTransition) {
        val failure = when (transition) {
            is NewMessageViewTransition.ShowNoInternetError -> RepositoryFailure.NoInternet
            is NewMessageViewTransition.ShowServerError -> RepositoryFailure.ServerError
            is NewMessageViewTransition.ShowUnauthorizedError -> RepositoryFailure.Unauthorized(
                transition.error
            )

            is NewMessageViewTransition.ShowUnknownError -> RepositoryFailure.Unknown
            is NewMessageViewTransition.ShowExceptionError -> RepositoryFailure.RepositoryException(
                transition.message
            )

            else -> null
        }
        failure?.let {
            showError(it, getString(R.string.new_msg_data_error))
        }
    }

    /**
     * Errors are only cleared here. Emptying a field again does not bring the error back until the
     * next validation.
     */
    private fun initTextChangedListeners() {
        binding.apply {
            etSubject.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    if (etSubject.text.toString().isNotEmpty()) {
                        textInputSubject.error = null
                    }
                }
            })
            etMessage.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    if (etMessage.text.toString().isNotEmpty()) {
                        textInputMessage.error = null
                    }
                }
            })
            // On focus loss with translation on, the source text is recorded and translated.
            // prepareMessage later compares against this recorded text.
            etSubject.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus.not() && isTranslationEnabled()) {
                    latestSubjectFromUser = getTextFromSubjectField()
                    translateText(true)
                }
            }
            etMessage.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus.not() && isTranslationEnabled()) {
                    latestMessageFromUser = getTextFromBodyField()
                    translateText(false)
                }
            }
            swAutomaticTranslation
                .setOnCheckedChangeListener { _, isChecked ->
                    showAutomaticTranslation(isChecked)
                }
        }
    }

    /**
     * translatingSubject is set before detection starts, so the asynchronous result lands in the
     * matching field.
     */
    private fun translateText(useSubject: Boolean) {
        translatingSubject = useSubject
        if (useSubject) {
            detectLanguageOfMessage(getTextFromSubjectField())
        } else {
            detectLanguageOfMessage(getTextFromBodyField())
        }
    }

    private fun initActionListeners() {
        binding.tvAttachButtonText.setOnClickListener {
            analyticsManager.trackScreen(
                screenParams = "ipasen:listado_mensajes:nuevo_mensaje",
                level = "ep_section_s3",
                elementType = "button",
                elementLocation = "body",
                elementTitle = "adjuntar_archivos",
                eventType = "en_click"
            )
            // On Android 12 and later the picker opens directly. Older versions first request
            // storage permissions, and the outcome arrives in onPermissionsGranted or
            // onPermissionsDenied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                viewModel.openFilePicker()
            } else {
                permissionsManager.request(
                    STORAGE_PERMISSION,
                    listOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            }
        }
        binding.tvAddRecipients.setOnClickListener {
            // The view's alpha serves as the enabled flag. 0.5 means no student is selected yet.
            if (binding.tvAddRecipients.alpha == 0.5f) {
                showErrorDialog(getString(R.string.no_student_selected_error))
            } else {
                viewModel.goToRecipients()
            }
        }
        binding.btnSend.setOnClickListener {
            analyticsManager.trackScreen(
                screenParams = "ipasen:listado_mensajes:nuevo_mensaje",
                level = "ep_section_s3",
                elementType = "button",
                elementLocation = "body",
                elementTitle = "enviar_mensaje",
                eventType = "en_click"
            )
            prepareMessage()
        }
    }

    /**
     * For a resend, idMessage is the original message id, or 0 if there is no message. A new
     * message always sends 0.
     */
    private fun prepareMessage() {
        if (isTranslationEnabled().not()) {
            viewModel.prepareMessage(
                subject = getTextFromSubjectField(),
                body = getTextFromBodyField(),
                idMessage = if (args.isResend) args.message?.id ?: 0 else 0
            )
        } else {
            // The translated fields are trusted only if neither source field has changed since its
            // last focus loss. Otherwise, an empty field is sent as is so validation reports it;
            // if both have text, both are translated again and the send happens in the observer
            // once the body result arrives.
            if (latestSubjectFromUser == getTextFromSubjectField() && latestMessageFromUser == getTextFromBodyField()) {
                viewModel.prepareMessage(
                    subject = getTextFromTranslatedSubjectField(),
                    body = getTextFromTranslatedBodyField(),
                    idMessage = if (args.isResend) args.message?.id ?: 0 else 0
                )
            } else if (getTextFromSubjectField().isEmpty() || getTextFromBodyField().isEmpty()) {
                viewModel.prepareMessage(
                    subject = getTextFromSubjectField(),
                    body = getTextFromBodyField(),
                    idMessage = if (args.isResend) args.message?.id ?: 0 else 0
                )
            } else {
                // This is cleared when a body result arrives while sending or when a translation
                // error arrives.
                updateOnSend = true
                translateText(true)
            }
        }
    }

    /**
     * Both source getters trim the text, so a whitespace-only field counts as empty for validation
     * and for the comparisons in prepareMessage.
     */
    private fun getTextFromSubjectField(): String {
        return binding.etSubject.text.toString().trim()

    }

    private fun getTextFromBodyField(): String {
        return binding.etMessage.text.toString().trim()

    }

    /**
     * Read when translation is on and the fields are current, or after the chained translation
     * finishes.
     */
    private fun getTextFromTranslatedSubjectField(): String {
        return binding.etSubjectAutomaticTranslation.text.toString().trim()

    }

    private fun getTextFromTranslatedBodyField(): String {
        return binding.etMessageAutomaticTranslation.text.toString().trim()
    }

    override fun initListeners() {
        // Shows the spacer view while the keyboard takes part of the screen
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val rect = Rect()
                view?.getWindowVisibleDisplayFrame(rect)
                // If the view is taller than the visible window frame, something such as the
                // keyboard covers part of it. INVISIBLE keeps the spacer's room, while GONE
                // removes it.
                if ((view?.height ?: 0) > rect.height()) {
                    binding.vInvisibleScroll.visibility = View.INVISIBLE
                } else {
                    binding.vInvisibleScroll.visibility = View.GONE
                }
            }
        }
        view?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
        initTextChangedListeners()
        initActionListeners()
        // Handles every translation result. Trace of a send: updateOnSend is true and the subject
        // result arrives, so the body is translated; when the body result arrives, the flag is
        // cleared and the translated fields are sent.
        translateViewModel.translatedText.observe(this) { translated ->
            when (translated.error == null) {
                false -> {
                    // Any translation error drops the pending send, so the user has to press send
                    // again.
                    updateOnSend = false
                    showErrorDialog(getString(R.string.translate_detect_language_error))
                }
                true -> {
                    setTranslatedText(translated.result)
                    // After the switch is turned on, the subject result chains one body
                    // translation, filling both panels.
                    if (updatedOnSwitch.not() && translatingSubject) {
                        translateText(false)
                        updatedOnSwitch = true
                    }
                    if (updateOnSend) {
                        if (translatingSubject) {
                            translateText(false)
                        } else {
                            updateOnSend = false
                            viewModel.prepareMessage(
                                subject = getTextFromTranslatedSubjectField(),
                                body = getTextFromTranslatedBodyField(),
                                idMessage = if (args.isResend) args.message?.id ?: 0 else 0
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The logged flag is restored for every result. The file is passed on only for a
        // successful picker result that carries data.
        Handler().postDelayed({ setLogged(true) }, 1000)
        if (requestCode == PICK_FILE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            viewModel.handleFileDataResult(data, requireContext())
        }
    }

    override fun onPermissionsGranted(requestCode: Int) {
        if (requestCode == STORAGE_PERMISSION) {
            viewModel.openFilePicker()
        }
    }

    override fun onPermissionsDenied(requestCode: Int) {
        if (requestCode == STORAGE_PERMISSION) {
            showErrorDialog(getString(R.string.permission_attachment_files_error))
        }
    }

    private fun comeBack() = findNavController().popBackStack()

    /**
     * An empty message skips detection and puts empty text into the target field. If the language
     * cannot be detected, the original text is copied into the translation field, so a send uses
     * untranslated text.
     */
    private fun detectLanguageOfMessage(message: String) {
        if (message.isNotEmpty()) {
            val client = LanguageIdentification.getClient()
            client.identifyLanguage(message)
                .addOnSuccessListener { languageCode ->
                    if (languageCode != "und") {
                        // The client is closed exactly once on each path: here, in the failure
                        // listener, or in the completion listener of the second query.
                        client.close()
                        // sourceLang is set at once and sourceText is posted, so the new language
                        // is already in place when the posted text is delivered.
                        translateViewModel.sourceLang.value = languageCode
                        translateViewModel.sourceText.postValue(message)
                    } else {
                        // ML Kit returns "und" when it cannot determine the language. The ranked
                        // list of candidates is then used instead.
                        client.identifyPossibleLanguages(message)
                            .addOnCompleteListener { client.close() }
                            .addOnSuccessListener { identifiedLanguages ->
                                val supportedLanguagePrediction = filterSupportedLanguages(
                                    identifiedLanguages
                                )
                                if (supportedLanguagePrediction != null) {
                                    translateViewModel.sourceLang.value = supportedLanguagePrediction
                                    translateViewModel.sourceText.postValue(message)
                                } else {
                                    showErrorDialog(getString(R.string.translate_detect_language_generic_error))
                                    setTranslatedText(message)
                                }
                            }
                            .addOnFailureListener {
                                showErrorDialog(getString(R.string.translate_detect_language_generic_error))
                                setTranslatedText(message)
                            }
                    }

                }
                .addOnFailureListener {
                    client.close()
                    showErrorDialog(getString(R.string.translate_detect_language_generic_error))
                    setTranslatedText(message)
                }
        } else {
            setTranslatedText(message)
        }

    }

    /**
     * Keeps only the supported tags and returns the most confident one. For example, en 0.4, pt
     * 0.5 and fr 0.1 give "en" because pt is not supported. Returns null when no candidate is
     * supported.
     */
    private fun filterSupportedLanguages(possibleLanguages: List<IdentifiedLanguage>): String? {
        val supportedLanguages = getSupportedLanguagesList()
        return possibleLanguages
            .filter { supportedLanguages.contains(it.languageTag) }
            .maxByOrNull { it.confidence }
            ?.languageTag
    }

    /**
     * This list only limits the fallback candidates. A language returned directly by
     * identifyLanguage is used without this check.
     */
    private fun getSupportedLanguagesList(): List<String> {
        return listOf(
            "es",
            "en",
            "fr",
            "ar",
            "zh",
            "ro",
            "uk"
        )
    }

    /**
     * Turning the switch on resets updatedOnSwitch and translates the subject, and the observer
     * then chains the body. Turning it off only hides the panel, and the translated fields keep
     * their text.
     */
    private fun showAutomaticTranslation(showAutomaticTranslation: Boolean) {
        if (showAutomaticTranslation) {
            binding.clAutomaticTranslation.show()
            updatedOnSwitch = false
            translateText(true)
        } else {
            binding.clAutomaticTranslation.hide()
        }
    }

    /**
     * A null result leaves both translation fields unchanged.
     */
    private fun setTranslatedText(text: String?) {
        text?.let {
            if (translatingSubject) {
                binding.etSubjectAutomaticTranslation.setText(text)
            } else {
                binding.etMessageAutomaticTranslation.setText(text)
            }
        }
    }

    /**
     * Whether translation is on is read from the switch state each time rather than stored
     * separately.
     */
    private fun isTranslationEnabled(): Boolean {
        return binding.swAutomaticTranslation.isChecked
    }

    /**
     * These request codes tell the file-picker result apart from the storage-permission callbacks.
     */
    companion object {
        const val PICK_FILE_REQUEST_CODE = 100
        const val STORAGE_PERMISSION = 101
    }
}
