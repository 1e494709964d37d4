/*
 * Creates a GetConversationRepository for Koin, resolving its three constructor arguments through
 * get(), in the constructor's parameter order, by type.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.getConversation.GetConversationRepository
import org.koin.core.definition.Definition

internal val GetConversationRepositoryDefinition: Definition<GetConversationRepository> =
    {
        GetConversationRepository(
            get(),
            get(),
            get()
        )
    }
