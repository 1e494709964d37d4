/*
 * Gives Koin the recipe for GetJustificationReasonsRepository, built as
 * GetJustificationReasonsRepositoryImpl from its remote data source and the shared
 * RemoteDataSourceExecutor.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.absences.justificationreasons.GetJustificationReasonsRemoteDataSource
import com.pelvovio.ced.data.operations.student.absences.justificationreasons.GetJustificationReasonsRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.absences.justificationreasons.GetJustificationReasonsRepository

import org.koin.core.definition.Definition

/**
 * The executor is resolved from the container rather than created here, so this repository
 * receives whatever RemoteDataSourceExecutor registration the container holds.
 */
internal val GetJustificationReasonsRepositoryDefinition: Definition<GetJustificationReasonsRepository> = {
    GetJustificationReasonsRepositoryImpl(
        get<GetJustificationReasonsRemoteDataSource>(),
        get<RemoteDataSourceExecutor>()
    )
}
