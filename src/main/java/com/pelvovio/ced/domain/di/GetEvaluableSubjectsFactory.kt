/*
 * Constructs GetEvaluableSubjects with an EvaluableSubjectsRepository looked up in the Koin scope,
 * so callers can obtain the use case without knowing its dependency.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.student.evaluableActs.evaluableMatters.EvaluableSubjectsRepository
import com.pelvovio.ced.domain.operations.student.evaluableActs.evaluableMatters.GetEvaluableSubjects
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Get evaluable subject factory
 *
 */
@Suppress("ClassName")
internal object GetEvaluableSubjectsFactory : (Scope, DefinitionParameters) ->  GetEvaluableSubjects {

    /**
     * Ignores the definition parameters and builds a new GetEvaluableSubjects on each call. The
     * lookup fails in Koin if the repository is not registered.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): GetEvaluableSubjects {
        return GetEvaluableSubjects(scope.get<EvaluableSubjectsRepository>())
    }
}
