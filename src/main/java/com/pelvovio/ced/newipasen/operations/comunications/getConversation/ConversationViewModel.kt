/*
 * Drives a paged conversation screen. It builds a LiveData of paged messages from a data source
 * factory and runs read, favorite, delete, enrollment, attachment and translation use cases, whose
 * callbacks turn results into view state or view transitions. Conversation and translation data
 * live in two lazily captured state objects that are changed and then reassigned to viewState.
 * Failures of the load, delete, read and favorite paths go through handleRepositoryError, which
 * maps a RepositoryFailure to a ConversationErrorViewTransition. init(id, recipient) must run
 * before refresh, delete-item or tag calls, because those do nothing while the factory is null.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getConversation

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.data.operations.comunications.getConversation.GetConversationRepository
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.deleteMessage.DeleteMessage
import com.pelvovio.ced.domain.operations.comunications.deleteMessage.DeleteMessageBusiness
import com.pelvovio.ced.domain.operations.comunications.deleteMessage.DeleteMessageFailure
import com.pelvovio.ced.domain.operations.comunications.deleteMessage.DeleteMessageInput
import com.pelvovio.ced.domain.operations.comunications.getConversation.AttachmentFileBussines
import com.pelvovio.ced.domain.operations.comunications.getConversation.ConversationMessageBusiness
import com.pelvovio.ced.domain.operations.comunications.getConversation.ErrorStateBusiness
import com.pelvovio.ced.domain.operations.comunications.getReceivedMessages.MessagesFailure
import com.pelvovio.ced.domain.operations.comunications.markMessageAsFavorite.MarkMessageAsFavorite
import com.pelvovio.ced.domain.operations.comunications.markMessageAsFavorite.MarkMessageAsFavoriteBusiness
import com.pelvovio.ced.domain.operations.comunications.markMessageAsFavorite.MarkMessageAsFavoriteFailure
import com.pelvovio.ced.domain.operations.comunications.markMessageAsFavorite.MarkMessageAsFavoriteInput
import com.pelvovio.ced.domain.operations.comunications.markMessageAsRead.MarkAsReadBusiness
import com.pelvovio.ced.domain.operations.comunications.markMessageAsRead.MarkMessageAsRead
import com.pelvovio.ced.domain.operations.comunications.markMessageAsRead.MarkMessageAsReadFailure
import com.pelvovio.ced.domain.operations.comunications.markMessageAsRead.MarkMessageAsReadInput
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetEnrollments
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionBusiness
import com.pelvovio.ced.domain.operations.login.loadToken.LoadToken
import com.pelvovio.ced.domain.operations.translate.loadAutomaticTranslation.AutomaticTranslationBusiness
import com.pelvovio.ced.domain.operations.translate.loadAutomaticTranslation.LoadAutomaticTranslation
import com.pelvovio.ced.domain.operations.translate.loadSelectedLanguage.LoadSelectedLanguage
import com.pelvovio.ced.domain.operations.translate.loadSelectedLanguage.SelectedLanguageBusiness
import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.StudentListViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.toPresentation

import org.koin.core.KoinComponent

/**
 * viewState receives screen state objects, while viewTransition receives events such as
 * navigation, success counts and errors.
 */
