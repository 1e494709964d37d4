/*
 * Builds NewTutorshipService for Koin by pulling the Retrofit instance registered with the
 * "retrofit" qualifier out of the given scope and creating the service interface from it.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.tutorship.new_.NewTutorshipService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class NewTutorshipServiceFactory(private val configuration: DataKoinConfiguration) :
    Function2<Scope, DefinitionParameters, NewTutorshipService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NewTutorshipService {
        // The qualifier string must match the name used when Retrofit was registered.
        return scope.get<Retrofit>(Retrofit::class, named("retrofit"), null)
            .create(NewTutorshipService::class.java)
    }
}
