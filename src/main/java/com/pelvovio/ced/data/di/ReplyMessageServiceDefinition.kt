/*
 * Provides the reply message client: when Koin invokes this definition, it fetches the "retrofit"
 * instance and has it implement ReplyMessageService.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.replyMessage.ReplyMessageService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class ReplyMessageServiceDefinition(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, ReplyMessageService> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ReplyMessageService {
        // The proxy routes each call through that Retrofit instance's call factory and converters.
        return (scope.get<Retrofit>(named("retrofit"))).create(ReplyMessageService::class.java)
    }
}
