package com.pelvovio.ced.domain.operations.documents

/**
 * Use case input
 */
data class GetDocumentsInput(
    val state : DocumentState, //mandatory field
    val enrollment : String, //mandatory field
)
