/*
 * Wires GetTutorshipFromEnrollmentService into Koin: invoke fetches the Retrofit instance named
 * "retrofit" from the supplied scope and asks it to implement the service interface.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.tutorship.fromEnrollment.GetTutorshipFromEnrollmentService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class GetTutorshipFromEnrollmentServiceFactory(private val configuration: DataKoinConfiguration) :
    Function2<Scope, DefinitionParameters, GetTutorshipFromEnrollmentService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetTutorshipFromEnrollmentService {
        // Requests made through this proxy go to the endpoints declared by the interface
        // annotations, with relative paths resolved against that Retrofit instance's base URL.
        return scope.get<Retrofit>(Retrofit::class, named("retrofit"), null)
            .create(GetTutorshipFromEnrollmentService::class.java)
    }
}
