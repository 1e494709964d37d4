/*
 * Declares one suspending lookup of contrary data for a given enrollment.
 */
package com.pelvovio.ced.domain.operations.student.contrary

import com.pelvovio.ced.commons.data.types.Either

interface ContraryRepository {

    /**
     * Callers get either a ContraryFailure or ContraryDataBusiness and must handle both.
     */
    suspend fun getContrary(
        params: ContraryInput
    ): Either<ContraryFailure, ContraryDataBusiness>
}
