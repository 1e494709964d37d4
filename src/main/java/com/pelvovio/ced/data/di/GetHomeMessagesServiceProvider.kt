/*
 * Gives Koin a GetHomeMessagesService created from the Retrofit instance registered under the
 * "retrofit" qualifier.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.home.messages.GetHomeMessagesService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class GetHomeMessagesServiceProvider  (
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, GetHomeMessagesService> {
    /**
     * Koin throws if no Retrofit is registered under this name; otherwise create returns a proxy
     * that turns interface methods into requests against that instance.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): GetHomeMessagesService =
        scope.get<Retrofit>(qualifier = named("retrofit"))
            .create(GetHomeMessagesService::class.java)
}
