/*
 * Creates the paging data sources for alerts, each built on the same repository. Every new source
 * is posted to the source LiveData, so invalidateData can invalidate the latest one, after which
 * the pager calls create again for a fresh source. The error and state LiveData are read straight
 * from the repository.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getAlerts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.pelvovio.ced.data.operations.comunications.getAlerts.GetAlertsRemoteDataSource
import com.pelvovio.ced.data.operations.comunications.getAlerts.GetAlertsRepositoryImpl
import com.pelvovio.ced.domain.operations.comunications.getAlerts.AlertBusiness
import com.pelvovio.ced.domain.operations.comunications.getAlerts.AlertFailure
import com.pelvovio.ced.domain.operations.comunications.getConversation.ErrorStateBusiness

class AlertsDataSourceFactory(private val getAlertsRepositoryImpl: GetAlertsRepositoryImpl) : DataSource.Factory<Int, AlertBusiness>() {
    val source = MutableLiveData<GetAlertsRemoteDataSource>()

    override fun create(): DataSource<Int, AlertBusiness> {
        val source = GetAlertsRemoteDataSource(getAlertsRepositoryImpl)
        // postValue delivers the value later on the main thread, so source.value can still hold
        // the previous source right after create returns.
        this.source.postValue(source)
        return source
    }

    fun invalidateData() {
        // This does nothing if no source has been delivered yet.
        source.value?.invalidate()

    }

    /**
     * These getters ask the repository again on every read instead of keeping the LiveData.
     */
    val errorState: LiveData<AlertFailure> get() = getAlertsRepositoryImpl.getErrorState()
    val state: LiveData<ErrorStateBusiness> get() = getAlertsRepositoryImpl.getState()
}
