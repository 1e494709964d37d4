/*
 * Creates GetAbsenceRangeTImeService for Koin: the qualified Retrofit client is taken from the
 * scope and turned into an implementation of the interface.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.absences.rangetime.GetAbsenceRangeTImeService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class GetAbsenceRangeTImeServiceProvider(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, GetAbsenceRangeTImeService> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetAbsenceRangeTImeService {
        val client = scope.get<Retrofit>(named("retrofit"))
        // The proxy inherits the base URL and converters configured on that Retrofit instance.
        return client.create(GetAbsenceRangeTImeService::class.java)
    }
}
