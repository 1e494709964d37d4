/*
 * Builds the paged sources of received messages and rebuilds them whenever the filter changes.
 * create() makes a new GetMessageRecievedRemoteDataSource from the current filterItems, keeps it
 * as currentSource and posts it to source. filterMessages turns the chosen FilterViewEntity into
 * filterItems, then invalidates the current source so the paging library calls create() again with
 * the new filter. errorState, state and cleanStates pass straight through to the repository.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getReceivedMessages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.pelvovio.ced.data.operations.comunications.getReceivedMessages.GetMessageRecievedRemoteDataSource
import com.pelvovio.ced.data.operations.comunications.getReceivedMessages.GetReceivedMessagesRepository
import com.pelvovio.ced.domain.operations.comunications.getReceivedMessages.ErrorStateBusiness
import com.pelvovio.ced.domain.operations.comunications.getReceivedMessages.FilteredMessagesInput
import com.pelvovio.ced.domain.operations.comunications.getReceivedMessages.MessagesFailure
import com.pelvovio.ced.domain.operations.comunications.getReceivedMessages.ReceivedItemMessageBusiness
import com.pelvovio.ced.newipasen.operations.comunications.tags.FilterViewEntity

class DataSourceFactory(private val getReceivedMessagesRepository: GetReceivedMessagesRepository) :
    DataSource.Factory<Int, ReceivedItemMessageBusiness>() {

    val source =
        MutableLiveData<GetMessageRecievedRemoteDataSource>()
    /**
     * Read only inside create(), so a new value takes effect only after the current source is
     * invalidated.
     */
    var filterItems : FilteredMessagesInput? =
        null

    /**
     * Volatile because create() may run on a paging background thread while invalidateData() is
     * called from the UI thread.
     */
    @Volatile
    private var currentSource: GetMessageRecievedRemoteDataSource? = null

    override fun create(): DataSource<Int, ReceivedItemMessageBusiness> {
        val source =
            GetMessageRecievedRemoteDataSource(
            getReceivedMessagesRepository,
                filterItems
        )
        currentSource = source
        // postValue rather than setValue, so create() is allowed to run off the main thread.
        this.source.postValue(source)
        return source
    }

    fun invalidateData() {
        // Does nothing while no source has been created yet.
        currentSource?.invalidate()
    }

    fun cleanStates() {
        getReceivedMessagesRepository.cleanStates()
    }

    val errorState: LiveData<MessagesFailure> get() = getReceivedMessagesRepository.getErrorState()

    val state: LiveData<ErrorStateBusiness> get() = getReceivedMessagesRepository.getState()

    fun filterMessages(filter: FilterViewEntity?) {
        if(filter == null)
            filterItems=null
        else {
            // Unchecked flags are normalized to null on the filter itself
            filter.favorites = if(filter.favorites==false) null else filter.favorites
            // Both flags are written back onto the caller's filter object, so a false becomes null
            // there as well.
            filter.attached = if(filter.attached==false) null else filter.attached
            // Read wins when both read and notRead are set; with neither set, no reading label is
            // sent.
            val reading = when {
                filter.read==true -> "Leídos"
                filter.notRead==true -> "No leídos"
                else -> null
            }

            // An empty selection becomes null, the same as no selection, so it adds no condition
            // to the filter.
            val enrollmentList = filter.enrollments?.map { it.enrollment }?.takeIf { it.isNotEmpty() }
            val tagIds = filter.tags?.filter { it.isSelected }?.map { it.tagId }?.takeIf { it.isNotEmpty() }

            // Examples: read=true gives true; read unset and notRead=true gives false; neither set
            // gives null, whether or not enrollments or tags are chosen.
            val readAux = when {
                filter.read == true -> true
                filter.notRead == true -> false
                enrollmentList != null -> if (filter.read == true) true else null
                tagIds != null && filter.read == true -> true
                else -> null
            }

            val favorites = filter.favorites
            val attached = filter.attached
            filterItems = FilteredMessagesInput(reading, tagIds, enrollmentList, favorites, readAux, attached)
        }
        // Invalidates even when the filter is cleared, so the list reloads without any filter.
        invalidateData()
    }
}
