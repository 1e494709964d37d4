/*
 * Creates the service for deleting a sent absence justification by handing its interface to the
 * qualified Retrofit instance, which builds the HTTP calls from the interface's annotations.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.absences.deleteSentJustification.DeleteSentAbsenceService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class DeleteSentAbsenceServiceDefinition(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, DeleteSentAbsenceService> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): DeleteSentAbsenceService {
        // Koin throws here if no Retrofit is bound under "retrofit".
        return (scope.get<Retrofit>(named("retrofit"))).create(DeleteSentAbsenceService::class.java)
    }

}
