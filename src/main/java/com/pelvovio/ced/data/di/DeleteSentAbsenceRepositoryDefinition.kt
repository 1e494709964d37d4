/*
 * Gives Koin the recipe for DeleteSentAbsenceRepository, wiring DeleteSentAbsenceRepositoryImpl to
 * its own remote data source and the RemoteDataSourceExecutor.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.absences.deleteSentJustification.DeleteSentAbsenceRemoteDataSource
import com.pelvovio.ced.data.operations.student.absences.deleteSentJustification.DeleteSentAbsenceRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.absences.deleteSentJustification.DeleteSentAbsenceRepository

import org.koin.core.definition.Definition

/**
 * Each argument is looked up by its exact declared type, so the data source must be registered
 * under that type for resolution to succeed.
 */
internal val DeleteSentAbsenceRepositoryDefinition: Definition<DeleteSentAbsenceRepository> = {
    DeleteSentAbsenceRepositoryImpl(
        get<DeleteSentAbsenceRemoteDataSource>(),
        get<RemoteDataSourceExecutor>()
    )
}
