/*
 * Gives Koin a SetMyDataService, created by the Retrofit instance bound under the "retrofit"
 * qualifier.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.myData.setdata.SetMyDataService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Factory class, used to provide a singleton instance of [SetMyDataService].
 */
internal class SetMyDataServiceFactory(private val configuration: DataKoinConfiguration): (Scope, DefinitionParameters) -> SetMyDataService {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): SetMyDataService {
        // Retrofit derives every request from the interface's annotations, so no request code
        // lives here.
        return scope.get<Retrofit>(qualifier = named("retrofit")).create(SetMyDataService::class.java)
    }

}
