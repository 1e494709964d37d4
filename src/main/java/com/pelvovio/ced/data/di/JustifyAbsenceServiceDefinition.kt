/*
 * Creates the absence justification client for Koin from the scope's "retrofit" instance, which
 * implements JustifyAbsenceService's methods as HTTP calls.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.absences.justify.JustifyAbsenceService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class JustifyAbsenceServiceDefinition(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, JustifyAbsenceService> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): JustifyAbsenceService {
        // A lookup without the qualifier would not find that binding, so the name must match the
        // one used at registration.
        return (scope.get<Retrofit>(named("retrofit"))).create(JustifyAbsenceService::class.java)
    }

}
