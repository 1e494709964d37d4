/*
 * Target of a successful reply body. data starts as an empty list.
 */
package com.pelvovio.ced.data.operations.student.authPerson

data class AuthPersonListResponse(
    var data: List<AuthPersonEntity> = listOf()
)
