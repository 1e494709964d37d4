/*
 * Storage contract behind the subject color use cases: read the set, or write one, with plain
 * calls that report failure through Either.
 */
package com.pelvovio.ced.domain.operations.subjectColor

import com.pelvovio.ced.commons.data.types.Either

interface SubjectColorLocalRepository {
    fun getSubjectColors(): Either<SubjectColorFailure, SubjectColorBusiness>
    fun setSubjectColor(item: SubjectColorBusiness): Either<SubjectColorFailure, Unit>
}
