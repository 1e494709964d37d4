/*
 * Caches mark lists for every enrollment as one StudentEvaluations object stored under the
 * "termsCached" key of the secure preferences, keyed by enrollment. Reads load the whole object
 * and pick one entry. Writes load it, merge the new entry, remove the key and store the merged
 * object again. Read errors are logged and returned as MarkListFailure values instead of being
 * thrown.
 */
package com.pelvovio.ced.data.operations.student.marks.getMarkList

import android.util.Log

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.operations.student.marks.MarkListResponse
import com.pelvovio.ced.data.operations.student.marks.StudentEvaluations
import com.pelvovio.ced.data.preferences.SecurePreference
import com.pelvovio.ced.domain.operations.student.marks.getMarkList.MarkListError
import com.pelvovio.ced.domain.operations.student.marks.getMarkList.MarkListFailure

/** Local Data Source of local list of Term assigned to an enrollment code*/
class TermListLocalDataSource(private val securePreference: SecurePreference) {
    /**
     * A missing "termsCached" value yields an empty map, so a fresh install reads as an empty
     * cache rather than an error.
     */
    private suspend fun getAllTermsCached(): Either<MarkListFailure, StudentEvaluations> {
        return try {
            val allStudentEvaluations: StudentEvaluations =
                securePreference.read(
                    "termsCached",
                    StudentEvaluations::class.java
                )
                    ?: StudentEvaluations(emptyMap())
            Log.d("EvaluableActs", "getAllTermsCached allStudentEvaluations: $allStudentEvaluations")
            Either.Right(allStudentEvaluations)
        } catch (e: Exception) {
            Log.e("EvaluableActs", "getAllTermsCached exception: ${e.message}")
            Either.Left(MarkListFailure.Known(MarkListError.GetMarkListError))
        }
    }
    /**
     * An enrollment with no entry yields a default MarkListResponse, which the repository treats
     * as a cache miss.
     */
    suspend fun getTermsFromCache(enrollment: String): Either<MarkListFailure, MarkListResponse> {
        return try {
            // A failure from getAllTermsCached is replaced by an empty map here, so this method
            // returns a miss rather than a failure in that case.
            val allStudentEvaluations: StudentEvaluations = getAllTermsCached().toRightValueOrNull()
                ?: StudentEvaluations(emptyMap())
            val studentTerms: MarkListResponse = allStudentEvaluations.enrollmentMap[enrollment] ?: MarkListResponse()
            Log.d("EvaluableActs", "getTermsFromCache($enrollment) studentTerms: $studentTerms")
            Either.Right(studentTerms)
        } catch (e: Exception) {
            Log.e("EvaluableActs", "getTermsFromCache exception: ${e.message}")
            Either.Left(MarkListFailure.Known(MarkListError.GetMarkListError))
        }
    }
    /**
     * Merges into the existing map rather than replacing it. For example, with {A: x} cached,
     * setTermsIntoCache("B", y) stores {A: x, B: y}, and writing "A" again replaces x.
     */
    suspend fun setTermsIntoCache(enrollment: String, terms: MarkListResponse): Either<MarkListFailure, Unit> {
        return try {
            val allStudentEvaluations: StudentEvaluations? = securePreference.read(
                "termsCached",
                StudentEvaluations::class.java
            )
            // Copies the stored map into a mutable one so that the entry can be added.
            val newMap = (allStudentEvaluations ?: StudentEvaluations(mutableMapOf())).enrollmentMap.toMutableMap()
            newMap[enrollment] = terms
            Log.d("EvaluableActs", "setTermsIntoCache($enrollment) delete cache")
            clearTermsCached()
            Log.d("EvaluableActs", "setTermsIntoCache($enrollment) write into cache terms: $terms")
            // The merged map is written back in full, so other enrollments' entries are preserved.
            securePreference.setJson("termsCached", StudentEvaluations(newMap))
            Either.Right(Unit)
        } catch (e: Exception) {
            Log.e("EvaluableActs", "setTermsIntoCache exception: ${e.message}")
            Either.Left(MarkListFailure.Known(MarkListError.SetMarkListError))
        }
    }
    /**
     * Removes the cached terms of every enrollment at once, not just one.
     */
    fun clearTermsCached(): Try<Unit> = Try {
        securePreference.remove("termsCached")
    }
}
