/*
 * Assembles the absences repository for Koin: each invoke pulls GetMyAbsencesRemoteDataSource and
 * RemoteDataSourceExecutor out of the given scope and wraps them in a new
 * GetMyAbsencesRepositoryImpl, exposed only through its domain interface.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.absences.getabsences.GetMyAbsencesRemoteDataSource
import com.pelvovio.ced.data.operations.student.absences.getabsences.GetMyAbsencesRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.absences.getabsences.GetMyAbsencesRepository

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetMyAbsencesRepositoryDefinition : Function2<Scope, DefinitionParameters, GetMyAbsencesRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetMyAbsencesRepository {
        // Arguments are resolved in constructor order, data source first and executor second; a
        // missing binding for either one stops the repository from being created.
        return GetMyAbsencesRepositoryImpl(
            scope.get(
                GetMyAbsencesRemoteDataSource::class,
                null,
                null
            ),
            scope.get(
                RemoteDataSourceExecutor::class,
                null,
                null
            )
        )
    }
}
