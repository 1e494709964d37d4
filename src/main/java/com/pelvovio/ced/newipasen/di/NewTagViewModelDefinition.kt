/*
 * Koin definition that builds a NewTagViewModel from the SetTag and GetTagColours use cases, both
 * resolved from the calling scope.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.domain.operations.comunications.colorTag.GetTagColours
import com.pelvovio.ced.domain.operations.comunications.setTag.SetTag
import com.pelvovio.ced.newipasen.operations.comunications.tags.newTag.NewTagViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NewTagViewModelDefinition : (Scope, DefinitionParameters) -> NewTagViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): NewTagViewModel {
        // Each scope.get resolves one binding and fails if it is absent, and SetTag must come
        // before GetTagColours to match the constructor.
        return NewTagViewModel(
            scope.get<SetTag>(),
            scope.get<GetTagColours>()
        )
    }
}
