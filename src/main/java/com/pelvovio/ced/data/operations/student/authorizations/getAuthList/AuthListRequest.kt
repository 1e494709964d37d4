/*
 * Carries the enrollment sent when fetching an authorization list.
 */
package com.pelvovio.ced.data.operations.student.authorizations.getAuthList

data class AuthListRequest(
    val enrollment: String
)
