/*
 * Supplies Koin with a DeleteMessageService built by the Retrofit instance bound under the
 * "retrofit" qualifier.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.deleteMessage.DeleteMessageService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class DeleteMessageServiceDefinition(
    val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, DeleteMessageService> {

    /**
     * Retrofit generates the interface's implementation, and resolution throws if no Retrofit
     * carries that qualifier.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteMessageService =
        scope.get<Retrofit>(named("retrofit")).create<DeleteMessageService>(DeleteMessageService::class.java)
}
