/*
 * Builds the evaluable acts API client for Koin: invoke pulls the named Retrofit instance and asks
 * it to generate the EvaluableActsService implementation.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.evaluableActs.EvaluableActsService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class EvaluableActsServiceDefinition(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, EvaluableActsService> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): EvaluableActsService {
        // Retrofit's create throws if the class it is given is not an interface.
        return (scope.get<Retrofit>(named("retrofit")))
            .create(EvaluableActsService::class.java)
    }

}
