/*
 * Maps a GetDocumentsInput onto a GetDocumentsRequest, copying state and enrollment unchanged.
 */
package com.pelvovio.ced.data.operations.documents

import com.pelvovio.ced.domain.operations.documents.GetDocumentsInput

fun GetDocumentsInput.toRequest() =
    GetDocumentsRequest(
        state = state,
        enrollment = enrollment
    )
