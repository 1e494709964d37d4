/*
 * Supplies CenterDataService to Koin by resolving the "retrofit"-qualified Retrofit from the
 * calling scope and creating the service from it.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.center.data.CenterDataService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Factory class, used to provide a singleton instance of [CenterDataService].
 */
internal class CenterDataServiceFactory (private val configuration: DataKoinConfiguration): (Scope, DefinitionParameters) -> CenterDataService {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): CenterDataService {
        // Retrofit builds a proxy whose methods follow the interface's HTTP annotations.
        return scope.get<Retrofit>(qualifier = named("retrofit")).create(CenterDataService::class.java)
    }

}
