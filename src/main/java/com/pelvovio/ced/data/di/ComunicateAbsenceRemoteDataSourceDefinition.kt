/*
 * Koin definition that assembles ComunicateAbsenceRemoteDataSource from two dependencies resolved
 * in the scope, the absence service and the ResponseParse converter, without reading the
 * definition parameters.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.absences.comunicateabsensce.ComunicateAbsenceRemoteDataSource
import com.pelvovio.ced.data.operations.student.absences.comunicateabsensce.ComunicateAbsenceService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ComunicateAbsenceRemoteDataSourceDefinition : Function2<Scope, DefinitionParameters, ComunicateAbsenceRemoteDataSource> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ComunicateAbsenceRemoteDataSource {
        // Both lookups must succeed before construction; Koin throws if either type has no
        // definition registered in the scope.
        val service: ComunicateAbsenceService = scope.get()
        val dataConverter: ResponseParse = scope.get()
        return ComunicateAbsenceRemoteDataSource(service, dataConverter)
    }
}
