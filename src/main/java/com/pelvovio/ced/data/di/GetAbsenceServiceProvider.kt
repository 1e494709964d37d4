/*
 * Hands Koin a GetAbsenceService that Retrofit builds from the client registered under the
 * "retrofit" name.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.absences.getabsences.GetAbsenceService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class GetAbsenceServiceProvider(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, GetAbsenceService> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetAbsenceService {
        val client = scope.get<Retrofit>(named("retrofit"))
        // Retrofit.create throws if the given class is not an interface.
        return client.create(GetAbsenceService::class.java)
    }
}
