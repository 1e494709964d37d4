/*
 * Koin definition that builds a SentMessagesViewModel, supplying its three constructor arguments
 * from the given scope; every invoke constructs a new instance.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.comunications.sentMessages.SentMessagesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SentMessagesViewModelDefinition : Function2<Scope, DefinitionParameters, SentMessagesViewModel> {
    operator override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): SentMessagesViewModel =
        SentMessagesViewModel(scope.get(), scope.get(), scope.get())
}
