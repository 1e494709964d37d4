/*
 * Builds SetHomePersonalization for Koin, writing through the HomePersonalizationLocalRepository
 * from the scope.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.home.personalization.HomePersonalizationLocalRepository
import com.pelvovio.ced.domain.operations.home.personalization.SetHomePersonalization

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetHomePersonalizationFactory: (Scope, DefinitionParameters) -> SetHomePersonalization {
    override fun invoke(scope: Scope, params: DefinitionParameters): SetHomePersonalization {
        // Pairs with GetHomePersonalizationFactory, and because both resolve this repository type,
        // a single shared binding gives setter and getter the same store.
        return SetHomePersonalization(
                scope.get<HomePersonalizationLocalRepository>(),
        )
    }

}
