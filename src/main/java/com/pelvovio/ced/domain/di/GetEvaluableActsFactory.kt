/*
 * Provides GetEvaluableActs to Koin, taking its EvaluableActsRepository from the scope in which
 * the definition is resolved.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.student.evaluableActs.EvaluableActsRepository
import com.pelvovio.ced.domain.operations.student.evaluableActs.GetEvaluableActs
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object GetEvaluableActsFactory : (Scope, DefinitionParameters) ->  GetEvaluableActs {

    /**
     * This matches Koin's definition shape, so the object itself can be registered. The parameters
     * argument goes unused.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): GetEvaluableActs {
        return GetEvaluableActs(scope.get<EvaluableActsRepository>())
    }
}
