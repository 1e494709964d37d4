/*
 * Gives Koin the recipe for DeleteJustificationAbsenceRepository:
 * DeleteJustificationAbsenceRepositoryImpl receives its remote data source and the shared
 * RemoteDataSourceExecutor and is exposed only through the domain interface.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.absences.deletejustification.DeleteJustificationAbsenceRemoteDataSource
import com.pelvovio.ced.data.operations.student.absences.deletejustification.DeleteJustificationAbsenceRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.absences.deletejustification.DeleteJustificationAbsenceRepository

import org.koin.core.definition.Definition

/**
 * Whether Koin reuses one instance or builds a new one per request is set where this Definition is
 * registered, not in this lambda.
 */
internal val DeleteJustificationAbsenceRepositoryDefinition: Definition<DeleteJustificationAbsenceRepository> = {
    DeleteJustificationAbsenceRepositoryImpl(
        get<DeleteJustificationAbsenceRemoteDataSource>(),
        get<RemoteDataSourceExecutor>()
    )
}
