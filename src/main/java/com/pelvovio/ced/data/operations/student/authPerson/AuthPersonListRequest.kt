/*
 * Holds the enrollment that is sent as the service's enrollment query parameter.
 */
package com.pelvovio.ced.data.operations.student.authPerson

data class AuthPersonListRequest(
    var enrollment: String = String.toString()
)
