/*
 * Navigation events for the documents screen; the detail event carries the tapped document.
 */
package com.pelvovio.ced.newipasen.operations.documents

sealed interface DocumentsTransition {
    data class GoToDocumentDetail(val document: DocumentViewEntity) : DocumentsTransition
}
