/*
 * Koin definition that constructs a SentMessageDetailViewModel with five dependencies, each
 * resolved from the passed scope by the type of the constructor parameter it fills.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.comunications.sentMessageDetail.SentMessageDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SentMessageDetailViewModelDefinition : Function2<Scope, DefinitionParameters, SentMessageDetailViewModel> {
    operator override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): SentMessageDetailViewModel =
        SentMessageDetailViewModel(scope.get(), scope.get(), scope.get(), scope.get(),
            scope.get()
        )
}
