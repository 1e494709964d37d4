/*
 * Lets the user write a reply to a conversation message, attach files and optionally send an
 * automatic translation of the text instead of the typed body. Reply and Translate states from
 * ReplyMessageViewModel update the message error, the attachment view and the translation switch,
 * while transitions open the file picker, close the screen on success or show errors. Translation
 * runs in two steps: ML Kit language identification sets the source language and text on
 * TranslateViewModel, and the translatedText observer writes the result into the translation
 * field. The updateOnSend and latestMessageFromUser fields tie this asynchronous chain to the send
 * button, so a reply waits for a fresh translation when the body changed since it was last
 * translated.
 */
package com.pelvovio.ced.newipasen.operations.comunications.replyMessage

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.mlkit.nl.languageid.IdentifiedLanguage
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.pelvovio.ced.commons_android.permission.PermissionCallback
import com.pelvovio.ced.commons_android.view.clickDisabled
import com.pelvovio.ced.commons_android.view.clickEnabled
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.base.baseDialog.ManagerDialogFragment
import com.pelvovio.ced.newipasen.databinding.ReplyMessageFragmentBinding
import com.pelvovio.ced.newipasen.translate.TranslateViewModel
import com.pelvovio.ced.newipasen.views.BannerDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReplyMessageFragment : BaseFragment<ReplyMessageViewState,
        ReplyMessageViewTransition>(), PermissionCallback {

    /**
     * Request code for the picker activity, checked in onActivityResult; storage permission
     * requests use READ_STORAGE_REQ_CODE instead.
     */
    private val PICKFILE_REQUEST_CODE = 100
    /**
     * Set by prepareReply when a new translation must finish before sending; the translatedText
     * observer consumes it, sends once and clears it.
     */
    private var updateOnSend: Boolean = false

    /**
     * Hands the Koin-provided reply view model to BaseFragment, which drives manageState and
     * manageTransition.
     */
    override val viewModel: ReplyMessageViewModel get() {
        return replyViewModel
    }

    private val replyViewModel: ReplyMessageViewModel by viewModel()
    private val translateViewModel: TranslateViewModel by viewModel()

    private val binding get() = _binding as ReplyMessageFragmentBinding
    private val args: ReplyMessageFragmentArgs by navArgs()

    /**
     * Passed unchanged to every replyMessage call; nothing in this class assigns it.
     */
    private var allowResponse = true

    private var selectedLanguage: String = "es"
    private var latestMessageFromUser: String = ""

    companion object {

        const val READ_STORAGE_REQ_CODE = 1
        const val ALPHA = 40
    }

    override fun getViewBinding(container: ViewGroup?): ReplyMessageFragmentBinding {
        return ReplyMessageFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun initViews() {
        hideMenu()
        showGenericToolbarBackArrow(binding.replyMessageToolbar.ivArrow)

        binding.replyMessageToolbar.toolbar.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), R.color.NavvarBackgroundColor)
        )

        binding.tilMessage.setHintTextAppearance(R.style.TextInputLayout_TextHint_SemiBold)
        binding.btnSend.text = getString(R.string.send)
        // The send button starts disabled and is enabled only by the text watcher once the body
        // has text.
        changeButton(false, ContextCompat.getColor(requireContext(), R.color.color_green_700))

        viewModel.clearStates()

        binding.replyMessageToolbar.toolbar.elevation = 30f
        binding.replyMessageToolbar.tvTitle.text = args.sender
        binding.btnAttachFile.text = getString(R.string.com_attach_file_btn_text)
        viewModel.loadCurrentLanguage()
    }

    override fun manageState(state: ReplyMessageViewState) {
        // Reply states carry the loading flag, the invalid-message flag and attachment changes.
        if (state is ReplyMessageViewState.Reply) {
            if (state.loading) showLoading() else dismissLoading()

            // The error is only ever set here, never cleared, so it stays visible until another
            // part of the view resets it.
            if (state.errorMessage) binding.tilMessage.error =
                getString(R.string.com_error_invalid_message)

            // With no removal index, a non-empty list replaces the shown attachments. With an
            // index, only that item is removed from the view. An empty list without an index
            // changes nothing.
            if (state.fileIndexToRemove == null && state.attachFileList.isNotEmpty()) {
                binding.cavAttchments.setFileList(state.attachFileList)
            } else {
                state.fileIndexToRemove?.let {
                    binding.cavAttchments.removeAttachment(it)
                }
            }
        } else if (state is ReplyMessageViewState.Translate) {
            if (state.loading) showLoading() else dismissLoading()
            // For Spanish the switch is hidden so translation cannot be turned on; for any other
            // language the translation target becomes Spanish.
            if (state.selectedLanguage == "es") {
                binding.swAutomaticTranslation.hide()
            } else {
                translateViewModel.targetLang.value = "es"
            }
        }
    }

    override fun manageTransition(transition: ReplyMessageViewTransition) {
        if (transition is ReplyMessageViewTransition.GoToFilePicker) {
            // Paired with onActivityResult, which calls setLogged(true) one second after the
            // picker returns.
            setLogged(false)
            startActivityForResult(transition.intent, PICKFILE_REQUEST_CODE)
        } else if (transition is ReplyMessageViewTransition.OnReplyOk) {
            // The banner needs the host activity, so it is skipped if the fragment is detached,
            // but the screen is still popped.
            activity?.let {
                BannerDialogFragment.showSuccessBanner(
                    requireContext(),
                    getString(R.string.reply_message_sent_success),
                    null,
                    it
                )
            }
            findNavController().popBackStack()
        } else {
            manageTransitionError(transition)
        }
    }

    private fun manageTransitionError(transition: ReplyMessageViewTransition) {
        var repositoryFailure: RepositoryFailure? = null
        // Attachment-exists and reply errors show their own dialog text; network, server,
        // authorization, exception and unknown cases become a RepositoryFailure shown with the
        // generic data error; any other transition does nothing.
        when (transition) {
            is ReplyMessageViewTransition.OnAttachedExist -> {
                showErrorDialog(getString(R.string.com_attach_already_exist_dialog_error))
            }
            is ReplyMessageViewTransition.OnReplyError -> {
                showErrorDialog(getString(R.string.auth_detail_sign_dialog_error))
            }
            is ReplyMessageViewTransition.OnNoInternetError -> {
                repositoryFailure = RepositoryFailure.NoInternet
            }
            is ReplyMessageViewTransition.OnServerError -> {
                repositoryFailure = RepositoryFailure.ServerError
            }
            is ReplyMessageViewTransition.OnUnauthorized -> {
                repositoryFailure =
                    RepositoryFailure.Unauthorized(transition.error)
            }
            is ReplyMessageViewTransition.OnRepositoryException -> {
                repositoryFailure =
                    RepositoryFailure.RepositoryException(transition.message)
            }
            is ReplyMessageViewTransition.OnUnknownError -> {
                repositoryFailure = RepositoryFailure.Unknown
            }
            else -> {}
        }
        repositoryFailure?.let {
            showError(it, getString(R.string.reply_msg_data_error))
        }
    }

    private fun changeButton(isEnable: Boolean, color: Int) {

        // The tint follows only isEnable, using the primary enabled or disabled colors.
        if (isEnable) {
            binding.btnSend.clickEnabled()
            binding.btnSend.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.ButtonPrimaryEnabledBackgroundColor
                )
            )
        } else {
            binding.btnSend.clickDisabled()
            binding.btnSend.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.ButtonPrimaryDisabledBackgroundColor
                )
            )
        }
    }

    override fun initListeners() {

        /** Detects whether the keyboard is open to adjust the invisible scroll spacer */
        view?.viewTreeObserver?.addOnGlobalLayoutListener {
            val r = Rect()
            view?.getWindowVisibleDisplayFrame(r)
            // The visible frame is compared with the whole view height: with a view 2000 px tall
            // and a frame 1200 px tall the keyboard is taken as open. A null view gives 0, so the
            // spacer is removed.
            val heightDiff = view?.height ?: 0
            //Si el teclado se muestra, el espaciador ocupa sitio (INVISIBLE); si no, se quita (GONE).
            if (heightDiff > r.height()) {
                binding.vInvisibleScroll.visibility = View.INVISIBLE
            } else {
                binding.vInvisibleScroll.visibility = View.GONE
            }
        }

        binding.cavAttchments.setOnRemoveItemListener {
            onClickRemoveAttached(it)
        }

        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The check uses the untrimmed text, so whitespace alone enables sending, while
                // the text actually sent is trimmed.
                if (s.toString().isNotEmpty()) {
                    changeButton(
                        true,
                        ContextCompat.getColor(requireContext(), R.color.color_green_700)
                    )
                } else {
                    changeButton(
                        false,
                        ContextCompat.getColor(requireContext(), R.color.color_green_700)
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Translating when focus leaves the body keeps the translation field current and records
        // which text it matches, letting prepareReply send without waiting.
        binding.etMessage.setOnFocusChangeListener { _, focused ->
            if (!focused) {
                if (isTranslationEnabled()) {
                    latestMessageFromUser = getTextFromBodyField()
                    translateText()
                }
            }
        }

        // Turning the switch on shows the translation section and translates the current body at
        // once.
        binding.swAutomaticTranslation.setOnCheckedChangeListener { _, isChecked ->
            showAutomaticTranslation(isChecked)
        }

        binding.btnAttachFile.setOnClickListener {
            // Runtime read-storage permission is requested only on API levels 23 to 30; older and
            // newer levels open the picker directly. A grant continues in onPermissionsGranted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                permissionsManager.request(READ_STORAGE_REQ_CODE, listOf(Manifest.permission.READ_EXTERNAL_STORAGE))
            } else {
                viewModel.openFilePicker()
            }
        }

        binding.btnSend.setOnClickListener {
            analyticsManager.trackScreen(
                screenParams =  "ipasen:listado_mensajes:responder_mensajes",
                level =  "ep_section_s3" ,
                elementType = "button",
                elementLocation =  "body",
                elementTitle =  "enviar_respuesta_mensaje",
                eventType = "en_click"
                )
            prepareReply()
        }

        // The observer is bound to the fragment's lifecycle. A successful result always replaces
        // the translation field, and sends the reply only when prepareReply asked for it.
        translateViewModel.translatedText.observe(this) {
            if (it.error != null) {
                // On error the pending flag is cleared, so a later translation result only
                // refreshes the field.
                updateOnSend = false
                showErrorDialog(getString(R.string.translate_detect_language_error))
            } else {
                setTranslatedText(it.result)
                if (updateOnSend) {
                    updateOnSend = false
                    viewModel.replyMessage(
                        args.conversationId,
                        args.messageId,
                        getTextFromTranslatedSubjectField(),
                        allowResponse
                    )
                }
            }
        }
    }

    private fun prepareReply() {
        // There are three paths: translation on with a changed body waits for a new translation
        // and sends from the observer; translation on with an unchanged body sends the existing
        // translation; translation off sends the trimmed body.
        if (isTranslationEnabled() && latestMessageFromUser != getTextFromBodyField()) {
            updateOnSend = true
            translateText()
        } else {
            viewModel.replyMessage(
                args.conversationId,
                args.messageId,
                if (isTranslationEnabled()) {
                    getTextFromTranslatedSubjectField()
                } else {
                    getTextFromBodyField()
                },
                allowResponse
            )
        }
    }

    private fun detectLanguageOfMessage(message: String) {
        // An empty body skips identification and writes the empty text into the translation field,
        // clearing it.
        if(message.isNotEmpty()){
            val languageIdentifier = LanguageIdentification.getClient()
            languageIdentifier.identifyLanguage(message)
                .addOnSuccessListener { languageCode ->
                    if (languageCode != "und") {
                        // The identifier client is closed on each completion path; in the
                        // fallback, closing happens in the complete listener.
                        languageIdentifier.close()
                        // The language is assigned directly while the text is posted, so the
                        // source language is already set when the posted text is delivered.
                        translateViewModel.sourceLang.value = languageCode
                        translateViewModel.sourceText.postValue(message)
                    } else {
                        languageIdentifier.identifyPossibleLanguages(message)
                            .addOnCompleteListener { languageIdentifier.close() }
                            .addOnSuccessListener { possibleLanguages ->
                                val possibleLanguagesCode = filterSupportedLanguages(possibleLanguages)
                                if (possibleLanguagesCode != null) {
                                    translateViewModel.sourceLang.value = possibleLanguagesCode
                                    translateViewModel.sourceText.postValue(message)
                                }else{
                                    // If no supported language is found, or identification fails,
                                    // the original message is copied into the translation field,
                                    // so a pending send goes out untranslated.
                                    showErrorDialog(getString(R.string.translate_detect_language_generic_error))
                                    setTranslatedText(message)
                                }
                            }
                            .addOnFailureListener { _ ->
                                showErrorDialog(getString(R.string.translate_detect_language_generic_error))
                                setTranslatedText(message)
                            }
                    }
                }
                .addOnFailureListener { _ ->
                    languageIdentifier.close()
                    showErrorDialog(getString(R.string.translate_detect_language_generic_error))
                    setTranslatedText(message)
                }
        }else{
            setTranslatedText(message)
        }
    }

    /**
     * Keeps candidates whose tag is in the supported list and picks the one with the highest
     * confidence. For example, fr 0.4, it 0.5 and en 0.3 give "fr", because "it" is not supported.
     * It returns null when no candidate is supported.
     */
    private fun filterSupportedLanguages(possibleLanguages: List<IdentifiedLanguage>): String? {
        val possibleLanguagesCode = possibleLanguages.filter {
            it.languageTag in getSupportedLanguagesList()
        }.maxByOrNull {
            it.confidence
        }?.languageTag
        return possibleLanguagesCode
    }

    private fun getSupportedLanguagesList(): List<String> {
        return listOf<String>("es","en","fr","ar","zh","ro","uk")
    }

    /**
     * A null result leaves the translation field unchanged.
     */
    private fun setTranslatedText(content: String?) {
        content?.let {
            binding.etAutomaticTranslation.setText(it)
        }
    }

    private fun getTextFromBodyField(): String {
        return binding.etMessage.text.toString().trim()
    }

    private fun getTextFromTranslatedSubjectField(): String {
        return binding.etAutomaticTranslation.text.toString().trim()
    }

    /**
     * The index is removed only from the dialog's positive callback; the view updates later
     * through a Reply state carrying fileIndexToRemove.
     */
    private fun onClickRemoveAttached(pos: Int) {
        val subtitle = getString(R.string.com_remove_attach_dialog_subtitle)
        val btnRight = getString(R.string.cancel)
        ManagerDialogFragment.showQuestion(R.drawable.ic_delete_question, subtitle, "",
            "", btnRight, this,
            { viewModel.removeFileFromList(pos) })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Restores the logged flag after one second for every result, including cancelled picks
        // and other request codes.
        Handler().postDelayed({
            setLogged(true)
        }, 1000)
        // Only a successful pick with non-null data is passed to the view model, which adds the
        // file to the list.
        if (requestCode == PICKFILE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            data?.let {
                viewModel.handleFileDataResult(it, requireContext())
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int) {
        when (requestCode) {
            // Only the storage request code opens the picker; a denied permission does nothing.
            READ_STORAGE_REQ_CODE -> {
                viewModel.openFilePicker()
            }
        }
    }

    override fun onPermissionsDenied(requestCode: Int) {
    }

    private fun translateText() {
        // Reads the current trimmed body each time, so the translation always reflects the latest
        // text.
        detectLanguageOfMessage((getTextFromBodyField()))
    }

    private fun isTranslationEnabled(): Boolean {
        return binding.swAutomaticTranslation.isChecked
    }

    private fun showAutomaticTranslation(automaticTranslationEnabled: Boolean) {
        if (automaticTranslationEnabled) {
            binding.clAutomaticTranslation.show()
            translateText()
        } else {
            // Hiding the section keeps its text; because sending checks the switch, the body is
            // used while the switch is off.
            binding.clAutomaticTranslation.hide()
        }
    }
}
