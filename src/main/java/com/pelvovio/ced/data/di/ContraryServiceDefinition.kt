/*
 * Gives Koin a ContraryService by having the Retrofit instance qualified as "retrofit" generate an
 * implementation of the service interface.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.contrary.ContraryService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class ContraryServiceDefinition(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, ContraryService> {

    /**
     * Each call asks Retrofit for a fresh proxy, and Koin throws if no Retrofit is bound under
     * that qualifier.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ContraryService =
        (scope.get<Retrofit>(named("retrofit"))).create(ContraryService::class.java)
}
