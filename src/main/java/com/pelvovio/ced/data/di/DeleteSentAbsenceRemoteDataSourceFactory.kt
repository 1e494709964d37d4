/*
 * Provides DeleteSentAbsenceRemoteDataSource by pairing the service for deleting a sent absence
 * with ResponseParse, both looked up in the Koin scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.absences.deleteSentJustification.DeleteSentAbsenceRemoteDataSource
import com.pelvovio.ced.data.operations.student.absences.deleteSentJustification.DeleteSentAbsenceService
import com.pelvovio.ced.data.remote.ResponseParse

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The unused second lambda parameter keeps the same (Scope, DefinitionParameters) signature as the
 * other factories.
 */
internal val DeleteSentAbsenceRemoteDataSourceFactory: (Scope, DefinitionParameters) -> DeleteSentAbsenceRemoteDataSource = {
        scope,
        _,
    ->
    DeleteSentAbsenceRemoteDataSource(
        deleteSentAbsenceService = scope.get<DeleteSentAbsenceService>(),
        responseParser = scope.get<ResponseParse>(),
    )
}
