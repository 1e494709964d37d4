package com.pelvovio.ced.newipasen.operations.student.authPerson

import com.pelvovio.ced.domain.operations.student.authPerson.AuthPersonEditInput
import java.io.Serializable

data class AuthPersonViewEntity(
    var token: String? = "",
    var name: String = "",
    var lastname: String = "",
    var secondlastname: String = "",
    var typeid: String = "",
    var id: String = "",
    var tlf: String = ""
) : Serializable {
    /**
     * The typeid argument, not this entity's own typeid, goes into the input.
     */
    fun toDomain(enrollment: Int, typeid: String, delete: Boolean): AuthPersonEditInput =
        AuthPersonEditInput(
            token = token,
            name = name,
            lastname = lastname,
            secondlastname = secondlastname,
            typeid = typeid,
            id = id,
            tlf = tlf,
            enrollment = enrollment,
            delete = delete
        )
}
