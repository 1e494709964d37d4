/*
 * Body posted by AuthPersonEditService.editAuthPerson; every field has a default, and only token
 * may be null.
 */
package com.pelvovio.ced.data.operations.student.authPerson

data class AuthPersonEditRequest(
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
