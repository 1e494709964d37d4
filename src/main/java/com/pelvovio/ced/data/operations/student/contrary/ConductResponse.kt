/*
 * Holds a conduct string and maps it one-to-one into ConductBusiness.
 */
package com.pelvovio.ced.data.operations.student.contrary

import com.pelvovio.ced.domain.operations.student.contrary.ConductBusiness

data class ConductResponse(
    var conduct: String = ""
) {
    fun toDomain() = ConductBusiness(
        conduct
    )
}
