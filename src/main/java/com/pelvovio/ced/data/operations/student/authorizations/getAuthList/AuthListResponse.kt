/*
 * Holds the decoded authorization list and maps it to the domain type.
 */
package com.pelvovio.ced.data.operations.student.authorizations.getAuthList

import com.pelvovio.ced.domain.operations.student.authorizations.getAuthList.AuthListBusiness

data class AuthListResponse(

    var data: List<AuthItemResponse>? = null

) {
    /**
     * A null list becomes an empty one, so the domain value always has a list.
     */
    fun toDomain(): AuthListBusiness = AuthListBusiness(
        data = data?.map { it.toDomain() } ?: emptyList()
    )
}
