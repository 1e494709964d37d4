/*
 * Koin definition that creates a ReplyMessageViewModel on each invoke, taking its three
 * constructor dependencies from the scope Koin passes in.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.comunications.replyMessage.ReplyMessageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReplyMessageViewModelDefinition : Function2<Scope, DefinitionParameters, ReplyMessageViewModel> {
    operator override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): ReplyMessageViewModel =
        ReplyMessageViewModel(scope.get(), scope.get(), scope.get())
}
