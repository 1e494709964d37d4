/*
 * Carries the enrollment whose AuthPerson list GetAuthPersonList asks the repository for.
 */
package com.pelvovio.ced.domain.operations.student.authPerson

data class AuthPersonListInput (
     var enrollment: String = ""
)
