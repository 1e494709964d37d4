/*
 * Builds a DeleteMessageRemoteSource for Koin, filling both constructor arguments with get(),
 * which Koin resolves by each parameter's type.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.deleteMessage.DeleteMessageRemoteSource
import org.koin.core.definition.Definition

internal val DeleteMessageRemoteSourceDefinition: Definition<DeleteMessageRemoteSource> = {
    DeleteMessageRemoteSource(
        get(),
        get()
    )
}
