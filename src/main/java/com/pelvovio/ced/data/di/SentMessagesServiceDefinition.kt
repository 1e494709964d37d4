/*
 * Gives Koin the SentMessagesService client, created by the Retrofit instance registered under
 * "retrofit".
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.getSentMessages.SentMessagesService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class SentMessagesServiceDefinition(
    val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, SentMessagesService> {

    /**
     * Resolution throws if the scope has no Retrofit under that name; otherwise Retrofit builds
     * the client at runtime.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SentMessagesService =
        scope.get<Retrofit>(named("retrofit")).create<SentMessagesService>(SentMessagesService::class.java)
}
