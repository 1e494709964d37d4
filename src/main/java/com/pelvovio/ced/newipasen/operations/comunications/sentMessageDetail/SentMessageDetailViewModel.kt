/*
 * Backs the sent-message detail screen by calling domain use cases and turning their asynchronous
 * callbacks into view states and one-shot view transitions. Deleting a message sets a loading
 * flag, calls the delete use case and then maps the result to either a success transition or an
 * error transition. Loading the language is a chain: it loads the selected language, then the
 * automatic-translation setting, and then marks the translate state as successful. Two lazily
 * created state objects are changed in place and posted again to viewState after each change.
 */
package com.pelvovio.ced.newipasen.operations.comunications.sentMessageDetail

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.pelvovio.ced.commons_android.safeNavigate
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.deleteMessage.DeleteMessage
import com.pelvovio.ced.domain.operations.comunications.deleteMessage.DeleteMessageBusiness
import com.pelvovio.ced.domain.operations.comunications.deleteMessage.DeleteMessageFailure
import com.pelvovio.ced.domain.operations.comunications.deleteMessage.DeleteMessageInput
import com.pelvovio.ced.domain.operations.comunications.getConversation.AttachmentFileBussines
import com.pelvovio.ced.domain.operations.comunications.getConversation.ConversationMessageBusiness
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetEnrollments
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionBusiness
import com.pelvovio.ced.domain.operations.login.loadToken.LoadToken
import com.pelvovio.ced.domain.operations.login.loadToken.LoadTokenBusiness
import com.pelvovio.ced.domain.operations.translate.loadAutomaticTranslation.AutomaticTranslationBusiness
import com.pelvovio.ced.domain.operations.translate.loadAutomaticTranslation.LoadAutomaticTranslation
import com.pelvovio.ced.domain.operations.translate.loadSelectedLanguage.LoadSelectedLanguage
import com.pelvovio.ced.domain.operations.translate.loadSelectedLanguage.SelectedLanguageBusiness
import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.toPresentation
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.toPresentation

/**
 * Every use case is called with a callback, and each result is handled inside that callback.
 */
