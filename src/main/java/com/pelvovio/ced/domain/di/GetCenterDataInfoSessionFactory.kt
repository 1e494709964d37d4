/*
 * Resolves GetInfoSessionRepository from the Koin scope and builds GetCenterDataInfoSession around
 * it. GetEnrollmentsFactory asks the scope for the same repository type.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetCenterDataInfoSession
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetInfoSessionRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object GetCenterDataInfoSessionFactory :(Scope, DefinitionParameters) -> GetCenterDataInfoSession{
    /**
     * parameterList is never read, so callers need not supply injection parameters.
     */
    override fun invoke(
        scope: Scope,
        parameterList: DefinitionParameters
    ): GetCenterDataInfoSession {
        return GetCenterDataInfoSession(scope.get<GetInfoSessionRepository>())
    }

}
