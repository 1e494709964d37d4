/*
 * Builds the data source for deleting an absence justification by resolving its delete service and
 * the shared ResponseParse from the Koin scope; definition parameters are ignored.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.absences.deletejustification.DeleteJustificationAbsenceRemoteDataSource
import com.pelvovio.ced.data.operations.student.absences.deletejustification.DeleteJustificationAbsenceService
import com.pelvovio.ced.data.remote.ResponseParse

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Arguments are passed by name, so they must match the constructor's parameter names exactly.
 */
internal val DeleteJustificationAbsenceRemoteDataSourceFactory: (Scope, DefinitionParameters) -> DeleteJustificationAbsenceRemoteDataSource = {
        scope,
        _,
    ->
    DeleteJustificationAbsenceRemoteDataSource(
        deleteJustificationAbsenceService = scope.get<DeleteJustificationAbsenceService>(),
        responseParser = scope.get<ResponseParse>(),
    )
}
