/*
 * Turns paged domain documents into paged view entities for the list, and turns a tap into a
 * detail-navigation transition.
 */
package com.pelvovio.ced.newipasen.operations.documents

import androidx.paging.PagingData
import androidx.paging.map

import com.pelvovio.ced.domain.operations.documents.DocumentState
import com.pelvovio.ced.domain.operations.documents.GetDocumentsInput
import com.pelvovio.ced.domain.operations.documents.getDocuments.GetDocuments
import com.pelvovio.ced.newipasen.base.BaseViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DocumentsViewModel(
    private val getDocumentsUseCase: GetDocuments
) : BaseViewModel<DocumentsState, DocumentsTransition>() {

    fun getDocuments(
        state: DocumentState,
        enrollment: String
    ): Flow<PagingData<DocumentViewEntity>> {
        // Each call builds a new flow. The outer map handles each emitted PagingData, and the
        // inner map converts every item it holds with toPresentation.
        return getDocumentsUseCase.invoke(GetDocumentsInput(state, enrollment))
            .map { pagingData ->
                pagingData.map { it.toPresentation() }
            }
    }

    fun onDocumentClick(document: DocumentViewEntity) {
        viewTransition.value = DocumentsTransition.GoToDocumentDetail(document)
    }
}
