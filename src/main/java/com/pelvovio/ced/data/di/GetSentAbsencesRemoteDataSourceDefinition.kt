/*
 * Koin definition function for GetSentAbsencesRemoteDataSource that combines the sent-absences
 * service with the response parser from the given scope; the definition parameters are not used.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.absences.getSentAbsences.GetSentAbsencesRemoteDataSource
import com.pelvovio.ced.data.operations.student.absences.getSentAbsences.GetSentAbsencesService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetSentAbsencesRemoteDataSourceDefinition : Function2<Scope, DefinitionParameters, GetSentAbsencesRemoteDataSource> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetSentAbsencesRemoteDataSource {
        // The service comes first and the converter second, matching the constructor's argument
        // order; Koin throws if either cannot be resolved.
        val service: GetSentAbsencesService = scope.get()
        val dataConverter: ResponseParse = scope.get()
        return GetSentAbsencesRemoteDataSource(service, dataConverter)
    }
}
