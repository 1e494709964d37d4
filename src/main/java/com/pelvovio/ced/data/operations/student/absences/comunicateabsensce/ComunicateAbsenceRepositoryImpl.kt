/*
 * Implements the absence repository by copying the domain input into a ComunicateAbsenceRequest,
 * running the remote call through remoteDataSourceExecutor, and mapping each ParsedResponse case
 * onto Either, with Unit on success and an AbsencesFailure otherwise.
 */
package com.pelvovio.ced.data.operations.student.absences.comunicateabsensce

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.data.remote.ParsedResponse
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.absences.AbsencesFailure
import com.pelvovio.ced.domain.operations.student.absences.comunicateabsence.ComunicateAbsenceInput
import com.pelvovio.ced.domain.operations.student.absences.comunicateabsence.ComunicateAbsenceRepository

class ComunicateAbsenceRepositoryImpl constructor(
    private val comunicateAbsenceRemoteDataSource: ComunicateAbsenceRemoteDataSource,
    private val remoteDataSourceExecutor: RemoteDataSourceExecutor
) : ComunicateAbsenceRepository {

    override suspend fun comunicateAbsence(conmunicateAbsenceInput: ComunicateAbsenceInput): Either<AbsencesFailure, Unit> {
        // A null section list is sent as an empty list, while enddate and observations are passed
        // as given and may be null in the request.
        val requestData = ComunicateAbsenceRequest(
            conmunicateAbsenceInput.enrollmente,
            conmunicateAbsenceInput.initdate,
            conmunicateAbsenceInput.enddate,
            conmunicateAbsenceInput.observatons,
            conmunicateAbsenceInput.sectionscode ?: emptyList()
        )
        val response = remoteDataSourceExecutor {
            comunicateAbsenceRemoteDataSource.comunicateAbsecence(requestData)
        }

        // Success gives Right(Unit), while a Failure is wrapped as Repository and a KnownError
        // such as CoincidentAbsence as Know, both on the Left.
        return when (response) {
            is ParsedResponse.Success -> Either.Right(Unit)
            is ParsedResponse.Failure -> Either.Left(AbsencesFailure.Repository(response.failure))
            is ParsedResponse.KnownError -> Either.Left(
                AbsencesFailure.Know(
                    response.knownError
                )
            )
        }
    }
}
