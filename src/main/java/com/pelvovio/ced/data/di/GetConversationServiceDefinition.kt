/*
 * Provides GetConversationService to Koin by asking the Retrofit instance under the "retrofit"
 * qualifier to create a client for that interface.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.getConversation.GetConversationService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class GetConversationServiceDefinition(
    val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, GetConversationService> {

    /**
     * Each call makes a fresh Retrofit proxy, so any reuse depends on how Koin registers this
     * definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetConversationService =
        scope.get<Retrofit>(named("retrofit")).create<GetConversationService>(GetConversationService::class.java)
}
