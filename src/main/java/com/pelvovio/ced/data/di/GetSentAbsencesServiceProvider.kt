/*
 * Creates GetSentAbsencesService for Koin with the same steps as the other service providers: a
 * qualified Retrofit lookup, then Retrofit.create on the interface.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.absences.getSentAbsences.GetSentAbsencesService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class GetSentAbsencesServiceProvider(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, GetSentAbsencesService> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetSentAbsencesService {
        val client = scope.get<Retrofit>(named("retrofit"))
        // Calls made through the proxy use that Retrofit's HTTP client and converters.
        return client.create(GetSentAbsencesService::class.java)
    }
}
