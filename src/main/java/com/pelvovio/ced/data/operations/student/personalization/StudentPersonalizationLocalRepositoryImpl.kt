package com.pelvovio.ced.data.operations.student.personalization

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.operations.student.personalization.StudentEnrollmentPersonalizationBusiness
import com.pelvovio.ced.domain.operations.student.personalization.StudentPersonalizationFailure
import com.pelvovio.ced.domain.operations.student.personalization.StudentPersonalizationLocalRepository
import com.pelvovio.ced.domain.operations.student.personalization.StudentSectionPersonalizationBusiness

/**
 * Adapts the data source to the domain contract by converting DTOs to business objects in both
 * directions.
 */
class StudentPersonalizationLocalRepositoryImpl(
    private val dataSource: StudentPersonalizationLocalDataSource
): StudentPersonalizationLocalRepository {

    /**
     * Reads the stored enrollment personalization and maps it to the domain model.
     * @return Either a [StudentPersonalizationFailure] failure or a [StudentEnrollmentPersonalizationBusiness] object.
     */
    override fun getEnrollmentsPersonalization(): Either<StudentPersonalizationFailure, StudentEnrollmentPersonalizationBusiness> {
        val response = dataSource.getEnrollmentsPersonalization()
        return if (response.isRight) {
            // The data source always puts a non-null object in Right, thanks to the elvis default,
            // so the assertion holds when isRight is true.
            val businessObject = response.toRightValueOrNull()!!.toDomain()
            Either.Right(businessObject)
        } else {
            // The failure is passed through unchanged, so callers see the same Know value the data
            // source produced.
            Either.Left(response.toLeftValueOrNull()!!)
        }
    }

    /**
     * Maps the enrollment personalization to the data model and stores it.
     * @param item The enrollment ordering to save.
     */
    override fun setEnrollmentPersonalization(item: StudentEnrollmentPersonalizationBusiness): Either<StudentPersonalizationFailure, Unit> {
        // The data source's result is returned as is, with no mapping on the failure side.
        return dataSource.setEnrollmentPersonalization(item.toData())
    }

    /**
     * Reads the stored section personalization and maps it to the domain model.
     * @return Either a [StudentPersonalizationFailure] failure or a [StudentSectionPersonalizationBusiness] object.
     */
    override fun getSectionPersonalization(): Either<StudentPersonalizationFailure, StudentSectionPersonalizationBusiness> {
        val response = dataSource.getSectionPersonalization()
        return if (response.isRight) {
            val businessObject = response.toRightValueOrNull()!!.toDomain()
            Either.Right(businessObject)
        } else {
            Either.Left(response.toLeftValueOrNull()!!)
        }
    }

    /**
     * Maps the section personalization to the data model and stores it.
     * @param item The section ordering to save.
     */
    override fun setSectionPersonalization(item: StudentSectionPersonalizationBusiness): Either<StudentPersonalizationFailure, Unit> {
        return dataSource.setSectionPersonalization(item.toData())
    }


}
