/*
 * Shows one conversation's messages in a RecyclerView and lets the user reply, resend, delete,
 * tag, mark, translate and hear messages, and open their attachments. initViews starts the
 * text-to-speech engine and asks the view model for language and enrollment data. The first
 * Conversation state that carries a student list builds the adapter, wires the recycler, loads the
 * messages and subscribes to the view model's LiveData. The adapter reports list changes through
 * whenListIsUpdated, which drives loading, empty state and automatic translation. User actions
 * from option sheets become view model calls, and their results come back as transitions to
 * manageTransition; studentList, itemToDelete and currentIdMessage carry state between these
 * steps.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getConversation

import android.content.res.ColorStateList
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.speech.tts.TextToSpeech
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.commons_android.shadow
import com.pelvovio.ced.commons_android.view.hide
import com.pelvovio.ced.commons_android.view.show
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.getConversation.AttachmentFileBussines
import com.pelvovio.ced.domain.operations.comunications.getConversation.ConversationMessageBusiness
import com.pelvovio.ced.domain.operations.comunications.getConversation.ErrorStateBusiness
import com.pelvovio.ced.newipasen.R
import com.pelvovio.ced.newipasen.base.AccessibilityHelper
import com.pelvovio.ced.newipasen.base.BaseFragment
import com.pelvovio.ced.newipasen.base.baseDialog.ManagerDialogFragment
import com.pelvovio.ced.newipasen.base.optionsDialog.OptionBottomSheetDialogFragment
import com.pelvovio.ced.newipasen.base.optionsDialog.OptionsViewEntity
import com.pelvovio.ced.newipasen.databinding.ConversationListFragmentBinding
import com.pelvovio.ced.newipasen.operations.comunications.gallery.GalleryFragment
import com.pelvovio.ced.newipasen.operations.comunications.gallery.GalleryViewEntity
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.conversationTagFilter.ConversationTagMessageBottomSheetFragment
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.conversationTagFilter.ConversationTagMessageViewModel
import com.pelvovio.ced.newipasen.operations.comunications.newMessage.toNewMessagePresentation
import com.pelvovio.ced.newipasen.operations.comunications.tags.SelectTagsOption
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.EnrollmentViewEntity
import com.pelvovio.ced.newipasen.translate.TranslateViewModel
import com.pelvovio.ced.newipasen.views.BannerDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * Implements the adapter's list callback, both message option interfaces, tag selection and TTS
 * init, so the adapter, option sheets, tag sheet and speech engine all call back into this one
 * fragment.
 */
