/*
 * Koin definition that returns a new SentMessageSendersViewModel with no dependencies, so it uses
 * neither the scope nor the definition parameters it receives.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.comunications.sentMessageDetail.adapter.SentMessageSendersViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SentMessageSendersViewModelDefinition : (Scope, DefinitionParameters) -> SentMessageSendersViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): SentMessageSendersViewModel {
        return SentMessageSendersViewModel()
    }
}
