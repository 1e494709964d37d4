/*
 * Serves as the Koin factory for ManageTutorshipService, resolving the named Retrofit instance
 * from the calling scope and having it create the service proxy.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.tutorship.manage.ManageTutorshipService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class ManageTutorshipServiceFactory(private val configuration: DataKoinConfiguration) :
    Function2<Scope, DefinitionParameters, ManageTutorshipService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ManageTutorshipService {
        // Annotation errors on a service method show up when that method is first called, unless
        // the Retrofit instance validates eagerly.
        return scope.get<Retrofit>(Retrofit::class, named("retrofit"), null)
            .create(ManageTutorshipService::class.java)
    }
}
