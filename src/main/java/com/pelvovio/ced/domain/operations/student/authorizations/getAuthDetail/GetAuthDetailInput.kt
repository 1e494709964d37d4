package com.pelvovio.ced.domain.operations.student.authorizations.getAuthDetail

/**
 * Token of the authorization whose detail is requested.
 */
data class GetAuthDetailInput(
    val token: String
)
