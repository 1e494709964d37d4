/*
 * Koin definition that builds a TagsViewModel from the GetTags and GetInfoSession use cases, both
 * resolved from the calling scope.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.domain.operations.comunications.getTags.GetTags
import com.pelvovio.ced.domain.operations.infoSession.getInfoSession.GetInfoSession
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TagsViewModelDefinition : (Scope, DefinitionParameters) -> TagsViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): TagsViewModel {
        // The argument order has to match the constructor, and each scope.get fails if its binding
        // is not registered.
        return TagsViewModel(
            scope.get<GetTags>(),
            scope.get<GetInfoSession>()
        )
    }
}
