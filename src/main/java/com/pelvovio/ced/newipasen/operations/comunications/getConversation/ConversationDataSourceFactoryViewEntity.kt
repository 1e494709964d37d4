/*
 * Builds paged sources for one conversation and lets callers reload them. Each create() makes a
 * new GetConversationRemoteDataSource, passing the pending delete id and the previous list when an
 * id is set, and posts it to source. deleteItem and refreshConversation change that shared state,
 * then invalidate the current source so that a paging builder using this factory calls create()
 * again.
 */
package com.pelvovio.ced.newipasen.operations.comunications.getConversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.pelvovio.ced.data.operations.comunications.getConversation.GetConversationRemoteDataSource
import com.pelvovio.ced.data.operations.comunications.getConversation.GetConversationRepository
import com.pelvovio.ced.domain.operations.comunications.getConversation.ConversationMessageBusiness
import com.pelvovio.ced.domain.operations.comunications.getConversation.ErrorStateBusiness
import com.pelvovio.ced.domain.operations.comunications.getReceivedMessages.MessagesFailure

class ConversationDataSourceFactoryViewEntity(
    private val getConversationRepository: GetConversationRepository,
    private val id: Int,
    private val page: String,
    private val recipient: Int?
) : DataSource.Factory<Int, ConversationMessageBusiness>() {


        /**
         * While non-null, create() uses the delete-aware constructor; it stays set across later
         * recreations until refreshConversation clears it.
         */
        var deleteItem: Int ?= null
        var oldDataForRemove:  MutableList<ConversationMessageBusiness> ?= null

        /**
         * Keeps the latest created source so that invalidateData can reach it.
         */
        val source = MutableLiveData<GetConversationRemoteDataSource>()

        override fun create(): DataSource<Int, ConversationMessageBusiness> {

            val source = if(deleteItem == null) GetConversationRemoteDataSource(getConversationRepository, id, page, recipient) else GetConversationRemoteDataSource(getConversationRepository, id, page, recipient, deleteItem, oldDataForRemove)
            // postValue applies the value later on the main thread, so an invalidate issued right
            // after create() may still reach the previous source.
            this.source.postValue(source)
            return source
        }

        fun invalidateData(){
            // Does nothing if no source has been posted yet.
            source.value?.invalidate()
        }

        /**
         * Read from the repository on each access, not cached here.
         */
        val errorState: LiveData<MessagesFailure> get() {
            return getConversationRepository.getErrorState()
        }

        val state: LiveData<ErrorStateBusiness> get() {
            return getConversationRepository.getState()
        }

    /**
     * Stores the id and the old list before invalidating, so the next create() sees them.
     */
    fun deleteItem(item: Int, oldDtaForRemove: MutableList<ConversationMessageBusiness>?) {
        deleteItem = item
        oldDataForRemove = oldDtaForRemove
        invalidateData()
    }
    fun refreshConversation() {
        // Clearing the id first makes the next create() use the plain constructor.
        deleteItem = null
        invalidateData()
    }
}
