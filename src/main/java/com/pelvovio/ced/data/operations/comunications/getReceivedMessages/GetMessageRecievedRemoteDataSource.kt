/*
 * Feeds received messages page by page into a Paging ItemKeyedDataSource, keyed by item id. Both
 * load paths go through remoteExecutor. It posts RUNNING to the repository's statePaged, fetches a
 * numbered page with the optional filter on a coroutine, posts ZERO or SUCCESS, and passes the
 * list to the Paging callback. All fetches share one supervisor job, which invalidate cancels.
 */
package com.pelvovio.ced.data.operations.comunications.getReceivedMessages

import android.util.Log

import androidx.paging.ItemKeyedDataSource

import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.getReceivedMessages.ErrorStateBusiness
import com.pelvovio.ced.domain.operations.comunications.getReceivedMessages.FilteredMessagesInput
import com.pelvovio.ced.domain.operations.comunications.getReceivedMessages.MessagesFailure
import com.pelvovio.ced.domain.operations.comunications.getReceivedMessages.ReceivedItemMessageBusiness

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

open class GetMessageRecievedRemoteDataSource
(
    internal val repository: GetReceivedMessagesRepository,
    private val filteredMessagesInput: FilteredMessagesInput?
) :
    ItemKeyedDataSource<Int, ReceivedItemMessageBusiness>() {


    // Only logged; requests use currentPage, which starts at 1 for the first page.
    private var initialPage = 1
    private var currentPage = 1

    private val ioScope = CoroutineScope(Dispatchers.Main)

    private var supervisorJob = SupervisorJob()


    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<ReceivedItemMessageBusiness>
    ) {
        Log.d("LOAD INITAL", initialPage.toString())
        remoteExecutor(currentPage) {
            callback.onResult(it as MutableList<ReceivedItemMessageBusiness>)
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<ReceivedItemMessageBusiness>
    ) {
        // The first page is loaded by loadInitial
        if (currentPage == 1) currentPage = 2
        // Example: the first call moves 1 to 2 and fetches page 2; the counter then becomes 3.
        Log.d("LOAD AFTER", currentPage.toString())
        remoteExecutor(currentPage) {
            callback.onResult(it as MutableList<ReceivedItemMessageBusiness>)
        }
        // Advances as soon as the fetch is launched, not when it completes.
        currentPage += 1
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<ReceivedItemMessageBusiness>
    ) {
    }

    override fun getKey(item: ReceivedItemMessageBusiness): Int {
        return item.id
    }

    override fun invalidate() {
        super.invalidate()
        // Cancels in-flight fetches but keeps the supervisor job usable for later launches.
        supervisorJob.cancelChildren()
    }

    fun remoteExecutor(page: Int, callback: (List<ReceivedItemMessageBusiness>) -> Unit) {

        repository.statePaged.postValue(ErrorStateBusiness.RUNNING)

        ioScope.launch(getJobErrorHandler() + supervisorJob) {

            val result = repository.manageResponse(page, filteredMessagesInput)
            // A null result or null data posts no final state and never calls back.
            result?.data?.let {
                // ZERO only when the first page is empty; an empty later page counts as SUCCESS.
                if (it.isEmpty() && page == 1) {
                    repository.statePaged.postValue(ErrorStateBusiness.ZERO)
                } else {
                    repository.statePaged.postValue(ErrorStateBusiness.SUCCESS)
                }
            }

            result?.data?.let { callback(it) }
        }
    }

    // Any exception thrown in a fetch is reported as a no-internet repository failure, and the
    // Paging callback is then not invoked.
    private fun getJobErrorHandler() = CoroutineExceptionHandler { _, e ->
        repository.manageError(MessagesFailure.Repository(RepositoryFailure.NoInternet))

    }


}
