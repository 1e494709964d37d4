/*
 * Carries a documents query filter: a non-null state and enrollment.
 */
package com.pelvovio.ced.data.operations.documents

import com.pelvovio.ced.domain.operations.documents.DocumentState

data class GetDocumentsRequest(
    val state: DocumentState,
    val enrollment: String
)
