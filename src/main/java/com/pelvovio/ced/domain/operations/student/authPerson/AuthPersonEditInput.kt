/*
 * Mutable edit request with the same fields as AuthPersonBusiness plus enrollment and a delete
 * flag; only token may be null.
 */
package com.pelvovio.ced.domain.operations.student.authPerson

data class AuthPersonEditInput (
    var token: String? = "",
    var name: String = "",
    var lastname: String = "",
    var secondlastname: String = "",
    var typeid: String = "",
    var id: String = "",
    var tlf: String = "",
    var enrollment: Int = 0,
    var delete: Boolean = false
    )
