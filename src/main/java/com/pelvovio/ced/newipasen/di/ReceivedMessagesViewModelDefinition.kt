/*
 * Koin definition that builds a ReceivedMessagesViewModel from the given scope; its four
 * constructor arguments are each looked up by their declared type, and a missing definition makes
 * resolution fail.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.comunications.getReceivedMessages.ReceivedMessagesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReceivedMessagesViewModelDefinition : Function2<Scope, DefinitionParameters, ReceivedMessagesViewModel> {
    operator override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): ReceivedMessagesViewModel =
        ReceivedMessagesViewModel(scope.get(), scope.get(), scope.get(), scope.get())
}
