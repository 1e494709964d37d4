/*
 * Provides ComunicateAbsenceService to Koin through Function2, the scope-plus-parameters shape of
 * a Koin definition, and lets Retrofit implement the interface.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.absences.comunicateabsensce.ComunicateAbsenceService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class ComunicateAbsenceServiceProvider(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, ComunicateAbsenceService> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ComunicateAbsenceService {
        // Uses the same qualified Retrofit lookup as the other service providers here.
        val client = scope.get<Retrofit>(named("retrofit"))
        return client.create(ComunicateAbsenceService::class.java)
    }
}
