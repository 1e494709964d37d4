/*
 * Contract for loading an enrollment's scholarships, which returns either a GetScholarshipsFailure
 * or the list.
 */
package com.pelvovio.ced.domain.operations.student.management.scholarships

import com.pelvovio.ced.commons.data.types.Either

interface ScholarshipListRepository {
    suspend fun getScholarships(params: ScholarshipListInput): Either<GetScholarshipsFailure, ScholarshipListBusiness>
}
