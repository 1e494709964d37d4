/*
 * Holds the AuthPersonBusiness entries that a list request returns, defaulting to none.
 */
package com.pelvovio.ced.domain.operations.student.authPerson

data class AuthPersonListBusiness (
        var data: List<AuthPersonBusiness> = emptyList()
)