class ConversationFragment :
    BaseFragment<ConversationViewState, ConversationViewTransition>(true),
        ConversationAdapter.ListUpdate, SelectGrayMsgOption, SelectGreenMsgOption, SelectTagsOption,
        TextToSpeech.OnInitListener {

    /**
     * Recreated in initViews and after a successful Translate state; destroyTtsInstance stops and
     * shuts down the previous engine before each replacement.
     */
    private lateinit var tts: TextToSpeech
    /**
     * Built only inside the guarded setup in manageState. onInit checks isInitialized because the
     * speech engine can finish initialising before the adapter exists.
     */
    private lateinit var conversationAdapter: ConversationAdapter
    /**
     * Casts the binding inflated in getViewBinding back to this screen's concrete type.
     */
    private val binding: ConversationListFragmentBinding
        get() = _binding as ConversationListFragmentBinding
    override val viewModel: ConversationViewModel by viewModel()
    /**
     * Koin's sharedViewModel scopes this to the activity, so the tag bottom sheet and this
     * fragment see the same viewTransition_2 stream.
     */
    private val sharedViewModel : ConversationTagMessageViewModel by sharedViewModel()
    private val translateViewModel: TranslateViewModel by viewModel()
    private lateinit var options: OptionBottomSheetDialogFragment
    /**
     * Holds the chosen attachment across the storage permission request, so onPermissionsGranted
     * can open it afterwards.
     */
    private lateinit var attachementForDownload: AttachmentFileBussines
    private val args by navArgs<ConversationFragmentArgs>()
    private var recyclerViewState: Parcelable? = null
    /**
     * Adapter position of the message being deleted, or null. After deletion it tells
     * deleteItemDataFactory which row to drop, and scrollToMessagePosition uses it to move to the
     * row just above.
     */
    private var itemToDelete : Int? = null
    private lateinit var tagsDialog : ConversationTagMessageBottomSheetFragment
    /**
     * id_message of the message being tagged, or 0 when it has none. The list scrolls back to it
     * after tagging succeeds.
     */
    private var currentIdMessage: Int = 0
    /**
     * Once true, rows inserted later no longer make the list jump to args.idMessage. loadData and
     * a successful delete reset it.
     */
    private var scrolledToMsg: Boolean = false
    /**
     * Set from the Translate state and consumed once: the first matching received message is
     * translated, and then the flag is cleared.
     */
    private var translateAutomatically: Boolean = false
    /**
     * Fallback language code used for the speech locale whenever the translate view model has no
     * language value.
     */
    private var selectedLanguage: String = "es"
    /**
     * Toggle for speakOut: true means the next call starts speaking, false means the next call
     * stops speech.
     */
    private var isSpeaking = true
    private var studentList: List<EnrollmentViewEntity> = emptyList()
    /**
     * Set by onInit on success and passed to the adapter as showTtsIcon when the adapter is built.
     */
    private var ttsReady = false

    override fun getViewBinding(container: ViewGroup?): ViewBinding {
        return ConversationListFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun initViews() {
        analyticsManager.trackScreen("ipasen:listado_mensajes:detalle_mensajes_recibidos", "ep_section_s3")
        binding.toolbarView.toolbar.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.NavvarBackgroundColor))
        binding.toolbarView.tvTitle.text = args.sender
        showGenericToolbarBackArrow(binding.toolbarView.ivArrow)
        viewModel.loadCurrentLanguage()
        // Releases any engine left from an earlier view before creating a new one. onInit then
        // arrives asynchronously on this fragment.
        destroyTtsInstance()
        tts = TextToSpeech(requireContext(), this)
        viewModel.getEnrollment()
        hideMenu()
        hideEmptyState()
    }

    override fun manageState(state: ConversationViewState) {
        when (state) {
            is ConversationViewState.Conversation -> {
                // The loading and empty flags are checked independently, so a single state can
                // trigger both.
                if (state.loading) showLoading()
                if (state.emptyState) showEmptyState()
                state.studentListViewEntity?.let {
                    // An empty studentList guards the one-time setup of adapter, recycler, data
                    // load and observers. Every path that leaves the screen (reply, resend, tags
                    // list, new tag) or tags a message clears it, so the next Conversation state
                    // with a student list runs this setup again.
                    // Not from inside a layout pass (getItemCount -> whenListIsUpdated emits this state).
                    if (studentList.isEmpty() && !binding.rvConversation.isComputingLayout) {
                        studentList = it.enrollmentList
                        initAdapter(ttsReady)
                        initRecycler()
                        loadData()
                        initObservers()
                    }
                }
            }
            is ConversationViewState.Translate -> {
                if (state.success) {
                    // A missing language falls back to "es".
                    selectedLanguage = state.selectedLanguage ?: "es"
                    // The engine is rebuilt so that the next onInit applies the new target
                    // language as its locale.
                    destroyTtsInstance()
                    tts = TextToSpeech(binding.root.context, this)
                    translateViewModel.targetLang.value = selectedLanguage
                    translateAutomatically = state.automaticTranslationEnabled
                }
            }
            else -> {}
        }
    }

    override fun manageTransition(transition: ConversationViewTransition) {
        // Every transition ends any loading indicator before the specific case is handled.
        dismissLoading()
        when (transition) {
            is ConversationViewTransition.GoToReplyMessage -> {
                // Clearing the guard makes the adapter, recycler and observers get rebuilt when
                // the user comes back from the reply screen.
                studentList = emptyList()
                findNavController().safeNavigate(ConversationFragmentDirections.actionConversationFragmentToReplyMessageFragment(
                    transition.subject,
                    transition.sender,
                    transition.id_conversation,
                    transition.id_message
                ))
            }
            is ConversationViewTransition.OnDeleteMessageSucces -> {
                binding.rvConversation.layoutManager?.onSaveInstanceState()
                itemToDelete?.let {
                    scrolledToMsg = false
                    // Passes the row position and a copy of the adapter's list. scrolledToMsg is
                    // reset so the insertion observer scrolls again once the updated list arrives.
                    viewModel.deleteItemDataFactory(it, conversationAdapter.currentList?.toMutableList())
                }
                // The badge changes only when the result includes a counter.
                transition.counter?.let { updateBadge(it) }
            }
            is ConversationViewTransition.OnMarkAsReadMessageSucces -> { dismissLoading() }
            is ConversationViewTransition.OnMarkAsFavoriteMessageSuccess -> { dismissLoading() }
            is ConversationViewTransition.OnTagMessageSuccess -> {
                // Clears the setup guard and closes the tag sheet before the tagged data is
                // rebuilt.
                studentList = emptyList()
                tagsDialog.dismiss()
                binding.rvConversation.layoutManager?.onSaveInstanceState()
                viewModel.tagItemDataFactory()
                transition.counter?.let { updateBadge(it) }
                // The 200 ms delay lets the refreshed list reach the adapter before the tagged
                // message's position is looked up. If that id is still missing,
                // scrollToMessagePosition falls back to the row after the last fully visible one.
                Handler(Looper.getMainLooper()).postDelayed({
                    scrollToMessagePosition(currentIdMessage)
                }, 200)
            }
            is ConversationViewTransition.OnManageConversationError -> { manageErrorViewTransition(transition.error) }
            is ConversationViewTransition.OnManageTagError -> {
                // errorComesFrom selects the banner text in selectUnkownMsgError: 2 for a tagging
                // failure, 3 for a tags list failure.
                viewModel.errorComesFrom = 2
                manageErrorViewTransition(transition.error)
            }
            is ConversationViewTransition.OnManageTagsListError -> {
                viewModel.errorComesFrom = 3
                manageErrorViewTransition(transition.error)
            }
            else -> {}
        }
    }

    override fun initListeners() {
        // The error view's button doubles as a retry: it hides the error view and asks the view
        // model to refresh.
        binding.errorState.btnAction.setOnClickListener{
            hideEmptyState()
            viewModel.onRefresh()
        }

        binding.rvConversation.shadow(binding.toolbarView.toolbar)
        // Receives results of translations started by detectLanguageOfMessage. On error it shows a
        // banner; on success it writes the translation onto the message the adapter is currently
        // translating.
        translateViewModel.translatedText.observe(viewLifecycleOwner, Observer { resultOrError ->
            if (resultOrError.error != null) {
                showErrorDialog(getString(R.string.translate_detect_language_error))
            } else {
                // The translated text holds subject and body joined by the separator
                val translatedParts = SEPARATOR_REGEX.split(resultOrError.result ?: "", 2)
                if (translatedParts.size > 1) {
                    conversationAdapter.setCurrentTranslationToMessage(translatedParts[0], translatedParts[1])
                }
            }
        })
    }

    override fun onResume() {
        setLogged(true)
        super.onResume()
    }

    private fun manageErrorViewTransition(errorViewTransition: ConversationErrorViewTransition) {
        // Maps each view-layer error to a RepositoryFailure. Service errors and repository
        // exceptions both become RepositoryException carrying their message.
        val error = when(errorViewTransition) {
            is ConversationErrorViewTransition.OnNoInternetError -> RepositoryFailure.NoInternet
            is ConversationErrorViewTransition.OnServerError -> RepositoryFailure.ServerError
            is ConversationErrorViewTransition.OnUnknownError -> RepositoryFailure.Unknown
            is ConversationErrorViewTransition.OnUnathorizedError -> RepositoryFailure.Unauthorized(errorViewTransition.error)
            is ConversationErrorViewTransition.OnRepositoryException -> RepositoryFailure.RepositoryException(errorViewTransition.message)
            is ConversationErrorViewTransition.OnServiceError -> RepositoryFailure.RepositoryException(errorViewTransition.message)
        }
        // Shows the screen-specific banner first, then hands the mapped failure to the base
        // class's showError.
        selectUnkownMsgError(viewModel.errorComesFrom)
        showError(error, Unit.toString())
    }

    /**
     * Picks the banner text from the origin code: for example, 1 shows the delete error, and any
     * code other than 1, 2 or 3 shows the generic conversation data error.
     */
    private fun selectUnkownMsgError(msgType: Int) {
        showErrorDialog(
            when(msgType) {
                1 -> getString(R.string.delete_message_error)
                2 -> getString(R.string.tag_message_error)
                3 -> getString(R.string.tags_data_error)
                else -> getString(R.string.conversation_data_error)
            }
        )
    }

    private fun showErrorDialog(message: String) {
        BannerDialogFragment.showErrorBanner(
            requireContext(),
            message,
            activity = requireActivity()
        )
    }

    private fun initAdapter(showTtsIcon: Boolean) {
        // The fragment is passed three times, once for each listener role the adapter needs.
        // ttsReady decides whether the speech icon appears from the start.
        conversationAdapter = ConversationAdapter(
            this.analyticsManager,
            this,
            this,
            this,
            args.id,
            args.sender,
            studentList,
            showTtsIcon,
            binding.rvConversation
        )
    }

    private fun initRecycler() {
        showLoading()
        binding.errorState.hide()
        binding.rvConversation.show()
        // Single-column grid. scrollToMessagePosition casts the layout manager to
        // GridLayoutManager, so it must stay this type.
        binding.rvConversation.layoutManager = GridLayoutManager(context, 1)
        binding.rvConversation.itemAnimator = DefaultItemAnimator()
        binding.rvConversation.adapter = conversationAdapter

        // Each batch of inserted rows retries the jump to the message the screen was opened for,
        // until a scroll has succeeded.
        conversationAdapter.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (itemCount > 0 && !scrolledToMsg) {
                    scrollToMessagePosition(args.idMessage)
                }
            }
        })
    }

    /**
     * Scrolls to the message with the given id when the adapter holds it. Otherwise it scrolls one
     * past the last fully visible row: rows 0 to 4 visible gives position 5, and -1 (none visible)
     * gives 0. Afterwards, a pending deleted position moves the list to the row above it, clamped
     * to 0.
     */
    private fun scrollToMessagePosition(id: Int) {
        Handler().postDelayed({ this.dismissAllowingStateLoss() }, 2000)
        conversationAdapter.getItemPositionById(id)?.let {
            binding.rvConversation.scrollToPosition(it)
            scrolledToMsg = true
        } ?: run {
            val lastPositionSeen =
                (binding.rvConversation.layoutManager as GridLayoutManager).findLastCompletelyVisibleItemPosition()
            binding.rvConversation.scrollToPosition(lastPositionSeen + 1)
        }
        itemToDelete?.let {
            if (it <= 0) {
                binding.rvConversation.smoothScrollToPosition(0)
            } else {
                binding.rvConversation.smoothScrollToPosition(it - 1)
            }
            scrolledToMsg = true
        }
    }

    private fun loadData() {
        // New data should scroll again to args.idMessage, so the flag is reset before loading.
        scrolledToMsg = false
        showLoading()
        // Loading starts from the conversation id and recipient passed in the navigation
        // arguments.
        viewModel.init(args.id, args.recipient)
    }

    private fun showEmptyState() {
        // The errorState view also serves as the empty view, so the list and that view are always
        // toggled together.
        dismissLoading()
        binding.rvConversation.hide()
        binding.errorState.show()
    }

    private fun hideEmptyState() {
        binding.rvConversation.show()
        binding.errorState.hide()
    }

    private fun initObservers(){
        // Observers are removed before being added, so running setup again after returning to the
        // screen does not stack duplicate observers. A null LiveData is simply not observed.
        viewModel.conversationMessagesList?.removeObservers(this)
        viewModel.conversationMessagesList?.observe(this, Observer { list ->
            if(list != null)
                conversationAdapter.submitList(list)
        })

        viewModel.errorState?.removeObservers(this)
        viewModel.errorState?.observe(this, Observer { failure ->
            viewModel.controlError(failure)
        })

        viewModel.statePaged?.removeObservers(this)
        // ZERO means the paged source has no items, so the empty state is shown. Every other state
        // goes to the adapter.
        viewModel.statePaged?.observe(this, Observer { errorConversationStateBusiness ->
            if (errorConversationStateBusiness == ErrorStateBusiness.ZERO) {
                viewModel.onActivateEmptyState(true)
                viewModel.onActivateLoading(false)
            } else
                conversationAdapter.updateState(errorConversationStateBusiness)
        })

        // Results from the tag bottom sheet go through the same manageTransition as this
        // fragment's own transitions.
        sharedViewModel.viewTransition_2.removeObservers(this)
        sharedViewModel.viewTransition_2.observe(this, Observer { transition ->
            manageTransition(transition)
        })
    }

    private fun deleteMessage(item: ConversationMessageBusiness){
                ManagerDialogFragment.showQuestion(
                    icon = R.drawable.ic_delete_question,
                    title = getString(R.string.delete_message_confirm),
                    subtitle = "",
                    buttonText = "",
                    buttonCancelText = getString(R.string.cancel),
                    fragment = this,
                    {
                        analyticsManager.trackScreen("ipasen:listado_mensajes:eliminar_mensajes", "ep_section_s3", elementTitle = "eliminar_mensajes", elementLocation = "body", elementType = "button", eventType = "en_click")
                        // The position is captured before the delete request, while the id still
                        // maps to a row. It is null if the item has no id or the adapter cannot
                        // find it.
                        itemToDelete = item.id?.let { conversationAdapter.getItemPositionById(it) }
                        viewModel.onDeleteMsg(item)
                        recyclerViewState = binding.rvConversation.layoutManager?.onSaveInstanceState()
                    }
                )
    }

    private fun markAsReadMessage(item: ConversationMessageBusiness){
        viewModel.onSetMsgNotRead(item)
    }

    private fun markAsFavoriteMessage(item: ConversationMessageBusiness){
        viewModel.onSetMsgFavorite(item)
    }

    /**
     * An empty list with SUCCESS only ends loading, and an empty list with ZERO also shows the
     * empty state; other states leave the screen unchanged. A non-empty list hides the empty state
     * and may start automatic translation.
     */
    override fun whenListIsUpdated(size: Int, state: ErrorStateBusiness?) {
        if (size == 0) {
            when (state) {
                ErrorStateBusiness.SUCCESS -> viewModel.onActivateLoading(false)
                ErrorStateBusiness.ZERO -> {
                    viewModel.onActivateLoading(false)
                    viewModel.onActivateEmptyState(true)
                }
                else -> {}
            }
        } else {
            viewModel.onActivateEmptyState(false)
            viewModel.onActivateLoading(false)
            checkMessagesToTranslateDuringAutomaticTranslation()
        }
    }

    override fun openDialog(items: List<OptionsViewEntity>) {
        // Kept in a field so every option callback below can dismiss this sheet before acting.
        // Each of those callbacks relies on a sheet having been opened first.
        options = OptionBottomSheetDialogFragment.newInstance(items.toMutableList())
        options.show(parentFragmentManager, "")
    }
    override fun onSelectReplyMsg(item: ConversationMessageBusiness?) {
        options.dismiss()
        // The view model replies with a GoToReplyMessage transition, which performs the
        // navigation.
        viewModel.goToReplyMessage(item?.id, item?.id_message, item?.subject, args.sender)
    }

    override fun onMarkAsReadMsg(item: ConversationMessageBusiness?) {
        options.dismiss()
        item?.let { markAsReadMessage(it) }
    }

    override fun onMarkAsFavoriteMsg(item: ConversationMessageBusiness?) {
        options.dismiss()
        item?.let { markAsFavoriteMessage(it) }
    }

    override fun onSelectDeleteMsg(item: ConversationMessageBusiness?) {
        options.dismiss()
        item?.let { deleteMessage(it) }
    }

    override fun onSelectResendMsg(item: ConversationMessageBusiness?) {
        options.dismiss()
        studentList = emptyList()
        // Both resend variants build the new message draft from the selected item and the
        // conversation's sender.
        findNavController().navigate(
            ConversationFragmentDirections.actionConversationFragmentToNewMessageFragment(item?.toNewMessagePresentation(args.sender), true)
        )
    }

    override fun onSelectResendReceivedMsg(item: ConversationMessageBusiness?) {
        options.dismiss()
        studentList = emptyList()
        findNavController().navigate(
            ConversationFragmentDirections.actionConversationFragmentToNewMessageFragment(item?.toNewMessagePresentation(args.sender), true)
        )
    }
    override fun onDeleteReadMsg(item: ConversationMessageBusiness?) {
        options.dismiss()
        item?.let { deleteMessage(it) }
    }
    override fun onOpenMsgDialog(items: List<OptionsViewEntity>) {
        options = OptionBottomSheetDialogFragment.newInstance(items.toMutableList())
        options.show(parentFragmentManager, "")
    }

    override fun onSelectFile(item: AttachmentFileBussines?) {
        item?.let { attachementForDownload = AttachmentFileBussines(it.id, it.attachment_name, it.type, it.url) }

        // On Android 12 (API level S) and newer the file opens directly. Older versions first
        // request WRITE_EXTERNAL_STORAGE with code 101.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            viewModel.goToPDFViewerFromConversation(this, attachementForDownload)
        } else {
            permissionsManager.request(101, listOf("android.permission.WRITE_EXTERNAL_STORAGE"))
        }
    }

    override fun onSelectImageFile(item: AttachmentFileBussines?) { }

    override fun onPermissionsGranted(requestCode: Int) {
        super.onPermissionsGranted(requestCode)
        // Opens the attachment stored by onSelectFile. The only request made in this fragment uses
        // code 101.
        viewModel.goToPDFViewerFromConversation(this, attachementForDownload)
    }

    override fun onPermissionsDenied(requestCode: Int) {
        showErrorDialog(getString(R.string.permission_download_files_error))
    }

    override fun onShowGallery(attachments: List<AttachmentFileBussines>?, token: String) {
        // Opens the gallery over this screen with the message's attachments and the given token.
        addFragment(GalleryFragment.newInstance(GalleryViewEntity(attachments!!).toGallery(), token))
    }

    override fun onTagMsg(conversation: ConversationMessageBusiness) {
        currentIdMessage = 0
        // Remembered so that OnTagMessageSuccess can scroll back to this message.
        currentIdMessage = conversation.id_message ?: 0
        options.dismiss()
        // The fragment is passed as the sheet's SelectTagsOption listener, which receives
        // goToTagsList and goToNewTag.
        tagsDialog = ConversationTagMessageBottomSheetFragment.newInstance(conversation, this)
        AccessibilityHelper().announceAccessibilityMessage(requireContext(),requireContext().getString(R.string.accessibility_options_bottom_dialog_open_message))
        tagsDialog.show(parentFragmentManager, "ConversationTagMessageFragment")
    }

    override fun goToTagsList() {
        // Clears the setup guard before leaving, so the screen is rebuilt on return; the same
        // applies in goToNewTag.
        studentList = emptyList()
        tagsDialog.dismiss()
        findNavController().navigate(ConversationFragmentDirections.actionConversationFragmentToTagsListFragment())
    }

    override fun goToNewTag() {
        studentList = emptyList()
        tagsDialog.dismiss()
        findNavController().navigate(ConversationFragmentDirections.actionConversationFragmentToNewTagFragment())
    }

    private fun detectLanguageOfMessage(message: String) {
        // ML Kit identifies the language of the joined subject and body, reporting "und" when it
        // cannot decide. The detected code and the text then go to the translate view model, whose
        // result arrives at the translatedText observer.
        val languageIdentifier = LanguageIdentification.getClient()
        languageIdentifier.identifyLanguage(message)
            .addOnSuccessListener { languageCode ->
                translateViewModel.sourceLang.value = languageCode
                translateViewModel.sourceText.postValue(message)
            }
            .addOnFailureListener {
                showErrorDialog(getString(R.string.translate_detect_language_error))
            }
            .addOnCompleteListener { languageIdentifier.close() }
    }

    private fun checkMessagesToTranslateDuringAutomaticTranslation() {
        if (translateAutomatically) {
            // Only the message the screen was opened for qualifies, and only if it was received
            // and is not yet translated. If it is not in the list yet, the flag stays set and the
            // next list update tries again.
            conversationAdapter.currentList?.firstOrNull {
                it.id_message == args.idMessage && conversationAdapter.isReceivedMessage(it) && !it.isTranslated
            }?.also {
                // Marks the message in the adapter first, so the translated text can later be
                // attached to it.
                it.id_message?.let { id -> conversationAdapter.changeTranslation(id) }
                detectLanguageOfMessage(it.subject + TRANSLATION_BODY_SEPARATOR + it.body_message)
                translateAutomatically = false
            }
        }
    }

    override fun onTranslateMsg(item: ConversationMessageBusiness?) {
        item ?.let { detectLanguageOfMessage(it.subject + TRANSLATION_BODY_SEPARATOR + it.body_message) }
    }

    override fun onTextToSpeechMsg(item: ConversationMessageBusiness?) {
        item?.let {
            // Translated messages use the target language, others use the last detected source
            // language; both fall back to selectedLanguage.
            setTtsLanguage(it.isTranslated)
            // A translated message is read as subject plus body, an untranslated one as its body
            // only.
            if (it.isTranslated) speakOut(it.translatedSubject + it.translatedBody) else it.body_message?.let { message -> speakOut(message) }
        }
        // A null item stops any ongoing speech.
        if(item == null) tts.stop()
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // Uses the translation target language when one is set, otherwise selectedLanguage.
            tts.language = Locale(translateViewModel.targetLang.value ?: selectedLanguage)
            tts.setSpeechRate(1.0f)
            ttsReady = true
            // Shows the speech icon on an adapter that was built before the engine became ready.
            if(this::conversationAdapter.isInitialized && !conversationAdapter.showTtsIcon) conversationAdapter.setTtsAvailable(true)
        } else showErrorDialog(getString(R.string.translate_voice_generic_error))
    }

    private fun setTtsLanguage(isTranslated: Boolean) {
        if (isTranslated) tts.language = Locale(translateViewModel.targetLang.value ?: selectedLanguage)
        else tts.language = Locale(translateViewModel.sourceLang.value ?: selectedLanguage)
    }

    override fun onDestroy() {
        // Releases the speech engine along with the fragment. The isInitialized check in
        // destroyTtsInstance covers a fragment that never ran initViews.
        destroyTtsInstance()
        super.onDestroy()
    }

    private fun destroyTtsInstance() {
        if (this::tts.isInitialized) {
            tts.stop()
            tts.shutdown()
        }
    }

    private fun speakOut(text: String) {
        // A single toggle is shared by all messages. The first tap speaks the text with HTML
        // markup removed, replacing anything queued; the next tap, even on another message, stops
        // speech instead.
        if (isSpeaking) {
            tts.speak(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString(), TextToSpeech.QUEUE_FLUSH, null,"")
            isSpeaking = false
        } else {
            tts.stop()
            isSpeaking = true
        }
    }

    companion object {
        /**
         * Joins subject and body for translation, and the translated result is split back on it.
         */
        private const val TRANSLATION_BODY_SEPARATOR = "#"
        private val SEPARATOR_REGEX = TRANSLATION_BODY_SEPARATOR.toRegex()
    }

}
