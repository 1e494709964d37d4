/*
 * Creates a SentMessagesRepository for Koin, filling its three constructor arguments through
 * get(), each resolved by parameter type.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.getSentMessages.SentMessagesRepository
import org.koin.core.definition.Definition

internal val SentMessagesRepositoryDefinition: Definition<SentMessagesRepository> =
    {
        SentMessagesRepository(
            get(),
            get(),
            get()
        )
    }
