/*
 * Bridges the local data source to the domain repository, mapping stored responses to business
 * models on read and back on write, while passing data-source failures through unchanged.
 */
package com.pelvovio.ced.data.operations.subjectColor

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.domain.operations.subjectColor.SubjectColorBusiness
import com.pelvovio.ced.domain.operations.subjectColor.SubjectColorFailure
import com.pelvovio.ced.domain.operations.subjectColor.SubjectColorLocalRepository

class SubjectColorLocalRepositoryImpl(private val dataSource: SubjectColorLocalDataSource) :
    SubjectColorLocalRepository {

    override fun getSubjectColors(): Either<SubjectColorFailure, SubjectColorBusiness> {
        val responseEither = dataSource.getSubjectColors()
        return if (responseEither.isRight()) {
            // The non-null assertion holds because isRight() was just checked.
            val business = responseEither.toRightValueOrNull()!!.toDomain()
            Either.Right(business)
        } else {
            Either.Left(responseEither.toLeftValueOrNull()!!)
        }
    }

    override fun setSubjectColor(item: SubjectColorBusiness): Either<SubjectColorFailure, Unit> {
        val responseEither = dataSource.setSubjectColor(item.toData())
        return if (responseEither.isRight()) {
            Either.Right(Unit)
        } else {
            // The failure is returned as-is, since its type already matches this method's result.
            responseEither
        }
    }

}
