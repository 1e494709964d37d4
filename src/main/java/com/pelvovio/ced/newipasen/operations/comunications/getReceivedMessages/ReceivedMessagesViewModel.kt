/*
 * Drives the received-messages screen. It builds a paged list of messages from a DataSourceFactory
 * that wraps the repository. It turns paging errors and the results of delete, mark-read and
 * enrollment calls into view states or one-shot view transitions. init must run before
 * receivedMessagesList is observed, because the list stays null until then. Each use-case result
 * is folded into an error handler or a success handler, and every repository failure passes
 * through handleRepositoryError, which maps it to an error transition.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getReceivedMessages

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.pelvovio.ced.data.operations.comunications.getReceivedMessages.GetReceivedMessagesRepository
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.deleteMessage.DeleteMessage
import com.pelvovio.ced.domain.operations.comunications.deleteMessage.DeleteMessageBusiness
import com.pelvovio.ced.domain.operations.comunications.deleteMessage.DeleteMessageFailure
import com.pelvovio.ced.domain.operations.comunications.deleteMessage.DeleteMessageInput
import com.pelvovio.ced.domain.operations.comunications.getReceivedMessages.ErrorStateBusiness
import com.pelvovio.ced.domain.operations.comunications.getReceivedMessages.MessagesFailure
import com.pelvovio.ced.domain.operations.comunications.getReceivedMessages.ReceivedItemMessageBusiness
import com.pelvovio.ced.domain.operations.comunications.markMessageAsRead.MarkAsReadBusiness
import com.pelvovio.ced.domain.operations.comunications.markMessageAsRead.MarkMessageAsRead
import com.pelvovio.ced.domain.operations.comunications.markMessageAsRead.MarkMessageAsReadFailure
import com.pelvovio.ced.domain.operations.comunications.markMessageAsRead.MarkMessageAsReadInput
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetEnrollments
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionBusiness
import com.pelvovio.ced.newipasen.base.BaseViewModel
import com.pelvovio.ced.newipasen.operations.comunications.getConversation.toPresentation
import com.pelvovio.ced.newipasen.operations.comunications.tags.FilterViewEntity
import com.pelvovio.ced.newipasen.operations.student.selectorstudent.toPresentation

import org.koin.core.KoinComponent

class ReceivedMessagesViewModel(
    remoteDataSource: GetReceivedMessagesRepository,
    private val markMessageAsRead: MarkMessageAsRead,
    private val getEnrollments: GetEnrollments,
    private val deleteMessage: DeleteMessage
) : BaseViewModel<ReceivedMessageViewState, ReceivedMessagesViewTransition>(), KoinComponent {

    /**
     * Set to 1 only when a delete fails; nothing in this class sets it back to 0.
     */
    var errorComesFrom = 0
    /**
     * These four fields hold the arguments of the latest markMessageSelectRead call so that its
     * success handler can open the conversation. A second call made before the first one answers
     * overwrites them.
     */
    private var id = 0
    private var id_message: Int? = 0
    private var sender = ""
    private var isRead = false

    /**
     * Resolved once, on first access, from the current viewState: if that value is not
     * ReceivedMessages, a new instance is created and kept. Later changes mutate this one instance
     * and post it again so that observers are notified.
     */
    private val state: ReceivedMessageViewState.ReceivedMessages by lazy {
        viewState.value as? ReceivedMessageViewState.ReceivedMessages
            ?: ReceivedMessageViewState.ReceivedMessages()
    }

    /**
     * Cached the same way as state. Both share viewState, so posting one replaces the other as the
     * current value.
     */
    private val studentList: ReceivedMessageViewState.StudentList by lazy {
        viewState.value as? ReceivedMessageViewState.StudentList
            ?: ReceivedMessageViewState.StudentList()
    }

    private val dataSourceFactory = DataSourceFactory(remoteDataSource)

    var receivedMessagesList: LiveData<PagedList<ReceivedItemMessageBusiness>>? = null

    /**
     * Taken from the factory at construction so that these are never unset; init reads them from
     * the factory again.
     */
    var errorState: LiveData<MessagesFailure> = dataSourceFactory.errorState
    var statePaged: LiveData<ErrorStateBusiness> = dataSourceFactory.state

    fun onGoToConversation(
        id: Int,
        id_message: Int? = 0,
        sender: String,
        isRead: Boolean,
        count: Int? = null
    ) {
        // count defaults to null and is forwarded unchanged; the select-read path always passes a
        // non-null count.
        viewTransition.value =
            ReceivedMessagesViewTransition.OnGoToConversation(id, id_message, sender, isRead, count)
    }

    fun onRefresh() {
        // Delegates to the factory; the paged list built in init draws its data from this same
        // factory.
        dataSourceFactory.invalidateData()
    }

    fun init() {
        // Paged list with a page size of 5
        receivedMessagesList =
            LivePagedListBuilder<Int, ReceivedItemMessageBusiness>(dataSourceFactory, 5).build()

        errorState = dataSourceFactory.errorState
        statePaged = dataSourceFactory.state
    }

    fun onActivateLoading(activate: Boolean) {
        // Mutates the cached state and reassigns it so that LiveData observers fire even though
        // the instance is the same.
        state.loading = activate
        viewState.value = state
    }

    fun onActivateEmptyState(activate: Boolean) {
        state.emptyState = activate
        viewState.value = state
    }

    fun getEnrollment() {
        getEnrollments(Unit) {
            // A failed result becomes null here, so nothing is posted when enrollments fail.
            val infoSessionBusiness = it.toRightValueOrNull()
            infoSessionBusiness?.let { infoSession -> handleSucess(infoSession) }
        }
    }

    fun onDeleteMsg(msg: ReceivedItemMessageBusiness) {
        deleteMessage(DeleteMessageInput(msg.id, msg.id_message, true)) {
            // Left values go to handleDeleteError and right values go to
            // handleDeleteMessageSuccess.
            it.fold(this::handleDeleteError, this::handleDeleteMessageSuccess)
        }
    }

    internal fun handleDeleteError(failure: DeleteMessageFailure) {
        // Set before the type check, so it is also set for failures that produce no transition.
        errorComesFrom = 1
        if (failure is DeleteMessageFailure.Repository) {
            handleRepositoryError(failure.error)
        }
    }

    internal fun handleDeleteMessageSuccess(data: DeleteMessageBusiness) {
        // Invalidates the paged data first, then reports the count returned with the deletion.
        dataSourceFactory.invalidateData()
        viewTransition.value = ReceivedMessagesViewTransition.OnDeleteMessageSucces(data.toPresentation().countmessage)
    }

    fun onSetMsgNotRead(msg: ReceivedItemMessageBusiness) {
        markMessageAsRead(
            MarkMessageAsReadInput(
                msg.id,
                msg.id_message,
                !msg.isread
            )
        ) {
            it.fold(this::handleMarkReadError, this::handleMarkReadMessageSuccess)
        }
    }

    internal fun handleMarkReadError(failure: MarkMessageAsReadFailure) {
        if (failure is MarkMessageAsReadFailure.Repository) {
            handleRepositoryError(failure.error)
        }
    }

    internal fun handleMarkReadMessageSuccess(data: MarkAsReadBusiness) {
        val countMes= data.toPresentation().countmessage
        // A null count is reported as 0.
        viewTransition.value =
            ReceivedMessagesViewTransition.OnMarkAsReadMessageSucces(countMes ?: 0)
    }

    private fun handleSucess(infoSessionBusiness: InfoSessionBusiness) {
        studentList.data = infoSessionBusiness.toPresentation()
        viewState.value = studentList
    }

    private fun hadleError(failure: MessagesFailure) {
        // Clears the factory's states before mapping the failure; non-Repository failures end here
        // with no transition.
        dataSourceFactory.cleanStates()

        if (failure is MessagesFailure.Repository) {
            handleRepositoryError(failure.error)
        }
    }

    private fun handleRepositoryError(error: RepositoryFailure) {
        // For Unauthorized, a null inner error makes the let return null, so null is assigned to
        // viewTransition.
        when (error) {
            is RepositoryFailure.NoInternet -> viewTransition.value =
                ReceivedMessagesViewTransition.OnManageReceivedMessagesError(
                    ReceivedMessagesErrorViewTransition.OnNoInternetError
                )
            is RepositoryFailure.ServerError -> viewTransition.value =
                ReceivedMessagesViewTransition.OnManageReceivedMessagesError(
                    ReceivedMessagesErrorViewTransition.OnServerError
                )
            is RepositoryFailure.Unauthorized -> viewTransition.value =
                error.error?.let {
                    ReceivedMessagesViewTransition.OnManageReceivedMessagesError(
                        ReceivedMessagesErrorViewTransition.OnUnathorizedError(
                            it
                        )
                    )
                }
            is RepositoryFailure.RepositoryException -> viewTransition.value =
                ReceivedMessagesViewTransition.OnManageReceivedMessagesError(
                    ReceivedMessagesErrorViewTransition.OnRepositoryException(
                        error.message
                    )
                )
            else -> viewTransition.value =
                ReceivedMessagesViewTransition.OnManageReceivedMessagesError(
                    ReceivedMessagesErrorViewTransition.OnUnknownError
                )
        }
    }

    fun controlError(error: MessagesFailure) {
        // Order matters for the screen: loading is turned off and the empty state shown before the
        // error transition is posted.
        onActivateLoading(false)
        onActivateEmptyState(true)
        hadleError(error)
    }


    fun markMessageSelectRead(
        id: Int,
        id_message: Int? = 0,
        sender: String,
        isRead: Boolean
    ) {
        this.id = id
        this.id_message = id_message
        this.sender = sender
        this.isRead = isRead
        // Always sends false, whatever isRead is; the stored isRead is the caller's value and is
        // passed on unchanged to the conversation.
        markMessageAsRead(
            MarkMessageAsReadInput(
                id,
                id_message,
                false
            )
        ) {
            // Error and success go to the select-specific handlers, not to those used by
            // onSetMsgNotRead.
            it.fold(this::handleMarkReadSelectMessageError, this::handleMarkReadSelectMessageSuccess)
        }
    }

    internal fun handleMarkReadSelectMessageError(failure: MarkMessageAsReadFailure) {
        if (failure is MarkMessageAsReadFailure.Repository) {
            handleRepositoryError(failure.error)
        }
    }

    internal fun handleMarkReadSelectMessageSuccess(data: MarkAsReadBusiness) {
        // Uses the fields stored by markMessageSelectRead plus the returned count; a null count
        // becomes 0.
        onGoToConversation(id, id_message, sender, isRead, data.toPresentation().countmessage ?: 0)
    }


    fun filterItemDataFactory(filters: FilterViewEntity?){
        // Forwards the filters to the factory as they are, including null.
        dataSourceFactory.filterMessages(filters)
    }

}
