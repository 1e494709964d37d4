package com.pelvovio.ced.data.operations.subjectColor

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.preferences.SecurePreference
import com.pelvovio.ced.domain.operations.subjectColor.SubjectColorFailure

class SubjectColorLocalDataSource(private val securePreference: SecurePreference) {

    /**
     * Sequence of methods that will get the subject colors stored in secure preferences, or an empty [SubjectColorResponse] when none are stored.
     */
    fun getSubjectColors(): Either<SubjectColorFailure, SubjectColorResponse> {
        return try {
            // A missing entry yields an empty list, not a failure, so a first run reads as no
            // colors.
            Either.Right(
                securePreference.read(
                    "subjectColor",
                    SubjectColorResponse::class.java
                ) ?: SubjectColorResponse()
            )
        } catch (exception: Exception) {
            // Any read or parse error collapses to the same Know failure, and the exception is
            // dropped.
            Either.Left(SubjectColorFailure.Know)
        }
    }

    /**
     * Sequence of methods that will store the given [SubjectColorResponse] as JSON in secure preferences.
     */
    fun setSubjectColor(item: SubjectColorResponse): Either<SubjectColorFailure, Unit> {
        return try {
            // This replaces the whole stored list, so callers must pass every subject, not just
            // the changed one.
            securePreference.setJson("subjectColor", item)
            Either.Right(Unit)
        } catch (exception: Exception) {
            Either.Left(SubjectColorFailure.Know)
        }
    }
}
