/*
 * Builds a GetHomeInstagram for each Koin injection by resolving GetHomeInstagramRepository from
 * the requesting scope and passing it to the constructor. The object itself holds no state, so one
 * instance serves every call.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.home.instagram.GetHomeInstagram
import com.pelvovio.ced.domain.operations.home.instagram.GetHomeInstagramRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetHomeInstagramFactory : (Scope, DefinitionParameters) -> GetHomeInstagram {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        GetHomeInstagram(
            scope.get<GetHomeInstagramRepository>()
        )
}
