/*
 * Holds one correction entry from the remote response and copies its text into a
 * CorrectionBusiness.
 */
package com.pelvovio.ced.data.operations.student.contrary

import com.pelvovio.ced.domain.operations.student.contrary.CorrectionBusiness

data class CorrectionResponse(
    var correction: String = ""
) {
    fun toDomain() =
        CorrectionBusiness(
            correction = this.correction
        )
}
