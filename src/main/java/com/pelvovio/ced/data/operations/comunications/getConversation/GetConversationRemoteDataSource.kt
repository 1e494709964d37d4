/*
 * Pages a conversation's messages into a Paging list. Each load callback hands a page string to
 * remoteExecutor, which posts RUNNING and then launches a coroutine under one shared
 * SupervisorJob. That coroutine either answers a pending deletion from the cached list or fetches
 * the page through the repository and reports a state. The page counters take their values from
 * the page count in the response to the empty-page request. invalidate cancels every coroutine
 * still running.
 */
package com.pelvovio.ced.data.operations.comunications.getConversation

import android.util.Log

import androidx.paging.ItemKeyedDataSource

import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.getConversation.ConversationMessageBusiness
import com.pelvovio.ced.domain.operations.comunications.getConversation.ErrorStateBusiness
import com.pelvovio.ced.domain.operations.comunications.getReceivedMessages.MessagesFailure

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class GetConversationRemoteDataSource(
    private val repository: GetConversationRepository,
    val id: Int,
    val page: String,
    val recipient: Int?,
    val deleteInt: Int? = null,
    private val listMessageBusiness: MutableList<ConversationMessageBusiness>? = null
) : ItemKeyedDataSource<Int, ConversationMessageBusiness>() {

    /**
     * All counters start at 1 and are reset from the response's page count. Example: with 5 pages,
     * before, after and current become 5, loadAfter asks for "6" and loadBefore asks for "4".
     */
    private var beforePage = 1
    private var afterPage = 1
    private var currentPage = 1
    private var maxPages = 1

    /**
     * The scope uses the main dispatcher, so the callbacks and the changes to the cached list run
     * on the main thread.
     */
    private val ioScope = CoroutineScope(Dispatchers.Main)
    private var supervisorJob = SupervisorJob()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<ConversationMessageBusiness>
    ) {
        Log.d("LOAD INITAL", page)
        remoteExecutor(page, id, recipient) { list -> callback.onResult(list.toMutableList()) }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<ConversationMessageBusiness>
    ) {
        // The pre-increment means each call asks for the page after the last one requested.
        Log.d("LOAD AFTER", (++afterPage).toString())
        remoteExecutor((afterPage).toString(), id, recipient) { list -> callback.onResult(list.toMutableList()) }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<ConversationMessageBusiness>
    ) {
        // no page before initial page, don't bother searching
        Log.d("LOAD BEFORE", (--beforePage).toString())
        // The counter is decremented before this check, so once it reaches 0 every later call
        // returns without loading.
        if (beforePage <= 0) return
        remoteExecutor((beforePage).toString(), id, recipient) { list -> callback.onResult(list.toMutableList()) }
    }

    override fun invalidate() {
        super.invalidate()
        // Only the children are cancelled, so the job can still be reused if the source is not
        // discarded.
        supervisorJob.cancelChildren()
    }

    fun remoteExecutor(page: String, id: Int, recipient: Int?, callback: (List<ConversationMessageBusiness>) -> Unit) {

        repository.statePaged.postValue(ErrorStateBusiness.RUNNING)

        // Under the supervisor, one failed load does not cancel the other loads.
        ioScope.launch (getJobErrorHandler() + supervisorJob) {

            // a pending deletion is served from the cached list instead of the network: the
            // initial load (the source's own page) removes the message, and a later load adds
            // nothing, as the list already holds every page loaded before
            deleteInt?.let {
                // The page is compared with the constructor's page, not the one requested.
                val initial = page == this@GetConversationRemoteDataSource.page
                if (initial) listMessageBusiness?.removeAt (it)
                // If the cached list is null, this expression is null, so the outer let yields
                // null and the network fetch below still runs.
                listMessageBusiness?.toList()?.let { it1 -> callback(if (initial) it1 else emptyList()) }
            }?.let { return@launch }

            val response = repository.manageResponse(page, id, recipient)

            response?.run {
                messages?.let {
                    // ZERO is posted only for an empty first page (empty page string), and null
                    // messages post no state at all.
                    if (it.isEmpty() && page.isEmpty()) {
                        repository.statePaged.postValue(ErrorStateBusiness.ZERO)
                    }else{
                        repository.statePaged.postValue(ErrorStateBusiness.SUCCESS)
                    }
                }
                if (page.isEmpty()) {
                    this.pages?.let {
                        currentPage = it
                        beforePage = currentPage
                        afterPage = currentPage
                        maxPages = it
                        Log.d("LOAD INITAL DONE", (currentPage).toString())
                    }
                }
            }
            response?.messages?.let {
                // Each fetched page is appended, so a deletion index refers to the combined order
                // of every page loaded.
                listMessageBusiness?.addAll(it)
                callback(it)
            }
        }
    }


    override fun getKey(item: ConversationMessageBusiness): Int {
        // Messages without an id all share key 0.
        return item.id ?: 0
    }

    /**
     * Every uncaught exception is reported as a missing connection, whatever its cause.
     */
    private fun getJobErrorHandler() = CoroutineExceptionHandler { _, _ ->
        repository.manageError(MessagesFailure.Repository(RepositoryFailure.NoInternet))
    }


}
