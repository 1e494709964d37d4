/*
 * Produces the SchoolServicesListService for Koin by taking the Retrofit instance named "retrofit"
 * from the invoking scope and generating the service implementation.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.schoolServices.SchoolServicesListService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class SchoolServicesListServiceFactory(private val configuration: DataKoinConfiguration) :
    Function2<Scope, DefinitionParameters, SchoolServicesListService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SchoolServicesListService {
        // Retrofit throws IllegalArgumentException here if the service type is not an interface or
        // if it declares type parameters.
        return scope.get<Retrofit>(Retrofit::class, named("retrofit"), null)
            .create(SchoolServicesListService::class.java)
    }
}
