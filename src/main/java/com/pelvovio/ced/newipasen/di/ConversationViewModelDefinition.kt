/*
 * Koin definition for ConversationViewModel, whose eight constructor arguments are all resolved
 * from the passed scope.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.comunications.getConversation.ConversationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConversationViewModelDefinition : Function2<Scope, DefinitionParameters, ConversationViewModel> {
    operator override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): ConversationViewModel =
        ConversationViewModel(scope.get(), scope.get(), scope.get(), scope.get(),
            scope.get(), scope.get(), scope.get(), scope.get()
        )
}
