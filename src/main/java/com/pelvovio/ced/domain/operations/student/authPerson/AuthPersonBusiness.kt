/*
 * Mutable record of a token plus name, id and tlf fields, each defaulting to an empty string.
 */
package com.pelvovio.ced.domain.operations.student.authPerson

data class AuthPersonBusiness(
    var token: String = "",
    var name: String = "",
    var lastname: String = "",
    var secondlastname: String = "",
    var typeid: String = "",
    var id: String = "",
    var tlf: String = ""
    )
