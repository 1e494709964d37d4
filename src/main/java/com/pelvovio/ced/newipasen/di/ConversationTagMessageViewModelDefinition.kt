/*
 * Koin definition that creates a ConversationTagMessageViewModel, pulling its two constructor
 * dependencies from the passed scope.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.comunications.getConversation.conversationTagFilter.ConversationTagMessageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConversationTagMessageViewModelDefinition : Function2<Scope, DefinitionParameters, ConversationTagMessageViewModel> {
    operator override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): ConversationTagMessageViewModel =
        ConversationTagMessageViewModel(scope.get(), scope.get())
}