class SentMessageDetailViewModel(
    private val deleteMessage: DeleteMessage,
    private val getCookieImage: LoadToken,
    private val loadSelectedLanguage: LoadSelectedLanguage,
    private val loadAutomaticTranslation: LoadAutomaticTranslation,
    private val getEnrollments: GetEnrollments
) : BaseViewModel<SentMessageDetailViewState, SentMessageDetailViewTransition>() {


    /**
     * Taken from viewState on first access and kept from then on; if viewState then holds another
     * type, a fresh SentMessageDetal is made instead.
     */
    private val state by lazy {
        viewState.value as? SentMessageDetailViewState.SentMessageDetal
            ?: SentMessageDetailViewState.SentMessageDetal()
    }

    /**
     * Same rule as state, so whichever of the two is touched first may take over the current
     * viewState value.
     */
    private val translateState by lazy {
        viewState.value as? SentMessageDetailViewState.Translate
            ?: SentMessageDetailViewState.Translate()
    }

    /**
     * The loading flag is cleared before the result is folded, so the spinner stops on both
     * success and failure.
     */
    fun deleteMessage(item: ConversationMessageBusiness?) {
        state.loading = true
        viewState.value = state
        // A null item still builds an input, with both ids null.
        val input = DeleteMessageInput(item?.id, item?.id_message, true)
        deleteMessage.invoke(input) {
            state.loading = false
            viewState.value = state
            // The left value goes to the error handler and the right value goes to the success
            // handler.
            it.fold(::handleDeleteError, ::handleDeleteMessageSuccess)
        }
    }

    /**
     * Only the Repository failure is matched here, and its inner error is passed on.
     */
    private fun handleDeleteError(failure: DeleteMessageFailure) {
        when(failure) {
            is DeleteMessageFailure.Repository -> handleRepositoryError(failure.error)
        }
    }

    /**
     * Each RepositoryFailure maps to exactly one transition; only Unauthorized and
     * RepositoryException carry data with them.
     */
    private fun handleRepositoryError(error: RepositoryFailure) {
        when (error) {
            is RepositoryFailure.ServerError -> viewTransition.value = SentMessageDetailViewTransition.ShowServerError
            is RepositoryFailure.Unauthorized -> viewTransition.value = SentMessageDetailViewTransition.ShowUnauthorizedError(error.error)
            is RepositoryFailure.Unknown -> viewTransition.value = SentMessageDetailViewTransition.ShowUnknownError
            is RepositoryFailure.NoInternet -> viewTransition.value = SentMessageDetailViewTransition.ShowNoInternetError
            is RepositoryFailure.RepositoryException -> viewTransition.value = SentMessageDetailViewTransition.ShowExceptionError(
                error.message.toString()
            )
        }
    }

    /**
     * Passes the updated message count from the presentation mapping to the view.
     */
    private fun handleDeleteMessageSuccess(response: DeleteMessageBusiness) {
        viewTransition.value = SentMessageDetailViewTransition.OnDeleteMessageSuccess(response.toPresentation().countmessage)
    }
    /**
     * The token is loaded first because the PDF viewer receives it as a cookie; if no token comes
     * back, the cookie is an empty string.
     */
    fun goToPDFViewerFromSentMessageDetail(fragment : Fragment, attachment: AttachmentFileBussines) {
        getCookieImage.invoke(Unit) { either ->
            val loadTokenBusiness = either.toRightValueOrNull() as LoadTokenBusiness?

            fragment.findNavController().safeNavigate(
                SentMessageDetailFragmentDirections.actionSentMessageDetailFragmentToPdfViewerFragment(
                    fileName = attachment.attachment_name.toString(),
                    filePath = attachment.url.toString(),
                    mimeType = attachment.type.toString(),
                    cookie = loadTokenBusiness?.token ?: ""
                )
            )
        }
    }

    fun goToSentMessageSenders() {
        viewTransition.value = SentMessageDetailViewTransition.ShowSentMessageSenders
    }

    /**
     * Runs only while no language is stored, so later calls do nothing once one has been loaded.
     */
    fun loadCurrentLanguage() {
        if (translateState.selectedLanguage.isNullOrEmpty()) {
            viewState.value = translateState
            // Only a successful result is acted on.
            loadSelectedLanguage.invoke(Unit) { either ->
                either.fold { currentLanguage ->
                    handleLoadCurrentLanguage(currentLanguage)
                }
            }
        }
    }

    private fun handleLoadCurrentLanguage(currentLanguage: SelectedLanguageBusiness) {
        translateState.selectedLanguage = currentLanguage.selectedLanguage
        viewState.value = translateState
        // The automatic-translation setting is fetched only after the language has been stored.
        loadAutomaticTranslation()
    }

    private fun loadAutomaticTranslation() {
        loadAutomaticTranslation.invoke(Unit) { either ->
            either.fold { automaticTranslationConfig ->
                handleAutomaticTranslation(automaticTranslationConfig)
            }
        }
    }

    /**
     * success is set here, at the end of the chain, so it means both lookups have finished.
     */
    private fun handleAutomaticTranslation(automaticTranslationConfig: AutomaticTranslationBusiness) {
        translateState.success = true
        translateState.automaticTranslationEnabled = automaticTranslationConfig.isAutomaticTranslationActivated
        viewState.value = translateState
    }

    /**
     * The view state is updated only when an InfoSessionBusiness value comes back.
     */
    fun getStudentList() {
        getEnrollments.invoke(Unit) { either ->
            (either.toRightValueOrNull() as InfoSessionBusiness?)?.let {
                handleEnrollments(it)
            }
        }
    }

    /**
     * Replaces the student list on the shared state object and posts that object again.
     */
    private fun handleEnrollments(business: InfoSessionBusiness) {
        state.studentList = business.toPresentation().enrollmentList
        viewState.value = state
    }

}
