/*
 * Creates GetHomePersonalization for Koin, backing it with the local home personalization
 * repository from the scope.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.home.personalization.GetHomePersonalization
import com.pelvovio.ced.domain.operations.home.personalization.HomePersonalizationLocalRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetHomePersonalizationFactory: (Scope, DefinitionParameters) -> GetHomePersonalization {
    override fun invoke(scope: Scope, params: DefinitionParameters): GetHomePersonalization {
        // SetHomePersonalizationFactory resolves the same repository type, so reader and writer
        // share one store when it is bound once.
        return GetHomePersonalization(
                scope.get<HomePersonalizationLocalRepository>(),
        )
    }

}
