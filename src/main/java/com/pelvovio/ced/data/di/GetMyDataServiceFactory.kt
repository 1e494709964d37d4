/*
 * Koin factory function yielding GetMyDataService, built by Retrofit from the instance bound under
 * "retrofit".
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.myData.getdata.GetMyDataService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Factory class, used to provide a singleton instance of [GetMyDataService].
 */
internal class GetMyDataServiceFactory(private val configuration: DataKoinConfiguration): (Scope, DefinitionParameters) -> GetMyDataService {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetMyDataService {
        // Every call resolves Retrofit again, so how often a new service appears depends on how
        // this factory is registered.
        return scope.get<Retrofit>(qualifier = named("retrofit")).create(GetMyDataService::class.java)
    }
}
