/*
 * Supplies Koin with a SendMessageService whose requests go through a Retrofit proxy built from
 * the scope's "retrofit" client.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.sendMessage.SendMessageService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class SendMessageServiceProvider(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, SendMessageService> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SendMessageService {
        // Koin throws at this lookup when no Retrofit is registered under that qualifier.
        val client = scope.get<Retrofit>(named("retrofit"))
        return client.create(SendMessageService::class.java)
    }
}
