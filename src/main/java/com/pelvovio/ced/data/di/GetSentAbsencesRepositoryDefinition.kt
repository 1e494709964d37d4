/*
 * Supplies the sent-absences repository to Koin: the scope provides the matching remote data
 * source and the remote executor, and GetSentAbsencesRepositoryImpl receives them in that order.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.absences.getSentAbsences.GetSentAbsencesRemoteDataSource
import com.pelvovio.ced.data.operations.student.absences.getSentAbsences.GetSentAbsencesRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.absences.getSentAbsences.GetSentAbsencesRepository

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetSentAbsencesRepositoryDefinition : Function2<Scope, DefinitionParameters, GetSentAbsencesRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetSentAbsencesRepository {
        // Resolution happens at call time, so both classes must already be registered in the
        // scope's modules when this repository is first requested; otherwise Koin throws.
        return GetSentAbsencesRepositoryImpl(
            scope.get(
                GetSentAbsencesRemoteDataSource::class,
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
