/*
 * Creates GetAuthDetailService for Koin from the "retrofit"-qualified Retrofit found in the scope
 * it is invoked with.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.authorizations.getAuthDetail.GetAuthDetailService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Factory class, used to provide a singleton instance of [GetAuthDetailService].
 */
internal class GetAuthDetailServiceFactory(private val configuration: DataKoinConfiguration): (Scope, DefinitionParameters) -> GetAuthDetailService {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetAuthDetailService {
        // create turns the annotated interface into a working implementation backed by that
        // Retrofit's configuration, without any hand-written client code.
        return scope.get<Retrofit>(qualifier = named("retrofit")).create(GetAuthDetailService::class.java)
    }
}
