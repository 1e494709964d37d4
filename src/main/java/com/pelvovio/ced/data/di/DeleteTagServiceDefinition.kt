/*
 * Builds the DeleteTagService client for Koin from the shared Retrofit instance named "retrofit".
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.comunications.deleteTag.DeleteTagService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Because it matches Koin's definition signature, an instance can be passed wherever a module
 * declares this service.
 */
internal class DeleteTagServiceDefinition(
    val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, DeleteTagService> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteTagService =
        scope.get<Retrofit>(named("retrofit")).create<DeleteTagService>(DeleteTagService::class.java)
}
