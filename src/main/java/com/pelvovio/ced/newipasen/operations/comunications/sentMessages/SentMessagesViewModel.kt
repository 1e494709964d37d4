/*
 * Drives a paged list of sent messages and the screen state around it.
 * DataSourceFactorySentMessageViewEntity is the one source shared by the paged list, the error and
 * paging-state LiveData, refresh and delete. init() must run before sentMessageList is non-null.
 * Deleting a message invalidates that factory so the list reloads, then emits a transition
 * carrying the message count. Enrollment loading fills a separate student-list view state.
 */
package com.pelvovio.ced.newipasen.operations.comunications.sentMessages

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.pelvovio.ced.data.operations.comunications.getSentMessages.SentMessagesRepository
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.deleteMessage.DeleteMessage
import com.pelvovio.ced.domain.operations.comunications.deleteMessage.DeleteMessageBusiness
import com.pelvovio.ced.domain.operations.comunications.deleteMessage.DeleteMessageFailure
import com.pelvovio.ced.domain.operations.comunications.deleteMessage.DeleteMessageInput
import com.pelvovio.ced.domain.operations.comunications.getSentMessages.GetSentMessagesFailure
import com.pelvovio.ced.domain.operations.comunications.getSentMessages.SentItemMessageBusiness
import com.pelvovio.ced.domain.operations.comunications.getSentMessages.SentStateBusiness
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetEnrollments
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionBusiness
import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.toPresentation
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.toPresentation as toStudentListPresentation

class SentMessagesViewModel(
    sentMessagesRepository: SentMessagesRepository,
    private val getEnrollments: GetEnrollments,
    private val deleteMessage: DeleteMessage
) : BaseViewModel<SentMessagesViewState, SentMessagesViewTransition>() {

    /**
     * Stays null until init() builds it from the factory.
     */
    var sentMessageList: LiveData<PagedList<SentItemMessageBusiness>>? = null
    /**
     * Built lazily from the viewState at first access: it reuses the current value if that is a
     * SentMessages, otherwise it creates a new one. The same object is then mutated and re-emitted
     * by both flag setters.
     */
    val state by lazy {
        (viewState.value as? SentMessagesViewState.SentMessages ?: SentMessagesViewState.SentMessages())
    }

    private val dataSourceFactory: DataSourceFactorySentMessageViewEntity =
        DataSourceFactorySentMessageViewEntity(sentMessagesRepository)

    /**
     * Set at construction and set again in init() from the same factory, so both assignments point
     * to the same source.
     */
    var errorState: LiveData<GetSentMessagesFailure?>? = dataSourceFactory.errorState

    var statePaged: LiveData<SentStateBusiness>? = dataSourceFactory.state

    /**
     * Cached the same way as state, but for the student-list view state that handleSucess fills.
     */
    private val studentList by lazy {
        (viewState.value as? SentMessagesViewState.StudentList ?: SentMessagesViewState.StudentList())
    }

    fun init() {
        // The 3 is the page size given to the builder's config.
        sentMessageList = LivePagedListBuilder(dataSourceFactory, 3).build()
        errorState = dataSourceFactory.errorState
        statePaged = dataSourceFactory.state
    }

    fun onActivateLoading(activate: Boolean) {
        this.state.loading = activate
        // Re-posts the same mutated instance so observers see the new loading flag.
        viewState.value = state
    }

    fun onActivateEmptyState(activate: Boolean) {
        this.state.emptyState = activate
        viewState.value = state
    }

    private fun handleRepositoryError(error: RepositoryFailure) {
        // Each known RepositoryFailure subtype maps to a matching error transition. Unauthorized
        // passes its error and RepositoryException passes its message. Any other subtype becomes
        // OnUnknownError.
        viewTransition.value = when (error) {
            is RepositoryFailure.NoInternet ->
                SentMessagesViewTransition.OnSentMessageError(SentMessageErrorManage.OnNotInternet)
            is RepositoryFailure.ServerError ->
                SentMessagesViewTransition.OnSentMessageError(SentMessageErrorManage.OnServerError)
            is RepositoryFailure.Unauthorized ->
                SentMessagesViewTransition.OnSentMessageError(SentMessageErrorManage.OnUnathorizedError(error.error))
            is RepositoryFailure.RepositoryException ->
                SentMessagesViewTransition.OnSentMessageError(SentMessageErrorManage.OnRepositoryException(error.message))
            else ->
                SentMessagesViewTransition.OnSentMessageError(SentMessageErrorManage.OnUnknownError)
        }
    }

    /**
     * Runs in this order: the error handler, then loading is switched off, then the empty state is
     * switched on.
     */
    fun controlError(error: GetSentMessagesFailure?) {
        hadleError(error)
        onActivateLoading(false)
        onActivateEmptyState(true)
    }

    private fun hadleError(failure: GetSentMessagesFailure?) {

    }

    fun onRefresh() {
        // Invalidation makes the paged list rebuild from a fresh data source.
        dataSourceFactory.invalidateData()
    }

    fun goToConversation(sentItem : SentItemMessageBusiness){
        viewTransition.value = SentMessagesViewTransition.OnGoToConversation(sentItem.toSentPresentation())
    }

    fun getEnrollment() {
        // Only a successful result is used. A failure gives null from toRightValueOrNull, so the
        // view state does not change.
        getEnrollments.invoke(Unit) {
            it.toRightValueOrNull()?.let {
                handleSucess(it)
            }
        }
    }

    private fun handleSucess(infoSessionBusiness: InfoSessionBusiness) {
        studentList.data = infoSessionBusiness.toStudentListPresentation()
        viewState.value = studentList
    }

    fun onDeleteMsg(msg: SentItemMessageBusiness) {
        // id_message is set only for an all-digit, non-empty id_notification. "42" gives 42, while
        // "" and "4a" give null. A digit string too long for an Int also gives null through
        // toIntOrNull.
        val input = DeleteMessageInput(
            id = msg.id,
            id_message = if (msg.id_notification.isNotEmpty() && msg.id_notification.all { it.isDigit() }) msg.id_notification.toIntOrNull() else null,
            delete = true
        )
        // fold sends a failure to handleDeleteError and a success to handleDeleteMessageSuccess.
        deleteMessage.invoke(input) { it.fold(::handleDeleteError, ::handleDeleteMessageSuccess) }
    }

    private fun handleDeleteError(failure: DeleteMessageFailure){
        // Only the Repository subtype is handled. Its inner RepositoryFailure is mapped by
        // handleRepositoryError.
        when (failure) {
            is DeleteMessageFailure.Repository -> handleRepositoryError(failure.error)
        }
    }

    private fun handleDeleteMessageSuccess(data: DeleteMessageBusiness) {
        // Invalidates first so the list reloads without the deleted message, then reports the
        // count taken from the presentation model.
        dataSourceFactory.invalidateData()
        viewTransition.value = SentMessagesViewTransition.OnDeleteMessageSucces(data.toPresentation().countmessage)
    }
}
