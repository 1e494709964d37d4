package com.pelvovio.ced.data.operations.documents.getDocuments

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map

import com.pelvovio.ced.data.operations.documents.toRequest
import com.pelvovio.ced.data.remote.ResponseParse
import com.pelvovio.ced.domain.operations.documents.GetDocumentsInput
import com.pelvovio.ced.domain.operations.documents.getDocuments.DocumentItemBusiness
import com.pelvovio.ced.domain.operations.documents.getDocuments.GetDocumentsRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class GetDocumentsRepositoryImpl (
    private val service: GetDocumentsService,
    private val responseParser: ResponseParse
) : GetDocumentsRepository {

    override fun getDocuments(
        input: GetDocumentsInput
    ): Flow<PagingData<DocumentItemBusiness>> {
        // These sizes only set Paging's load hints. load ignores them and sends just the page
        // number, so the server decides how many items a page holds. A null initial key makes the
        // first load request page 1.
        val flow =
            Pager(
                config = PagingConfig(
                    pageSize = NETWORK_PAGE_SIZE,
                    enablePlaceholders = false,
                    initialLoadSize = NETWORK_PAGE_SIZE
                ),
                initialKey = null,
                pagingSourceFactory = {
                    GetDocumentsRemoteDataSource(
                        input.toRequest(),
                        service,
                        responseParser
                    )
                }).flow
        // Collecting this Flow collects the Pager flow and re-emits each snapshot with its items
        // mapped, one PagingData per emission.
        return object :
            Flow<PagingData<DocumentItemBusiness>> {
            override suspend fun collect(collector: FlowCollector<PagingData<DocumentItemBusiness>>) {
                flow.collect(object : FlowCollector<PagingData<DocumentItemResponse>> {
                    override suspend fun emit(value: PagingData<DocumentItemResponse>) {
                        val data = value.map { it.toDomain() }
                        collector.emit(data)
                    }
                })
            }
        }
    }

    companion object {
        const val NETWORK_PAGE_SIZE = 100
    }
}
