/*
 * Koin definition producing GetReceivedMessagesRepository; its three constructor dependencies come
 * from get(), so each parameter type must already be registered in Koin.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.getReceivedMessages.GetReceivedMessagesRepository
import org.koin.core.definition.Definition

internal val GetReceivedMessagesRepositoryDefinition: Definition<GetReceivedMessagesRepository> =
    {
        GetReceivedMessagesRepository(
            get(),
            get(),
            get()
        )
    }
