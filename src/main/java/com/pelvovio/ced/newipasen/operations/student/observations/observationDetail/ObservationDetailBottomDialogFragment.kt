/*
 * Shows one observation in a bottom sheet (subject, student, date, teacher and body) and offers
 * on-device translation and read-aloud of the body. initViews asks the view model for the language
 * settings and the navigation-arg observation; manageState fills the views from the Observation
 * state and, on a successful Translate state, creates the speech engine and enables the translate
 * button. A translate tap runs ML Kit language identification and passes the text to
 * TranslateViewModel; the translatedText observer caches the result on the entity and redraws
 * through setUpMessage. The observationDetail entity holds both bodies and the isTranslated flag
 * that the translate, speak and speech-language steps all read.
 */
package com.pelvovio.ced.newipasen.operations.student.observations.observationDetail

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.navArgs
import com.google.mlkit.nl.languageid.IdentifiedLanguage
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.pelvovio.ced.commons_android.getColorContrasted
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.setTextAppearanceStyle
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.CustomTabsManager
import com.pelvovio.ced.newipasen.base.bottomSheetDialog.BaseBottomSheetDialogFragment
import com.pelvovio.ced.newipasen.databinding.ObservationDetailFragmentBinding
import com.pelvovio.ced.newipasen.translate.TranslateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * The fragment is its own TextToSpeech init listener, so every engine it creates, including those
 * replaced after each translation, reports back through onInit.
 */
