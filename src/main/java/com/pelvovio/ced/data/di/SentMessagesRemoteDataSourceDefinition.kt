/*
 * Builds a SentMessagesRemoteDataSource for Koin; unlike most sources here, its constructor takes
 * a single dependency, resolved by type.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.getSentMessages.SentMessagesRemoteDataSource
import org.koin.core.definition.Definition

internal val SentMessagesRemoteDataSourceDefinition: Definition<SentMessagesRemoteDataSource> =
    {
        SentMessagesRemoteDataSource(
            get()
        )
    }