class ConversationViewModel(
    private val remoteDataSource: GetConversationRepository,
    private val markMessageAsRead: MarkMessageAsRead,
    private val deleteMessage: DeleteMessage,
    private val getCookieImage: LoadToken,
    private val getEnrollments: GetEnrollments,
    private val loadSelectedLanguage: LoadSelectedLanguage,
    private val loadAutomaticTranslation: LoadAutomaticTranslation,
    private val markMessageAsFavorite: MarkMessageAsFavorite
) : BaseViewModel<ConversationViewState, ConversationViewTransition>(), KoinComponent {
    /**
     * Null until init(id, recipient) builds it, and replaced by a new LiveData on each init call,
     * so anything observing the previous instance will not see the new list.
     */
    var conversationMessagesList: LiveData<PagedList<ConversationMessageBusiness>>? = null
    private var dataSourceFactory: ConversationDataSourceFactoryViewEntity? = null
    /**
     * Resolved once, on first access: if viewState then holds a Conversation it is reused,
     * otherwise a new one is made. Later methods change this same object and reassign it to
     * viewState to notify observers.
     */
    private val state by lazy { viewState.value as? ConversationViewState.Conversation ?: ConversationViewState.Conversation() }
    /**
     * Same pattern for translation. Because each lazy resolves only once, the two objects stay
     * separate, and viewState holds whichever one was assigned last.
     */
    private val translateState by lazy {viewState.value as? ConversationViewState.Translate ?: ConversationViewState.Translate() }
    var studentListViewEntity: StudentListViewEntity? = null
    /**
     * Only controlError sets 0 and only handleDeleteError sets 1; read and favorite failures leave
     * the previous value in place.
     */
    var errorComesFrom: Int = 0 // 0 -> conversation load error, 1 -> delete error
    var errorState: LiveData<MessagesFailure>? = null
    var statePaged: LiveData<ErrorStateBusiness>? = null
    /**
     * Invalidation does nothing before init has created a factory.
     */
    fun onRefresh() {
        dataSourceFactory?.invalidateData()
    }
    /**
     * At construction the factory has not been created yet, so these safe calls leave both
     * properties null; statePaged is assigned again in init(id, recipient).
     */
    init {
        errorState = dataSourceFactory?.errorState
        statePaged = dataSourceFactory?.state
    }

    /**
     * Clears the old list and factory first, then creates a factory for the conversation id with
     * recipient parsed to Int. A non-numeric recipient makes toInt throw, while a null recipient
     * passes through as null.
     */
    fun init(id: Int, recipient: String?) {
        conversationMessagesList = null
        dataSourceFactory = null
        val conversationFactory =
            ConversationDataSourceFactoryViewEntity(
                remoteDataSource,
                id,
                "",
                recipient?.toInt()
            )
        dataSourceFactory = conversationFactory
        // Pages of 10 messages are requested, with the new factory as the source.
        conversationMessagesList = LivePagedListBuilder(conversationFactory, 10).build()
        // Re-pointed at the new factory so the paging state follows the conversation just loaded.
        statePaged = dataSourceFactory?.state
    }

    fun getEnrollment() {
        // Only a successful result is used; a failed enrollment load produces no state change and
        // no error transition.
        getEnrollments.invoke(Unit) { result ->
            result.toRightValueOrNull()?.let{
                handleSucess(it)
            }
        }
    }

    /**
     * Stores the converted student list both on the field and on the shared conversation state
     * before publishing it.
     */
    private fun handleSucess(infoSessionBusiness: InfoSessionBusiness) {
        studentListViewEntity = infoSessionBusiness.toPresentation()
        state.studentListViewEntity = studentListViewEntity
        viewState.value = state
    }

    fun onSetMsgNotRead(msg: ConversationMessageBusiness) {
        // Sends the inverse of the current read flag, so a message with isread true is sent with
        // false; a null flag stays null.
        val params = MarkMessageAsReadInput(msg.id,msg.id_message,msg.isread?.not())
        markMessageAsRead.invoke(params) { result ->
            result.fold(
                ::handleMarkReadError,
                ::handleMarkReadMessageSuccess
            )
        }
    }
    fun onSetMsgFavorite(msg: ConversationMessageBusiness) {
        // The favorite flag is forwarded exactly as it is on the message, with no inversion.
        val params = MarkMessageAsFavoriteInput(msg.id,msg.id_message,msg.isfavorite)
        markMessageAsFavorite.invoke(params) { result ->
            result.fold(
                ::handleMarkFavoriteError,
                ::handleMarkFavoriteMessageSuccess
            )
        }
    }

    fun onDeleteMsg(msg: ConversationMessageBusiness) {
        // The third argument is fixed to true for every delete.
        val params = DeleteMessageInput(msg.id,msg.id_message,true)
        deleteMessage.invoke(params) { result ->
            result.fold(
                ::handleDeleteError,
                ::handleDeleteMessageSuccess
            )
        }
    }

    /**
     * Entry point for conversation-loading failures; it routes through hadleError, which sets
     * errorComesFrom to 0.
     */
    fun controlError(error: MessagesFailure){ this.hadleError(error)}

    /**
     * Changes the shared conversation state and reassigns it to viewState so observers receive the
     * change; onActivateEmptyState does the same for emptyState.
     */
    fun onActivateLoading(activate: Boolean) {
        state.loading = activate
        viewState.value = state
    }

    fun onActivateEmptyState(activate: Boolean){
        state.emptyState = activate
        viewState.value = state
    }

    fun goToPDFViewerFromConversation(fragment: Fragment, attachment : AttachmentFileBussines){

        // The token is fetched before navigating, and navigation happens inside the callback. On
        // failure the token is null and an empty string is passed. Attachment fields go through
        // toString, so a null field arrives as the text "null".
        getCookieImage.invoke(Unit){
            result ->
            val token : String? = result.toRightValueOrNull()?.token

            fragment.findNavController().safeNavigate(
                ConversationFragmentDirections.actionConversationFragmentToPdfViewerFragment(
                    attachment.attachment_name.toString(),
                    attachment.url.toString(),
                    attachment.type.toString(),
                    token.orEmpty()
                )
            )
        }

    }

    /**
     * The delete success count is passed as is, while the read and favorite handlers below replace
     * a null count with 0.
     */
    private fun handleDeleteMessageSuccess(data: DeleteMessageBusiness){
        viewTransition.value = ConversationViewTransition.OnDeleteMessageSucces(
            data.toPresentation().countmessage
        )
    }

    private fun handleMarkReadMessageSuccess(data: MarkAsReadBusiness){
        viewTransition.value = ConversationViewTransition.OnMarkAsReadMessageSucces(
            data.toPresentation().countmessage ?: 0
        )
    }

    private fun handleMarkFavoriteMessageSuccess(data: MarkMessageAsFavoriteBusiness){
        viewTransition.value = ConversationViewTransition.OnMarkAsFavoriteMessageSuccess(
            data.toPresentation().countmessage ?: 0
        )
    }

    /**
     * Sets errorComesFrom to 1 before mapping, so the view can tell a delete failure from a load
     * failure.
     */
    private fun handleDeleteError(failure: DeleteMessageFailure){
        errorComesFrom = 1
        when (failure) {
            is DeleteMessageFailure.Repository -> handleRepositoryError(failure.error)
        }
    }
    /**
     * Only the Repository variant is matched, and errorComesFrom is not changed here.
     */
    private fun handleMarkReadError(failure: MarkMessageAsReadFailure){
        when (failure) {
            is MarkMessageAsReadFailure.Repository -> handleRepositoryError(failure.error)
        }
    }
    private fun handleMarkFavoriteError(failure: MarkMessageAsFavoriteFailure){
        when (failure) {
            is MarkMessageAsFavoriteFailure.Repository -> handleRepositoryError(failure.error)
        }
    }

    private fun hadleError(failure: MessagesFailure) {
        errorComesFrom = 0
        when (failure) {
            is MessagesFailure.Repository -> handleRepositoryError(failure.error)
        }
    }

    /**
     * Wraps the mapped error in OnManageConversationError. Unauthorized carries its error and
     * RepositoryException carries its message, while any other subtype becomes OnUnknownError.
     */
    private fun handleRepositoryError(error: RepositoryFailure) {

        when (error) {
            is RepositoryFailure.NoInternet -> {
                viewTransition.value =
                    ConversationViewTransition.OnManageConversationError(
                        ConversationErrorViewTransition.OnNoInternetError
                    )
            }
            is RepositoryFailure.ServerError -> {

                viewTransition.value =
                    ConversationViewTransition.OnManageConversationError(
                        ConversationErrorViewTransition.OnServerError
                    )
            }

            is RepositoryFailure.Unauthorized -> {
                viewTransition.value =
                    ConversationViewTransition.OnManageConversationError(
                        ConversationErrorViewTransition.OnUnathorizedError(error.error)
                    )
            }

            is RepositoryFailure.RepositoryException -> {
                viewTransition.value =
                    ConversationViewTransition.OnManageConversationError(
                        ConversationErrorViewTransition.OnRepositoryException(error.message)
                    )
            }
            else ->
                viewTransition.value =
                    ConversationViewTransition.OnManageConversationError(
                        ConversationErrorViewTransition.OnUnknownError
                    )
        }
    }
    fun goToReplyMessage(id :Int?, id_message: Int?, subject:String?, sender: String?){
        // Emits only when all four values are present; if any is null, for example a message
        // without a subject, no transition is sent and nothing reports it.
        if(id != null && id_message != null && subject != null && sender != null){
            viewTransition.value = ConversationViewTransition.GoToReplyMessage(id, id_message, subject, sender)

        }
    }
    /**
     * Delegates to the factory; before init this call does nothing.
     */
    fun deleteItemDataFactory(item: Int, oldData: MutableList<ConversationMessageBusiness>?) {
        dataSourceFactory?.deleteItem(item, oldData)
    }

    /**
     * Asks the factory to refresh the conversation; this does nothing before init.
     */
    fun tagItemDataFactory() {
        dataSourceFactory?.refreshConversation()
    }

    //Translate

    fun loadCurrentLanguage() {
        // Loads only when no language is known yet, so repeat calls after a successful load skip
        // the chain. translateState is published first, before the load starts.
        if (translateState.selectedLanguage.isNullOrEmpty()) {
            viewState.value = translateState
            loadSelectedLanguage.invoke(Unit) { result ->
                result.fold { handleLoadCurrentLanguage(it) }
            }
        }
    }
    /**
     * First step of a chain: storing the language then triggers loading of the
     * automatic-translation setting.
     */
    private fun handleLoadCurrentLanguage(currentLanguage: SelectedLanguageBusiness) {
        translateState.selectedLanguage = currentLanguage.selectedLanguage
        viewState.value = translateState
        loadAutomaticTranslation()
    }

    private fun loadAutomaticTranslation() {
        loadAutomaticTranslation.invoke(Unit) { result ->
            result.fold { handleAutomaticTranslation(it) }
        }
    }

    /**
     * Final step: success is set to true only here, after both the language and the
     * automatic-translation setting have loaded, together with the enabled flag.
     */
    private fun handleAutomaticTranslation(automaticTranslationConfig: AutomaticTranslationBusiness) {
        translateState.success = true
        translateState.automaticTranslationEnabled = automaticTranslationConfig.isAutomaticTranslationActivated
        viewState.value = translateState
    }
}
