/*
 * Wires the justification reasons API into Koin: invoke looks up the Retrofit instance named
 * "retrofit" and lets it generate GetJustificationReasonsService.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.absences.justificationreasons.GetJustificationReasonsService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class GetJustificationReasonsServiceDefinition(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, GetJustificationReasonsService> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetJustificationReasonsService {
        // This shares the "retrofit" qualifier with the sibling service definitions, so they all
        // resolve the same binding.
        return (scope.get<Retrofit>(named("retrofit")))
            .create(GetJustificationReasonsService::class.java)
    }

}
