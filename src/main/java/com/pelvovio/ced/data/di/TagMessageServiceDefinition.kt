/*
 * Provides Koin with a TagMessageService generated by the Retrofit instance named "retrofit".
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.tagMessage.TagMessageService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class TagMessageServiceDefinition(
    val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, TagMessageService> {

    /**
     * Any change to that Retrofit's setup, such as its base URL or converters, reaches this client
     * too.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TagMessageService =
        scope.get<Retrofit>(named("retrofit")).create<TagMessageService>(TagMessageService::class.java)
}
