/*
 * Holds the same person fields as the edit request, without enrollment or delete.
 */
package com.pelvovio.ced.data.operations.student.authPerson

/**
 * Token is non-null, and every other field may be null.
 */
data class AuthPersonEntity(
    var token: String = "",
    var name: String? = "",
    var lastname: String? = "",
    var secondlastname: String? = "",
    var typeid: String? = "",
    var id: String? = "",
    var tlf: String? = ""
)
