/*
 * Acts as a Koin definition function for GetTeachersTutorshipService. Its Function2 shape matches
 * the Scope and DefinitionParameters pair that Koin passes in, and the result comes from the named
 * Retrofit instance.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.tutorship.teachers.GetTeachersTutorshipService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class GetTeachersTutorshipServiceFactory(private val configuration: DataKoinConfiguration) :
    Function2<Scope, DefinitionParameters, GetTeachersTutorshipService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetTeachersTutorshipService {
        // Retrofit.create rejects a service type that is not an interface by throwing
        // IllegalArgumentException.
        return scope.get<Retrofit>(Retrofit::class, named("retrofit"), null)
            .create(GetTeachersTutorshipService::class.java)
    }
}
