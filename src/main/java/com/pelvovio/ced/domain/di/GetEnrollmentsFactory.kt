/*
 * Builds GetEnrollments for Koin from the scope's GetInfoSessionRepository, the same dependency
 * type GetCenterDataInfoSessionFactory uses.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetEnrollments
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetInfoSessionRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object GetEnrollmentsFactory :(Scope, DefinitionParameters) -> GetEnrollments{
    /**
     * The definition parameters are ignored, and every call returns a fresh GetEnrollments.
     */
    override fun invoke(
        scope: Scope,
        parameterLis: DefinitionParameters
    ): GetEnrollments {
        return GetEnrollments(scope.get<GetInfoSessionRepository>())
    }

}
