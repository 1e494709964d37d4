/*
 * Koin creation lambda for ReplyMessageRemoteDataSource; both constructor arguments are resolved
 * with get() by their parameter types.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.replyMessage.ReplyMessageRemoteDataSource
import org.koin.core.definition.Definition

internal val ReplyMessageRemoteDataSourceDefinition: Definition<ReplyMessageRemoteDataSource> = {
    ReplyMessageRemoteDataSource(
        get(),
        get()
    )
}
