@file:JvmName("AuthPersonListResponseKt")

package com.pelvovio.ced.data.operations.student.authPerson

import com.pelvovio.ced.domain.operations.student.authPerson.AuthPersonBusiness
import com.pelvovio.ced.domain.operations.student.authPerson.AuthPersonListBusiness

/**
 * Keeps the order and count of the entries in data; an empty data gives an AuthPersonListBusiness
 * with no persons.
 */
fun AuthPersonListResponse.toDomain(): AuthPersonListBusiness {
    val authPersonList = mutableListOf<AuthPersonBusiness>()
    data.forEach { authPersonEntity ->
        authPersonList.add(authPersonEntity.toDomain())
    }

    return AuthPersonListBusiness(
        authPersonList
    )
}
