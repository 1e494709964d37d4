/*
 * Pages sent messages from the repository into a Paging item-keyed data source, counting pages
 * itself instead of using item keys. Initial and later loads both go through remoteExecutor, which
 * posts RUNNING, fetches one page in a coroutine, then posts ZERO or SUCCESS and passes the items
 * on. Any exception is routed to the repository's error handler.
 */
package com.pelvovio.ced.data.operations.comunications.getSentMessages

import android.util.Log

import androidx.paging.ItemKeyedDataSource

import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.getSentMessages.GetSentMessagesFailure
import com.pelvovio.ced.domain.operations.comunications.getSentMessages.SentItemMessageBusiness
import com.pelvovio.ced.domain.operations.comunications.getSentMessages.SentStateBusiness

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SentMessagesRemoteDataSource(
    private val repository: SentMessagesRepository
) : ItemKeyedDataSource<Int, SentItemMessageBusiness>() {
    private var initialPage = 1
    private var currentPage = 1
    private val ioScope = CoroutineScope(Dispatchers.Main)
    /**
     * Every load launches under this one SupervisorJob, so one failed load does not cancel the
     * others.
     */
    private var supervisorJob = SupervisorJob()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<SentItemMessageBusiness>
    ) {
        Log.d("LOAD INITAL", initialPage.toString())
        // Fetches currentPage, which is 1 on a fresh source, and does not advance it.
        remoteExecutor(currentPage) { callback.onResult(it as MutableList<SentItemMessageBusiness>) }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<SentItemMessageBusiness>
    ) {
        // loadInitial leaves currentPage at 1, so the first loadAfter moves it to 2 to avoid
        // fetching page 1 twice. For example, the initial load gets page 1, then loadAfter fetches
        // 2 and sets currentPage to 3.
        if (currentPage == 1) {
            currentPage = 2
        }
        Log.d("LOAD AFTER", currentPage.toString())
        remoteExecutor(currentPage) { callback.onResult(it as MutableList<SentItemMessageBusiness>) }
        // This runs right after launch, before the response arrives. The coroutine has already
        // captured the page number.
        currentPage++
    }

    /**
     * Left empty, so no items before the first page are ever loaded.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<SentItemMessageBusiness>
    ) {
    }

    /**
     * Both load methods ignore params.key and use currentPage.
     */
    override fun getKey(item: SentItemMessageBusiness) = item.id

    // Fetches one page, updates the paging state and hands the items to the callback
    private fun remoteExecutor(page: Int, callback: (List<SentItemMessageBusiness>) -> Unit) {
        repository.statePaged.postValue(SentStateBusiness.RUNNING)
        ioScope.launch(getJobErrorHandler() + supervisorJob) {
            val response = repository.manageResponse(page)
            response?.let {
                // ZERO is posted only when the first page is empty. An empty later page still
                // posts SUCCESS.
                if (it.data.isEmpty() && page == initialPage) repository.statePaged.postValue(
                    SentStateBusiness.ZERO
                )
                else repository.statePaged.postValue(SentStateBusiness.SUCCESS)
            }
            // With a null response, no state is posted and the callback is never called.
            response?.data?.let(callback)
        }
    }

    // Any failure while loading is reported as a missing connection
    private fun getJobErrorHandler() = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            repository.manageError(GetSentMessagesFailure.Repository(RepositoryFailure.NoInternet))
        }
    }
}
