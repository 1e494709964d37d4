/*
 * Implements the domain repository in three steps: it copies a NewTutorshipInput into a
 * NewTutorshipRequest, runs the data source call through the executor, and reduces the parsed
 * response to an Either. Success becomes Unit, and every other outcome becomes a Repository
 * failure.
 */
package com.pelvovio.ced.data.operations.tutorship.new_

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.RepositoryFailure
import com.pelvovio.ced.domain.operations.tutorship.new_.NewTutorshipFailure
import com.pelvovio.ced.domain.operations.tutorship.new_.NewTutorshipInput
import com.pelvovio.ced.domain.operations.tutorship.new_.NewTutorshipRepository

class NewTutorshipRepositoryImpl(
    private val newTutorshipRemoteSource: NewTutorshipRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : NewTutorshipRepository {

    override suspend fun newTutorship(newTutorshipInput: NewTutorshipInput): Either<NewTutorshipFailure, Unit> {

        // Fields are copied one for one, except that receiveReminder is sent as recordatorio.
        val nt = NewTutorshipRequest(
            enrollment = newTutorshipInput.enrollment,
            fdate = newTutorshipInput.fdate,
            idTutoria = newTutorshipInput.idTutoria,
            isOnline = newTutorshipInput.isOnline,
            message = newTutorshipInput.message,
            recordatorio = newTutorshipInput.receiveReminder
        )
        // The executor wraps the suspend call. A Failure keeps its RepositoryFailure, while any
        // other result, such as a KnownError, is reported as Unknown.
        return when(val response = remoteDataSourceExecutor { newTutorshipRemoteSource.newTutorship(nt) }) {
            is ParsedResponse.Success -> Either.Right(Unit)
            is ParsedResponse.Failure -> {
                val remoteFailure = response.failure
                Either.Left(NewTutorshipFailure.Repository(remoteFailure))
            }
            else -> Either.Left(NewTutorshipFailure.Repository(RepositoryFailure.Unknown))
        }
    }
}