class ObservationDetailBottomDialogFragment : BaseBottomSheetDialogFragment<ObservationDetailViewState, ObservationDetailViewTransition>(),
    TextToSpeech.OnInitListener {



    override val viewModel
        get() = observationViewModel

    private val observationViewModel: ObservationDetailViewModel by viewModel()
    private val translateViewModel: TranslateViewModel by viewModel()
    private val args: ObservationDetailBottomDialogFragmentArgs by navArgs()
    private lateinit var tts: TextToSpeech

    /**
     * Fallback language: used when the Translate state carries none, and for the speech locale
     * when TranslateViewModel has no source or target value.
     */
    private var selectedLanguage = "es"
    private var observationDetail: ObservationDetailViewEntity? = null
    /**
     * True means the next speak tap starts speech; speakOut flips it on every tap.
     */
    private var isSpeaking: Boolean = true
    /**
     * Copied from each successful Translate state and cleared once automatic detection has
     * started.
     */
    private var translateAutomatically = false

    override fun getViewBinding(container: ViewGroup?): ObservationDetailFragmentBinding {
        return ObservationDetailFragmentBinding.inflate(layoutInflater, container, false)
    }

    private val binding
        get() = _binding as ObservationDetailFragmentBinding

    /**
     * The language request and setData produce the states handled in manageState; the close button
     * gets its accessible drawable and label here.
     */
    override fun initViews() {
        viewModel.loadCurrentLanguage()
        viewModel.setData(args.detail)
        initObservers()
        setWithNestedScroll(binding.clHeader, binding.clTutor, 40F)
        setAccessibilityToCloseButton()
    }

    override fun initListeners() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // Speech is stopped first. With no cached translation the text goes through detection and
        // translation; with one, the tap only switches between the cached translation and the
        // original.
        binding.tvTranslate.setOnClickListener {
            tts.stop()
            observationDetail?.let {
                if (it.translatedBody.isNullOrEmpty()) {
                    detectLanguageOfMessage(it.detail.orEmpty())
                } else {
                    setUpTranslationForMessage()
                }
            }
        }

        // Reads whichever body is on screen, following the entity's isTranslated flag.
        binding.ivSpeak.setOnClickListener {
            observationDetail?.let {
                if (it.isTranslated) {
                    speakOut(it.translatedBody.orEmpty())
                } else {
                    speakOut(it.detail.orEmpty())
                }
            }
        }
    }

    /**
     * Set up text view with CustomTabsIntent to open links within app
     * @param text [String]
     */
    private fun setUpTextViewWithCustomTabs(text: String) {
        val customTabsManager = CustomTabsManager()
        val tvText = binding.tvObservationDetail
        customTabsManager.setUpTextViewWithCustomTabs(requireContext(),
                        tvText,
                        text)
    }

    /**
     * Bind data
     */
    private fun setViewData(data: ObservationDetailViewEntity): ObservationDetailFragmentBinding {
        // Besides filling the views, this stores the entity in observationDetail, which every
        // later translate and speak step reads.
        return with(binding) {
            // The header takes the observation's color resource, and setTextColor picks a
            // contrasting color for the title and close icon over it.
            clHeader.backgroundTintList =  ColorStateList.valueOf(
                ContextCompat.getColor(
                    root.context,
                    data.color
                )
            )
            tvTitle.isSelected = true
            tvTitle.text = data.subject.orEmpty()
            tvStudent.text = args.student
            tvDate.text = data.date.orEmpty()
            tvTeacher.text = data.teacher.orEmpty()
            setUpTextViewWithCustomTabs(data.detail.orEmpty())
            observationDetail = data
            setTextColor(data.color)
            binding
        }
    }

    private fun setTextColor(code : Int) {
        with(binding) {
            val textColor : Int = this.root.context.getColorContrasted(code)
            tvTitle.setTextColor(textColor)
            ivClose.setColorFilter(textColor, PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Swaps the close icon for a scaled drawable and gives accessibility services the close
     * message as the node text.
     */
    private fun setAccessibilityToCloseButton() {
        with (binding) {
            ivClose.setImageDrawable(
                AccessibilityHelper().getScaledDrawableFromDrawableResId(
                    this.root.context,
                    R.drawable.ic_close_x
                )
            )
            ivClose.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfo
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.text = this@with.root.context?.getString(R.string.close_msg_option)
                }
            }
        }
    }

    override fun manageTransition(transition: ObservationDetailViewTransition) {

    }

    override fun manageState(state: ObservationDetailViewState) {
        when(state) {
            is ObservationDetailViewState.Observation -> {
                // A state with null data leaves the views unfilled.
                state.data?.run { setViewData(this) }
            }

            is ObservationDetailViewState.Translate -> {
                // Only a successful state creates the speech engine, sets the target language and
                // shows the translate button; a failed one leaves translation unavailable.
                if (state.success) {
                    selectedLanguage = state.selectedLanguage ?: "es"
                    // The engine first exists here, which is why onDestroy checks whether tts is
                    // initialized.
                    tts = TextToSpeech(binding.root.context, this)
                    translateViewModel.targetLang.value = selectedLanguage
                    translateAutomatically = state.automaticTranslationEnabled
                    binding.tvTranslate.show()
                    if (translateAutomatically) {
                        // Automatic translation uses the stored observation body, or an empty
                        // string if none has been stored.
                        detectLanguageOfMessage(observationDetail?.detail.orEmpty())
                        translateAutomatically = false
                    }
                }
            }

            else -> {

            }
        }
    }

    /**
     * Detection has two stages: identifyLanguage returns "und" when undetermined, and only then
     * are the possible languages ranked against the supported list. A detected code is written to
     * sourceLang and the text posted to sourceText; the outcome comes back through the
     * translatedText observer in initObservers.
     */
    private fun detectLanguageOfMessage(message: String) {
        val languageIdentifier =  LanguageIdentification.getClient()
        languageIdentifier.identifyLanguage(message)
            .addOnSuccessListener { languageCode ->
                if (languageCode != "und"){
                    // The identifier is closed on every path: here on success, in the completion
                    // listener of the fallback, and in the outer failure listener.
                    languageIdentifier.close()
                    translateViewModel.sourceLang.value = languageCode
                    translateViewModel.sourceText.postValue(message)
                } else {
                    languageIdentifier.identifyPossibleLanguages(message)
                        .addOnSuccessListener { possibleLanguagesList ->
                            if (!isAdded) return@addOnSuccessListener
                            val lang = filterSupportedLanguages(possibleLanguagesList)
                            if (lang != null) {
                                translateViewModel.sourceLang.value = lang
                                translateViewModel.sourceText.postValue(message)
                            } else {
                                // No supported candidate: an error dialog appears and the current
                                // text is redrawn unchanged.
                                showErrorDialog(getString(R.string.translate_detect_language_generic_error))
                                setUpMessage()
                            }
                        }
                        .addOnFailureListener {
                            if (!isAdded) return@addOnFailureListener
                            showErrorDialog(getString(R.string.translate_detect_language_generic_error))
                            setUpMessage()
                        }
                        .addOnCompleteListener { languageIdentifier.close() }
                }
            }
            .addOnFailureListener {
                languageIdentifier.close()
                if (!isAdded) return@addOnFailureListener
                // A failed identification puts the button label back to the translate prompt.
                binding.tvTranslate.text = requireContext().getString(R.string.translate_message)
            }
    }

    /**
     * Keeps candidates whose tag is supported and returns the most confident. For example, pt at
     * 0.6, es at 0.3 and en at 0.1 gives es, because pt is dropped. No match or an empty list
     * gives null.
     */
    private fun filterSupportedLanguages(possibleLanguages: List<IdentifiedLanguage>): String? {
        val supportedLanguages = getSupportedLanguagesList()
        return possibleLanguages.filter { supportedLanguages.contains(it.languageTag) }.maxByOrNull { it.confidence }?.languageTag
    }

    /**
     * Only the fallback ranking is limited to these tags; a language found directly by
     * identifyLanguage is used as is.
     */
    private fun getSupportedLanguagesList() = listOf(
        "es",
        "en",
        "fr",
        "ar",
        "zh",
        "ro",
        "uk"
    )

    private fun initObservers() {
        // The observer follows the fragment's lifecycle. An error shows a dialog. A non-empty
        // result is cached and flips isTranslated. An empty one only redraws. In every case a new
        // engine is built so onInit applies the locale for the text now shown.
        translateViewModel.translatedText.observe(this) {

            observationDetail?.let { translateEntity ->
                val text = translateEntity.detail.orEmpty()
                if (it.error != null) {
                    showErrorDialog(getString(R.string.translate_detect_language_error))
                } else {
                    if (!it.result.isNullOrEmpty()) {
                        translateEntity.translatedBody = it.result ?: text
                        translateEntity.isTranslated = !translateEntity.isTranslated
                    }
                    setUpMessage()
                }
                setNewTtsInstance()
            }
        }
    }

    // implements TextToSpeech.OnInitListener
    override fun onInit(status: Int) {
        // status can be either TextToSpeech.SUCCESS or TextToSpeech.ERROR.
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage returns LANG_AVAILABLE or higher when usable and negative codes for
            // missing data or an unsupported language. The speak icon is hidden either way, but an
            // error dialog appears only while a translation is displayed.
            if (setTtsLanguage() < TextToSpeech.LANG_AVAILABLE) {
                setSpeakIconVisibility(false,
                    if (observationDetail?.isTranslated == true) getString(R.string.translate_voice_generic_error) else "")
            }
            tts.setSpeechRate(1F); // set speech speed rate
        } else {
            setSpeakIconVisibility(false, getString(R.string.translate_voice_generic_error))
        }
    }

    /**
     * Uses the target language while the translation is shown and the source language otherwise,
     * each falling back to selectedLanguage. With no entity it reports LANG_NOT_SUPPORTED, so
     * onInit hides the icon.
     */
    private fun setTtsLanguage(): Int {
        return observationDetail?.let { observation ->
            if (observation.isTranslated) {
                tts.setLanguage(
                    Locale(translateViewModel.targetLang.value ?: selectedLanguage))
            } else {
                tts.setLanguage(
                    Locale(translateViewModel.sourceLang.value ?: selectedLanguage))
            }
        } ?: TextToSpeech.LANG_NOT_SUPPORTED
    }


    /**
     * An empty error string only changes visibility; any other text also opens the error dialog.
     */
    private fun setSpeakIconVisibility(show: Boolean, error: String = "") {
        with(binding) {
            if (show) ivSpeak.show() else ivSpeak.hide()
            if (error.isNotEmpty()) {
                showErrorDialog(error)
            }
        }
    }

    private fun setUpTranslationForMessage() {
        // When observationDetail is null the safe-call assignment is skipped, so nothing changes.
        observationDetail?.isTranslated = !(observationDetail?.isTranslated ?: true)
        setUpMessage()
    }

    /**
     * The translated branch needs both the flag and a non-empty cached translation; otherwise the
     * original body is shown. The speak icon is visible only in the translated branch.
     */
    private fun setUpMessage() {
        observationDetail?.let {
            if (it.isTranslated && !it.translatedBody.isNullOrEmpty()) {
                val text = it.translatedBody.orEmpty()
                setUpTextViewWithCustomTabs(text)
                binding.tvObservationDetail.setTextAppearanceStyle(R.style.TextView_Regular_Green_R16)
                binding.tvTranslate.text = requireContext().getString(R.string.translate_message_back)
                setSpeakIconVisibility(true)
                tts.stop()
            } else {
                it.detail?.let { detail -> setUpTextViewWithCustomTabs(detail) }
                binding.tvTranslate.text = requireContext().getString(R.string.translate_message)
                binding.tvObservationDetail.setTextAppearanceStyle(R.style.TextView_Regular_LightGray_R16)
                setSpeakIconVisibility(false)
            }
        }
    }

    override fun onDestroy() {
        // The TTS engine is only created once the translation state arrives
        if (::tts.isInitialized) {
            destroyTtsInstance()
        }
        super.onDestroy()
    }

    /**
     * Speech is stopped before shutdown, which releases the engine; after this the old instance
     * must not be used.
     */
    private fun destroyTtsInstance() {
        if (tts.isSpeaking) {
            tts.stop()
        }
        tts.shutdown()
    }

    /**
     * Replacing the engine makes onInit run again, so setTtsLanguage picks up the language that
     * has just changed.
     */
    private fun setNewTtsInstance() {
        destroyTtsInstance()
        tts = TextToSpeech(binding.root.context, this)
    }

    private fun speakOut(text: String) {
        // isSpeaking means the next tap starts speech, and a tap also starts speech when the engine
        // is no longer speaking, so taps alternate between speaking and stopping.
        if (isSpeaking || !tts.isSpeaking) {
            // HtmlCompat strips markup so the engine reads plain text, and QUEUE_FLUSH drops any
            // utterance still queued.
            tts.speak(
                HtmlCompat.fromHtml(
                    text,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                ).toString(), TextToSpeech.QUEUE_FLUSH, null, ""
            )
            isSpeaking = false
        } else {
            tts.stop()
            isSpeaking = true
        }
    }
}
