/*
 * Serves session data to the domain layer, preferring the in-memory copy and falling back to the
 * remote source through the executor. A successful result, whether fetched or cached, is written
 * back to memory as both the raw response and its domain form, and the user's full name is then
 * persisted to preferences. Enrollment reads overlay an order from local personalization onto each
 * son, while center data and analytics are passed straight through from memory.
 */
package com.pelvovio.ced.data.operations.infoSession.getInfoSession

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.operations.infoSession.GetInfoSessionMemoryDataSource
import com.pelvovio.ced.data.operations.infoSession.GetInfoSessionRemoteDataSource
import com.pelvovio.ced.data.operations.pin.UserFullNamePreferencesDataSource
import com.pelvovio.ced.data.operations.student.personalization.StudentPersonalizationLocalDataSource
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.infoSession.analyticsInfo.InfoAnalyticsBusiness
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetInfoSessionRepository
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionBusiness
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.InfoSessionFailure

class GetInfoSessionRepositoryImpl(
    private val infoSessionRemoteDataSource: GetInfoSessionRemoteDataSource,
    private val infoSessionMemoryDataSource: GetInfoSessionMemoryDataSource,
    private val userFullNamePreferencesDataSource: UserFullNamePreferencesDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor,
    private val personalizationDataSource: StudentPersonalizationLocalDataSource,
) : GetInfoSessionRepository {

    override suspend fun getInfoSession(): Either<InfoSessionFailure, InfoSessionBusiness> {
        // A null from memory triggers the remote fetch; otherwise the cached response is used as
        // it is.
        var infoSession = infoSessionMemoryDataSource.loadInfoSession()
        if (infoSession == null) {
            infoSession = remoteDataSourceExecutor.invoke { infoSessionRemoteDataSource.getInfoSession() }
            // The time is stamped after every remote call, whatever its outcome, but not on a
            // cache hit.
            infoSessionMemoryDataSource.saveCurrentTime()
        }
        // Any response that is neither Success nor Failure maps to an Unknown repository failure.
        return when (infoSession) {
            is ParsedResponse.Success -> {
                infoSessionMemoryDataSource.saveInfoSession(infoSession)
                infoSessionMemoryDataSource.save(infoSession.success.toDomain())
                // The name is read back from memory, so this relies on the save just above having
                // run first.
                userFullNamePreferencesDataSource.saveUserFullName(infoSessionMemoryDataSource.getUserFullName())
                Either.Right(infoSession.success.toDomain())
            }

            is ParsedResponse.Failure -> Either.Left(
                InfoSessionFailure.Repository(infoSession.failure)
            )

            else -> Either.Left(InfoSessionFailure.Repository(RepositoryFailure.Unknown))
        }
    }

    override suspend fun getEnrollments(): Either<Nothing, InfoSessionBusiness?> {
        val infoSession = infoSessionMemoryDataSource.getEnrollment()
        return if (infoSession.isRight) {
            val personalizationEnrollment =
                personalizationDataSource.getEnrollmentsPersonalization().toRightValueOrNull()
            val enrollmentList = personalizationEnrollment?.data

            // Each son's order comes from the first personalization entry with the same
            // enrollment. A son with enrollment E and an entry (E, order 3) gets 3; with no match,
            // or no personalization at all, the order becomes null.
            val infoSessionWithPersonalization =
                infoSession.toRightValueOrNull()?.let { infoSessionBusiness ->
                    infoSessionBusiness.copy(
                        sons = infoSessionBusiness.sons?.map { son ->
                            son.copy(order = enrollmentList?.firstOrNull { it.enrollment == son.enrollment }?.order)
                        }
                    )
                }
            Either.Right(infoSessionWithPersonalization)
        } else {
            // A Left from memory is returned unchanged.
            infoSession
        }
    }

    override suspend fun getCenterData() = infoSessionMemoryDataSource.getInfoCenterListData()

    override suspend fun getInfoAnalytics(): Either<Unit, InfoAnalyticsBusiness?> {
        return infoSessionMemoryDataSource.getInfoAnalytics()
    }
}
