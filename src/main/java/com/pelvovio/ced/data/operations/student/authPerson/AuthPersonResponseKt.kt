/*
 * Maps one AuthPersonEntity to AuthPersonBusiness and replaces each null text field with an empty
 * string. The token is passed through unchanged.
 */
@file:JvmName("AuthPersonResponseKt")

package com.pelvovio.ced.data.operations.student.authPerson

import com.pelvovio.ced.domain.operations.student.authPerson.AuthPersonBusiness

fun AuthPersonEntity.toDomain(): AuthPersonBusiness {
    return AuthPersonBusiness(
        token = token,
        name = name ?: "",
        lastname = lastname ?: "",
        secondlastname = secondlastname ?: "",
        typeid = typeid ?: "",
        id = id ?: "",
        tlf = tlf ?: ""
    )
}
