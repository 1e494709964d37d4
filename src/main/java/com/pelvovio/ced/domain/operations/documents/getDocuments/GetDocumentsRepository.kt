/*
 * Contract that GetDocuments delegates to, turning a GetDocumentsInput into a Flow of paged
 * document items.
 */
package com.pelvovio.ced.domain.operations.documents.getDocuments

import androidx.paging.PagingData
import com.pelvovio.ced.domain.operations.documents.GetDocumentsInput
import kotlinx.coroutines.flow.Flow

interface GetDocumentsRepository {
    fun getDocuments(input: GetDocumentsInput): Flow<PagingData<DocumentItemBusiness>>
}
