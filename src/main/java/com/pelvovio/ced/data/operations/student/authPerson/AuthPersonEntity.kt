package com.pelvovio.ced.data.operations.student.authPerson

/**
 * Only token is non-null. Every other field may hold null and must be checked before use.
 */
data class AuthPersonEntity(
    var token: String = String.toString(),
    var name: String? = String.toString(),
    var lastname: String? = String.toString(),
    var secondlastname: String? = String.toString(),
    var typeid: String? = String.toString(),
    var id: String? = String.toString(),
    var tlf: String? = String.toString()
)
