/*
 * Supplies Koin with a ComunicateAbsenceRepository by constructing ComunicateAbsenceRepositoryImpl
 * from two dependencies looked up in the scope it is invoked with:
 * ComunicateAbsenceRemoteDataSource and RemoteDataSourceExecutor.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.absences.comunicateabsensce.ComunicateAbsenceRemoteDataSource
import com.pelvovio.ced.data.operations.student.absences.comunicateabsensce.ComunicateAbsenceRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.absences.comunicateabsence.ComunicateAbsenceRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ComunicateAbsenceRepositoryDefinition : Function2<Scope, DefinitionParameters, ComunicateAbsenceRepository> {
    override fun invoke(
            scope: Scope,
            definitionParameters: DefinitionParameters
    ): ComunicateAbsenceRepository {

        // The arguments are positional, so their order must follow the implementation's
        // constructor. scope.get fails if either type has no definition reachable from this scope.
        return ComunicateAbsenceRepositoryImpl(
                scope.get<ComunicateAbsenceRemoteDataSource>(),
                scope.get<RemoteDataSourceExecutor>()
        )
    }
}
