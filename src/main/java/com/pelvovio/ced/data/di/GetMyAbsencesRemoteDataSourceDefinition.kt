/*
 * Koin definition for GetMyAbsencesRemoteDataSource: it resolves GetAbsenceService and
 * ResponseParse from the scope and passes both to the constructor, service first; definition
 * parameters play no part.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.absences.getabsences.GetAbsenceService
import com.pelvovio.ced.data.operations.student.absences.getabsences.GetMyAbsencesRemoteDataSource
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetMyAbsencesRemoteDataSourceDefinition : Function2<Scope, DefinitionParameters, GetMyAbsencesRemoteDataSource> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetMyAbsencesRemoteDataSource {
        // If either type is missing from the scope, Koin throws before the data source is created.
        val service: GetAbsenceService = scope.get()
        val dataConverter: ResponseParse = scope.get()
        return GetMyAbsencesRemoteDataSource(service, dataConverter)
    }
}
