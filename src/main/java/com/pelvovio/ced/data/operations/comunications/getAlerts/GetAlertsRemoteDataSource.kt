/*
 * Feeds a paged alert list by asking the repository for numbered pages, launched on the main
 * dispatcher. loadInitial requests the current page, loadAfter advances the counter before each
 * request, and loadBefore does nothing. remoteExecutor posts RUNNING, then ZERO or SUCCESS, to the
 * repository's statePage and hands any non-null list to the paging callback. A thrown exception
 * goes to manageError as a no-internet failure.
 */
package com.pelvovio.ced.data.operations.comunications.getAlerts

import android.util.Log

import androidx.paging.ItemKeyedDataSource

import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.comunications.getAlerts.AlertBusiness
import com.pelvovio.ced.domain.operations.comunications.getAlerts.AlertFailure
import com.pelvovio.ced.domain.operations.comunications.getConversation.ErrorStateBusiness

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

open class GetAlertsRemoteDataSource (val repository: GetAlertsRepositoryImpl):
  ItemKeyedDataSource<Int, AlertBusiness>() {

  private var initialPage: Int = 1
  /**
   * Both loads share this counter, and only loadAfter moves it, by one step each call.
   */
  private var currentPage: Int = 1
  private val ioScope = CoroutineScope(Dispatchers.Main)
  private val supervisorJob = SupervisorJob()

  override fun getKey(item: AlertBusiness): Int  = item.id

  override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<AlertBusiness>) {}

  override fun loadInitial(
    params: LoadInitialParams<Int>,
    callback: LoadInitialCallback<AlertBusiness>
  ) {
    Log.d("LOAD INITIAL", "$initialPage")
    remoteExecutor(currentPage){
      callback.onResult(it as MutableList<AlertBusiness>)
    }
  }

  override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<AlertBusiness>) {
    // Because of the pre-increment, the first loadAfter requests page 2.
    Log.d("LOAD AFTER", "${++currentPage}")
    remoteExecutor(currentPage){
      callback.onResult(it as MutableList<AlertBusiness>)
    }
  }

  private fun remoteExecutor(page: Int, callback: (list: List<AlertBusiness>) -> Unit){
    repository.statePage.postValue(ErrorStateBusiness.RUNNING)
    ioScope.launch(getJobErrorHandler() + supervisorJob){
      val list = repository.manageReponse(page)
        list?.run {
          // ZERO applies only when page 1 is empty, so an empty later page still posts SUCCESS.
          if(this.isEmpty() && page == 1){
            repository.statePage.postValue(ErrorStateBusiness.ZERO)
          }else{
            repository.statePage.postValue(ErrorStateBusiness.SUCCESS)
          }
        }

        // When the list is null, this method posts no final state and skips the callback.
        list?.run {
          callback(this)
        }
    }
  }

  private fun getJobErrorHandler() = CoroutineExceptionHandler { _, _ ->
    repository.manageError(AlertFailure.Repository(RepositoryFailure.NoInternet))
  }
}
