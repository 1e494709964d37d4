/*
 * Koin definition that builds a TagsListViewModel from the GetTags and DeleteTag use cases, both
 * resolved from the calling scope.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.domain.operations.comunications.deleteTag.DeleteTag
import com.pelvovio.ced.domain.operations.comunications.getTags.GetTags
import com.pelvovio.ced.newipasen.operations.comunications.tags.TagsListViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TagsListViewModelDefinition : (Scope, DefinitionParameters) -> TagsListViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): TagsListViewModel {
        // GetTags goes first and DeleteTag second to match the constructor, and either scope.get
        // fails if its binding is missing.
        return TagsListViewModel(
            scope.get<GetTags>(),
            scope.get<DeleteTag>()
        )
    }
}
