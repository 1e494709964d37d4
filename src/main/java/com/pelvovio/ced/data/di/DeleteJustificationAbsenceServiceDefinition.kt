/*
 * Provides Koin with the Retrofit-generated client for deleting an absence justification, using
 * the instance registered under the "retrofit" qualifier, so the base URL and converters come from
 * that instance.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.absences.deletejustification.DeleteJustificationAbsenceService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class DeleteJustificationAbsenceServiceDefinition(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, DeleteJustificationAbsenceService> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): DeleteJustificationAbsenceService {
        // The lookup is by qualifier, so an unqualified Retrofit binding would not satisfy it.
        return (scope.get<Retrofit>(named("retrofit"))).create(DeleteJustificationAbsenceService::class.java)
    }

}
