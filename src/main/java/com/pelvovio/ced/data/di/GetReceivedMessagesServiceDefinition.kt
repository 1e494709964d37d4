/*
 * Resolves the Retrofit instance named "retrofit" from the current Koin scope and returns the
 * GetReceivedMessagesService client it generates.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.getReceivedMessages.GetReceivedMessagesService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class GetReceivedMessagesServiceDefinition(
    val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, GetReceivedMessagesService> {

    /**
     * Every endpoint on this client shares that Retrofit's base URL, converters and HTTP client.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetReceivedMessagesService =
        scope.get<Retrofit>(named("retrofit")).create<GetReceivedMessagesService>(GetReceivedMessagesService::class.java)
}
