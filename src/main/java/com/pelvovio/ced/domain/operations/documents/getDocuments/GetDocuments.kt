/*
 * Use case that hands GetDocumentsInput to the repository and returns its paged flow unchanged.
 */
package com.pelvovio.ced.domain.operations.documents.getDocuments

import androidx.paging.PagingData
import com.pelvovio.ced.domain.operations.documents.GetDocumentsInput
import kotlinx.coroutines.flow.Flow

open class GetDocuments(
    private val repository: GetDocumentsRepository
) {

    /**
     * Has no operator modifier, so callers must write invoke explicitly.
     */
    fun invoke(params: GetDocumentsInput): Flow<PagingData<DocumentItemBusiness>> {
        return repository.getDocuments(params)
    }

}
