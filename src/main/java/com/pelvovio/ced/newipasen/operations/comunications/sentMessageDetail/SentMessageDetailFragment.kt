/*
 * Shows the detail of a sent message taken from the navigation arguments, and renders it only
 * after the view model delivers a student list. Translation runs in two passes through
 * TranslateViewModel. ML Kit language identification sets the source language and text for the
 * subject, and the translatedText observer stores the result and then starts the same pass for the
 * body. A TextToSpeech engine is rebuilt when translation preferences arrive and after each body
 * result, and it reads either the original or the translated text in the matching locale. The
 * fragment also handles delete and resend options, opening attachments (with a storage permission
 * on older Android), the gallery overlay and the receivers dialog.
 */
package com.pelvovio.ced.newipasen.operations.comunications.sentMessageDetail

import android.Manifest
import android.content.res.ColorStateList
import android.os.Build
import android.speech.tts.TextToSpeech
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.mlkit.nl.languageid.IdentifiedLanguage
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.getConversation.AttachmentFileBussines
import com.pelvovio.ced.domain.operations.comunications.getConversation.ConversationMessageBusiness
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.BackPressedListener
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.base.baseDialog.ManagerDialogFragment
import com.pelvovio.ced.newipasen.base.optionsDialog.OptionBottomSheetDialogFragment
import com.pelvovio.ced.newipasen.base.optionsDialog.OptionsViewEntity
import com.pelvovio.ced.newipasen.base.presentationExtensions.toUnderlinedSpannable
import com.pelvovio.ced.newipasen.databinding.SentMessageDetailFragmentBinding
import com.pelvovio.ced.newipasen.operations.comunications.gallery.GalleryFragment
import com.pelvovio.ced.newipasen.operations.comunications.gallery.GalleryViewEntity
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.SelectGreenMsgOption
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.SenderViewEntity
import com.pelvovio.ced.newipasen.operations.comunications.newMessage.toNewMessagePresentation
import com.pelvovio.ced.newipasen.operations.comunications.sentMessages.SentItemMessageViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import com.pelvovio.ced.newipasen.translate.TranslateViewModel
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SentMessageDetailFragment :
    BaseFragment<SentMessageDetailViewState, SentMessageDetailViewTransition>(),
    SelectGreenMsgOption,
    BackPressedListener,
    TextToSpeech.OnInitListener
{

    // BaseFragment reads the view model through this property, so the lazy delegate below is
    // created on first access.
    override val viewModel get() = viewModelDelegate

    private val viewModelDelegate: SentMessageDetailViewModel by lazy {
        getViewModel(SentMessageDetailViewModel::class)
    }

    // Holds sourceLang, targetLang, sourceText and translatedText; this fragment writes the first
    // three and observes the last in initObservers.
    private val translateViewModelDelegate: TranslateViewModel by lazy {
        getViewModel(TranslateViewModel::class)
    }

    private fun getTranslateViewModel() = translateViewModelDelegate

    // Casts the base class's _binding to the type that getViewBinding inflates, so it is only
    // usable while that binding exists.
    private fun getBinding() = _binding as SentMessageDetailFragmentBinding

    override fun getViewBinding(container: ViewGroup?): SentMessageDetailFragmentBinding {
        return SentMessageDetailFragmentBinding.inflate(layoutInflater, container, false)
    }

    private val args by navArgs<SentMessageDetailFragmentArgs>()

    private var senders: List<SenderViewEntity>? = null
    // Copy of the displayed message; its isTranslated, translatedSubject and translatedBody fields
    // are changed in place by the translation flow and read by setUpMessage and the speak button.
    private var messageSent: SentItemMessageViewEntity? = null
    // Set in onSelectFile and read again in onPermissionsGranted, which runs after the permission
    // prompt returns.
    private lateinit var attachementForDownload: AttachmentFileBussines
    // Stays 0 until checkArgs runs; it is passed to the receivers dialog.
    private var idConversation: Int = 0
    // Assigned in onOpenMsgDialog; the resend and delete callbacks dismiss it, so they rely on the
    // sheet having been opened first.
    private lateinit var options: OptionBottomSheetDialogFragment
    // True while a subject translation is pending; the observer uses it to decide whether an
    // incoming result is the subject or the body.
    private var translatingSubject = false
    // Copied from the Translate state and cleared once the automatic translation has started.
    private var translateAutomatically = false
    // Set to true only in onInit, when the engine started and accepted the chosen locale; speakOut
    // refuses to speak until then.
    private var isTtsInitialized = false
    // Created when a successful Translate state arrives and recreated after each body translation
    // result.
    private lateinit var tts: TextToSpeech
    // Preferred translation language, defaulting to "es"; it is also the locale fallback in
    // setTtsLanguage.
    private var selectedLanguage = "es"

    // Asks for the current language first, which leads to a Translate state, and registers
    // observers before requesting the student list, whose SentMessageDetal state triggers
    // checkArgs.
    override fun initViews() {
        viewModel.loadCurrentLanguage()
        initObservers()
        analyticsManager.trackScreen(
            "ipasen:listado_mensajes:detalle_mensajes_enviados",
            "ep_section_s3"
        )

        getBinding().toolbarView.apply {
            toolbar.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.NavvarBackgroundColor)
                )
            ivIcon.setImageResource(R.drawable.ic_info_banner)
            ivIcon.show()
        }
        hideMenu()
        viewModel.getStudentList()
        showGenericToolbarBackArrow(getBinding().toolbarView.ivArrow)
    }

    // Records which part is being translated, then starts language detection on it; a missing
    // message gives an empty string to detect.
    private fun translateText(
        subject:Boolean,
    ){
        translatingSubject = subject
        if (subject){
            detectLanguageOfMessage(messageSent?.subject ?: "")
        }else{
            detectLanguageOfMessage(messageSent?.body_message ?: "")
        }
    }

    // Runs each time a SentMessageDetal state carries a student list; when the navigation argument
    // has no message, nothing is shown or stored.
    private fun checkArgs(studentList: List<EnrollmentViewEntity>){
        //Obtenemos el mensaje a pintar
        args.message?.let { sentMessage ->
            messageSent = sentMessage
            senders = sentMessage.senders
            getBinding().mgvMessage.setData(analyticsManager, sentMessage, this, studentList)
            setReceiversCount(sentMessage.senders)
            idConversation = sentMessage.id
        }
    }

    // Fills the toolbar title with the receiver count, choosing the singular string when there is
    // exactly one receiver.
    private fun setReceiversCount(receivers: List<SenderViewEntity>) {
        getBinding().toolbarView.apply {
            tvTitle.text = if (receivers.size == 1) {
                getString(R.string.receivers_number_singular, receivers.size.toString())
            } else {
                getString(R.string.receivers_number, receivers.size.toString())
            }
            // Shows at most four receivers followed by "...", so six receivers give four names and
            // the marker. Each name is split on commas and the second part is kept, so "Surname,
            // Given" becomes " Given" with its leading space.
            tvSubtitle.text = receivers.joinToString(", ", limit = 4, truncated = "...") { sender ->
                val nameParts = sender.name.split(",")
                nameParts[1]
            }
            tvSubtitle.show()
        }
    }

    override fun manageState(state: SentMessageDetailViewState) {
        when (state) {
            is SentMessageDetailViewState.SentMessageDetal -> {
                // Loading visibility follows the state flag on every SentMessageDetal emission.
                if (state.loading) showLoading()
                else dismissLoading()
                state.studentList?.let { studentList ->
                    checkArgs(studentList)
                }

            }
            is SentMessageDetailViewState.Translate -> {
                if (state.success) {
                    // A null language from the state falls back to "es".
                    selectedLanguage = state.selectedLanguage ?: "es"
                    // The old engine is shut down only if one exists, because destroyTtsInstance
                    // uses tts directly.
                    if (::tts.isInitialized) destroyTtsInstance()
                    // The new engine calls onInit asynchronously, which sets the speech locale for
                    // the current message.
                    tts = TextToSpeech(getBinding().root.context, this)
                    getTranslateViewModel().targetLang.value = selectedLanguage
                    translateAutomatically = state.automaticTranslationEnabled
                    getBinding().tvTranslate.show()
                    // With automatic translation on, the subject pass starts immediately and the
                    // flag is cleared so it fires once per state.
                    if (translateAutomatically){
                        translateText(true)
                        translateAutomatically = false
                    }
                }
            }
        }
    }

    // Error transitions are turned into dialogs first; the when below then handles the non-error
    // transitions and ignores the rest.
    override fun manageTransition(transition: SentMessageDetailViewTransition) {
        handleRepositoryErrors(transition)
        when (transition) {
            is SentMessageDetailViewTransition.OnDeleteMessageSuccess -> {
                showSuccessDialog()
                // The badge is updated only when the transition carries a counter.
                transition.counter?.let { units -> updateBadge(units) }
            }
            is SentMessageDetailViewTransition.ShowSentMessageSenders -> {
                args.message?.let {
                    // Passes the conversation id and the receivers from the navigation argument as
                    // an array to the receivers bottom sheet.
                    findNavController().safeNavigate(SentMessageDetailFragmentDirections.actionSentMessageDetailFragmentToSentMessageSendersBottomSheetDialog(
                        idConversation,
                        it.senders.toTypedArray(),
                    ))
                }
            }
            else -> {}
        }
    }

    // Detection works in two steps. identifyLanguage returns the single best code, and when that
    // is undetermined, identifyPossibleLanguages is filtered against the supported list. On
    // success, sourceLang is set directly and sourceText is posted, and the client is closed on
    // each path.
    private fun detectLanguageOfMessage(text: String) {
        val languageIdentifier = LanguageIdentification.getClient()
        languageIdentifier.identifyLanguage(text)
            .addOnSuccessListener { languageCode ->
                if (languageCode != "und") {
                    getTranslateViewModel().sourceLang.value = languageCode
                    getTranslateViewModel().sourceText.postValue(text)
                    languageIdentifier.close()
                } else {
                    languageIdentifier.identifyPossibleLanguages(text)
                        .addOnSuccessListener { identifiedLanguages: List<IdentifiedLanguage> ->
                            val filteredLanguage = filterSupportedLanguages(identifiedLanguages)
                            // When no candidate is supported, an error dialog is shown and
                            // setUpMessage redraws the message from its current fields.
                            if (filteredLanguage != null) {
                                getTranslateViewModel().sourceLang.value = filteredLanguage
                                getTranslateViewModel().sourceText.postValue(text)
                            } else {
                                val errorMessage = getString(R.string.translate_detect_language_generic_error)
                                showErrorDialog(errorMessage)
                                setUpMessage()
                            }
                        }
                        .addOnFailureListener {
                            val errorMessage = getString(R.string.translate_detect_language_generic_error)
                            showErrorDialog(errorMessage)
                            setUpMessage()
                        }
                        .addOnCompleteListener { languageIdentifier.close() }
                }
            }
            .addOnFailureListener {
                val underlinedText = SpannableString(requireContext().getString(R.string.translate_message)).apply {
                    setSpan(UnderlineSpan(), 0, length, 0)
                }
                getBinding().tvTranslate.text = requireContext().getString(R.string.translate_message).toUnderlinedSpannable()
                languageIdentifier.close()
            }
    }

    // Keeps candidates whose tag is in the supported list and returns the most confident one. For
    // example, fr 0.4, de 0.5 and en 0.3 give "fr", because "de" is dropped. An empty or fully
    // unsupported list gives null.
    private fun filterSupportedLanguages(possibleLanguages: List<IdentifiedLanguage>): String? {
        val supportedLangs = getSupportedLanguagesList()
        val filteredList = possibleLanguages.filter { it.languageTag in supportedLangs }
        val highestConfidenceLang = filteredList.maxByOrNull { it.confidence }
        return highestConfidenceLang?.languageTag
    }


    private fun getSupportedLanguagesList(): List<String> {
        return listOf("es", "en", "fr", "ar", "zh","ro","uk")
    }

    // Maps the five error transitions to RepositoryFailure values; any other transition maps to
    // null and shows nothing. Every error uses the delete-failure message.
    private fun handleRepositoryErrors(transition: SentMessageDetailViewTransition) {
        val repositoryFailure = when (transition) {
            is SentMessageDetailViewTransition.ShowNoInternetError -> RepositoryFailure.NoInternet
            is SentMessageDetailViewTransition.ShowServerError -> RepositoryFailure.ServerError
            is SentMessageDetailViewTransition.ShowUnauthorizedError -> RepositoryFailure.Unauthorized(transition.error)
            is SentMessageDetailViewTransition.ShowUnknownError -> RepositoryFailure.Unknown
            is SentMessageDetailViewTransition.ShowExceptionError -> RepositoryFailure.RepositoryException(transition.message)
            else -> null
        }
        repositoryFailure?.let { showError(it, getString(R.string.delete_message_error)) }
    }

    // Switches between the cached translation and the original without a new request, then
    // redraws.
    private fun setUpTranslationForMessage() {
        messageSent?.let {
            it.isTranslated = !it.isTranslated
        }

        setUpMessage()
    }
    // Both the toolbar title and the info icon open the receivers list through the view model.
    override fun initListeners(){
        with(getBinding()){
            toolbarView.tvTitle.setOnClickListener {
                viewModel.goToSentMessageSenders()
            }
            toolbarView.ivIcon.setOnClickListener {
                viewModel.goToSentMessageSenders()
            }
            mgvMessage.listener = this@SentMessageDetailFragment
        }

        // If either cached translation is missing, a full subject-then-body translation starts;
        // otherwise the existing translation is toggled.
        getBinding().tvTranslate.setOnClickListener {
            messageSent?.let {
                if (it.translatedBody.isNullOrEmpty() || it.translatedSubject.isNullOrEmpty()) {
                    translateText(true)
                } else {
                    setUpTranslationForMessage()
                }
            }
        }
        // The text read aloud follows isTranslated, and setTtsLanguage picks the locale with the
        // same flag.
        getBinding().ivSpeak.setOnClickListener {
            messageSent?.let {
                if (it.isTranslated){
                    speakOut("${it.translatedSubject} ${it.translatedBody}")
                }else{
                    speakOut("${it.subject} ${it.body_message}")
                }
            }
        }
    }

    private fun showSuccessDialog() {
        val message = getString(R.string.delete_message_success)
        // Closing the success dialog pops this screen, since the message no longer exists.
        ManagerDialogFragment.showSucces("", message, "", this) {
            popFragment()
        }
    }

    private fun showAlertDialog(message: ConversationMessageBusiness?) {
        val infoMessage = getString(R.string.delete_message_confirm)
        val btnOk = getString(R.string.cancel)
        // The deletion runs only from the dialog's confirm callback.
        ManagerDialogFragment.showQuestion(
            R.drawable.ic_delete_question, infoMessage, "", "", btnOk, this, {
                deleteMessage(message)
            }
        )
    }

    private fun deleteMessage(message: ConversationMessageBusiness?) {
        viewModel.deleteMessage(message)
    }

    override fun onOpenMsgDialog(items: List<OptionsViewEntity>) {
        // The sheet is kept in a field so that the option callbacks can dismiss it.
        options = OptionBottomSheetDialogFragment.newInstance(items.toMutableList())
        options.show(parentFragmentManager, "")
    }

    override fun onSelectResendMsg(item: ConversationMessageBusiness?) {
        options.dismiss()
        // Opens the new-message screen prefilled from the navigation argument, with the boolean
        // argument set to true.
        findNavController().navigate(
            SentMessageDetailFragmentDirections.actionSentMessageDetailFragmentToNewMessageFragment(
                args.message?.toNewMessagePresentation(), true
            )
        )
    }

    override fun onDeleteReadMsg(item: ConversationMessageBusiness?) {
        options.dismiss()
        showAlertDialog(item)
    }

    // Copies the selected attachment. On Android 12 and above the viewer opens directly; on older
    // versions, write-storage permission is requested with code 101 and the flow continues in
    // onPermissionsGranted.
    override fun onSelectFile(item: AttachmentFileBussines?) {
        item?.let {
            attachementForDownload = AttachmentFileBussines(
                id = it.id,
                attachment_name = it.attachment_name,
                type = it.type,
                url = it.url,
            )
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            viewModel.goToPDFViewerFromSentMessageDetail(this, attachementForDownload)
        } else {
            permissionsManager.request(
                101,
                listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            )
        }
    }

    override fun onPermissionsGranted(requestCode: Int) {
        super.onPermissionsGranted(requestCode)
        // Opens the stored attachment for any granted request code.
        viewModel.goToPDFViewerFromSentMessageDetail(this, attachementForDownload)
    }

    override fun onPermissionsDenied(requestCode: Int) {
        val errorMsg = getString(R.string.permission_download_files_error)
        showErrorDialog(errorMsg)
    }

    // The gallery is added on top of this fragment rather than replacing it, which is why
    // onBackPressed looks for it.
    override fun onShowGallery(attachments: List<AttachmentFileBussines>?, token: String) {
        val galleryViewEntity = GalleryViewEntity(attachments!!)
        val gallery = galleryViewEntity.toGallery()
        addFragment(GalleryFragment.newInstance(gallery, token))
    }

    override fun onSelectImageFile(item: AttachmentFileBussines?) {
    }

    // With exactly two fragments in the activity, only a gallery in the second slot is removed,
    // and any other second fragment leaves back doing nothing. Any other fragment count pops this
    // screen.
    override fun onBackPressed() {
        val fraghments = activity?.supportFragmentManager?.fragments
        if (fraghments?.size == 2) {
            val targetFrag = fraghments[1]
            if (targetFrag is GalleryFragment) {
                removeAddedFragment(targetFrag)
            }
        } else {
            popFragment()
        }
    }

    // The translated texts are shown only when the flag is set and both translations are
    // non-empty. Otherwise the originals are shown and isTranslated is forced to false so the flag
    // matches what is on screen.
    private fun setUpMessage() {
        messageSent?.let {
            if (it.isTranslated && !it.translatedBody.isNullOrEmpty() && !it.translatedSubject.isNullOrEmpty()) {
                it.translatedBody?.let{body -> getBinding().mgvMessage.setUpTextViewWithCustomTabs(body) }
                getBinding().mgvMessage.setTextAppearance(true)
                it.translatedSubject?.let{sub -> getBinding().mgvMessage.setUpHeader(sub) }
                getBinding().mgvMessage.setSubjectAppearance(true)
                getBinding().tvTranslate.text = requireContext().getString(R.string.translate_message_back).toUnderlinedSpannable()
                setSpeakIconVisibility(true)
                // Stops any speech that was reading the original text.
                tts.stop()
            } else {
                getBinding().tvTranslate.text = requireContext().getString(R.string.translate_message).toUnderlinedSpannable()
                getBinding().mgvMessage.setUpTextViewWithCustomTabs(it.body_message)
                getBinding().mgvMessage.setTextAppearance(false)
                getBinding().mgvMessage.setUpHeader(it.subject)
                getBinding().mgvMessage.setSubjectAppearance(false)
                setSpeakIconVisibility(false)
                it.isTranslated = false
            }
        }
    }

    // Stops and releases the engine before the fragment goes, if one was ever created.
    override fun onDestroy() {
        if (::tts.isInitialized) {
            tts.stop()
            tts.shutdown()
        }
        super.onDestroy()
    }

    // Expects tts to be assigned; it stops speech only when something is playing, then releases
    // the engine.
    private fun destroyTtsInstance() {
        if (tts.isSpeaking) tts.stop()
        tts.shutdown()
    }

    // Recreating the engine makes onInit re-check the locale against the new source or target
    // language.
    private fun setNewTtsInstance() {
        destroyTtsInstance()
        tts = TextToSpeech(getBinding().root.context, this)
    }

    // The subject result is stored and the body pass is started. The body result is stored,
    // isTranslated is flipped (false to true on a first translation), and the message is redrawn.
    // Empty results leave the stored texts unchanged.
    private fun initObservers(){
        getTranslateViewModel().translatedText.observe(viewLifecycleOwner, { it ->
            messageSent?.let{ message ->
                if (translatingSubject){
                    if (it.error != null){
                        val errorMessage = getString(R.string.translate_detect_language_error)
                        showErrorDialog(errorMessage)
                    }else{
                        it.result?.let { translatedSubject ->
                            if (translatedSubject.isNotEmpty()) {
                                message.translatedSubject = translatedSubject
                            }
                        }
                        translateText(false)
                        translatingSubject = false
                    }
                }else{
                    if (it.error != null){
                        val errorMessage = getString(R.string.translate_detect_language_error)
                        showErrorDialog(errorMessage)
                    }else{
                        it.result?.let {translatedBody ->
                            if (translatedBody.isNotEmpty()) {
                                message.translatedBody = translatedBody
                                message.isTranslated = !message.isTranslated
                            }
                        }
                        setUpMessage()
                    }
                    // Runs after every body result, including errors, so the speech engine always
                    // matches the latest language values.
                    setNewTtsInstance()
                }
            }
        })
    }


    // HTML is stripped before speaking, and QUEUE_FLUSH replaces anything already being spoken. An
    // unsupported locale hides the speak icon and shows an error.
    private fun speakOut(message: String) {
        if (isTtsInitialized) {
            val result = setTtsLanguage()
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                setSpeakIconVisibility(false, getString(R.string.translate_voice_generic_error))
            } else {
                tts.speak(HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY).toString(), TextToSpeech.QUEUE_FLUSH, null, "")
            }
        } else {
            val errorMessage = getString(R.string.translate_detect_language_error)
            showErrorDialog(errorMessage)
        }
    }

    // For a translated message the target language is used, otherwise the detected source
    // language, falling back to selectedLanguage. For example, a translated message with target
    // "en" gives Locale("en").
    private fun setTtsLanguage(): Int {
        val targetLang = if (messageSent?.isTranslated == true) {
            getTranslateViewModel().targetLang.value ?: selectedLanguage
        } else {
            getTranslateViewModel().sourceLang.value ?: selectedLanguage
        }
        val locale = Locale(targetLang)
        return tts.setLanguage(locale)
    }


    // Shows or hides the speak icon and shows an error dialog only when a non-empty message is
    // given.
    private fun setSpeakIconVisibility(visible: Boolean, error: String = "") {
        getBinding().apply {
            if (visible){
                ivSpeak.show()
            }else{
                ivSpeak.hide()
            }
            if(error.isNotEmpty()) {
                showErrorDialog(error)
            }
        }
    }

    // Callback from the TextToSpeech constructor. On success it sets normal speech rate and checks
    // the locale; a missing or unsupported language, or a failed start, hides the speak icon with
    // an error.
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            tts.setSpeechRate(1.0f)
            val result = setTtsLanguage()
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                setSpeakIconVisibility(false, getString(R.string.translate_voice_generic_error))
            } else {
                isTtsInitialized = true
            }
        } else {
            setSpeakIconVisibility(false, getString(R.string.translate_voice_generic_error))
        }
    }

    companion object {
        const val ROTATE_0 = 0F
        const val ROTATE_180 = 180F
    }
}
