/*
 * Creates GetRecipientsService for Koin through the Retrofit instance registered with the
 * "retrofit" qualifier.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.getRecipients.GetRecipientsService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class GetRecipientsServiceDefinition(
    val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, GetRecipientsService> {

    /**
     * Retrofit.create accepts only interfaces and throws otherwise, and that error surfaces when
     * Koin first resolves this service.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetRecipientsService =
        scope.get<Retrofit>(named("retrofit")).create<GetRecipientsService>(GetRecipientsService::class.java)
}
