/*
 * Hands Koin a GetTimesTutorshipService by resolving the "retrofit"-qualified Retrofit instance
 * from the scope it is invoked with and creating the service interface on it.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.tutorship.times.GetTimesTutorshipService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class GetTimesTutorshipServiceFactory(private val configuration: DataKoinConfiguration) :
    Function2<Scope, DefinitionParameters, GetTimesTutorshipService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetTimesTutorshipService {
        // The lookup is keyed by the Retrofit class plus the qualifier, so both must match the
        // registered definition.
        return scope.get<Retrofit>(Retrofit::class, named("retrofit"), null)
            .create(GetTimesTutorshipService::class.java)
    }
}
