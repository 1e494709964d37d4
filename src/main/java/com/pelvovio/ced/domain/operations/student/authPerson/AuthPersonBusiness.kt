package com.pelvovio.ced.domain.operations.student.authPerson

/**
 * Every field is a non-null var, so callers may overwrite values after construction.
 */
data class AuthPersonBusiness(
    var token: String = String.toString(),
    var name: String = String.toString(),
    var lastname: String = String.toString(),
    var secondlastname: String = String.toString(),
    var typeid: String = String.toString(),
    var id: String = String.toString(),
    var tlf: String = String.toString()
    )
