/*
 * Hands the paging library data sources for sent messages, built over one shared repository. Each
 * create() publishes its new source so invalidateData() can reach it, while errorState and state
 * read the repository's LiveData.
 */
package com.pelvovio.ced.newipasen.operations.comunications.sentMessages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.pelvovio.ced.data.operations.comunications.getSentMessages.SentMessagesRemoteDataSource
import com.pelvovio.ced.data.operations.comunications.getSentMessages.SentMessagesRepository
import com.pelvovio.ced.domain.operations.comunications.getSentMessages.GetSentMessagesFailure
import com.pelvovio.ced.domain.operations.comunications.getSentMessages.SentItemMessageBusiness
import com.pelvovio.ced.domain.operations.comunications.getSentMessages.SentStateBusiness

class DataSourceFactorySentMessageViewEntity
constructor(private val setMessageRepository: SentMessagesRepository):
    DataSource.Factory<Int,SentItemMessageBusiness>() {
    val source: MutableLiveData<SentMessagesRemoteDataSource> =
        MutableLiveData()


    // Paging calls this at the start and again after each invalidation, so a fresh source is built
    // every time.
    override fun create(): DataSource<Int, SentItemMessageBusiness> {
        val source = SentMessagesRemoteDataSource(setMessageRepository)
        // this. picks the field over the local of the same name; postValue updates the field
        // asynchronously.
        this.source.postValue(source)
        return source
    }

    fun invalidateData(){
        // Does nothing before any source exists; invalidating makes paging call create() again.
        source.value?.invalidate()
    }

    val errorState: LiveData<GetSentMessagesFailure?> get() =
        setMessageRepository.getErrorState()

    val state: LiveData<SentStateBusiness> get(){
        return setMessageRepository.getState()
    }
}
