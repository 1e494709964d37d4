/*
 * Supplies the DeleteTutorshipService proxy to Koin by taking the scope's Retrofit instance
 * qualified by the "retrofit" name and calling create on the service interface.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.tutorship.delete.DeleteTutorshipService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class DeleteTutorshipServiceFactory(private val configuration: DataKoinConfiguration) :
    Function2<Scope, DefinitionParameters, DeleteTutorshipService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteTutorshipService {
        // Each create call returns a new proxy, and that proxy turns interface method calls into
        // HTTP requests described by their annotations.
        return scope.get<Retrofit>(Retrofit::class, named("retrofit"), null)
            .create(DeleteTutorshipService::class.java)
    }
}
