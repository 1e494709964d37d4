/*
 * Wraps a list of ContraryResponse and converts each element into the domain ContraryDataBusiness.
 */
package com.pelvovio.ced.data.operations.student.contrary

import com.pelvovio.ced.domain.operations.student.contrary.ContraryDataBusiness

data class ContraryDataResponse(
    var data: List<ContraryResponse> = listOf()
) {
    fun toDomain() = ContraryDataBusiness(
        data.map { it.toDomain() }
    )
}
