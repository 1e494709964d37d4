/*
 * Fetches the scholarship list for an enrollment by handing the input to the repository.
 */
package com.pelvovio.ced.domain.operations.student.management.scholarships

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.base.BaseUseCase

class GetScholarships(val repository: ScholarshipListRepository) :
    BaseUseCase<GetScholarshipsFailure, ScholarshipListBusiness, ScholarshipListInput>() {

    /**
     * Adds no checks or mapping, so the repository's Either, failure or success, is returned as
     * is.
     */
    override suspend fun run(params: ScholarshipListInput): Either<GetScholarshipsFailure, ScholarshipListBusiness> {
        return repository.getScholarships(params)
    }
}
