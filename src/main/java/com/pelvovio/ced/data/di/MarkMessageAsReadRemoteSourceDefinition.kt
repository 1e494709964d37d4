/*
 * Builds a MarkMessageAsReadRemoteSource for Koin, with get() resolving each of its two
 * constructor arguments by parameter type.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.markMessageAsRead.MarkMessageAsReadRemoteSource
import org.koin.core.definition.Definition

internal val MarkMessageAsReadRemoteSourceDefinition: Definition<MarkMessageAsReadRemoteSource> = {
    MarkMessageAsReadRemoteSource(
        get(),
        get()
    )
}
