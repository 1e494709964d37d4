/*
 * Gives Koin an EvaluableSubjectsService by having the Retrofit registered as "retrofit" implement
 * that interface.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.evaluableActs.evaluableMatters.EvaluableSubjectsService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class EvaluableSubjectsServiceProvider(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, EvaluableSubjectsService> {
    /**
     * Koin throws if no Retrofit is registered under the "retrofit" qualifier; otherwise create
     * returns a proxy that turns each interface method into an HTTP call.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): EvaluableSubjectsService =
        scope.get<Retrofit>(qualifier = named("retrofit")).create(
            EvaluableSubjectsService::class.java
        )
}
