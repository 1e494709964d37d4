/*
 * Builds the CancelTutorshipService for Koin: invoke looks up the Retrofit instance registered as
 * "retrofit" in the given scope and has Retrofit generate an implementation of the service
 * interface.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.tutorship.cancel.CancelTutorshipService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class CancelTutorshipServiceFactory(private val configuration: DataKoinConfiguration) :
    Function2<Scope, DefinitionParameters, CancelTutorshipService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CancelTutorshipService {
        // Koin throws when no Retrofit is bound with this qualifier, and an unqualified Retrofit
        // binding does not match it.
        return scope.get<Retrofit>(Retrofit::class, named("retrofit"), null)
            .create(CancelTutorshipService::class.java)
    }
}
