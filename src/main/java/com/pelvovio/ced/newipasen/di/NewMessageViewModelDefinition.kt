/*
 * Koin definition that creates a NewMessageViewModel, resolving all four constructor arguments
 * from the given scope by the type each parameter declares.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.comunications.newMessage.NewMessageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NewMessageViewModelDefinition : Function2<Scope, DefinitionParameters, NewMessageViewModel> {
    operator override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): NewMessageViewModel =
        NewMessageViewModel(scope.get(), scope.get(), scope.get(), scope.get())
}
