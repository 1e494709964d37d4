/*
 * Names the single navigation event from the detail screen: opening the PDF previewer with a
 * token.
 */
package com.pelvovio.ced.newipasen.operations.documents.detail

import com.pelvovio.ced.newipasen.operations.documents.DocumentViewEntity

sealed interface DocumentDetailTransition {
  data class GoToPdfPreviewer(val document: DocumentViewEntity, val token: String): DocumentDetailTransition
}
