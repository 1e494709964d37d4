/*
 * Supplies Koin with GetTutorshipFromEnrollment instances for the factory definition registered in
 * DomainKoinConfiguration.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.tutorship.fromEnrollment.GetTutorshipFromEnrollment
import com.pelvovio.ced.domain.operations.tutorship.fromEnrollment.GetTutorshipFromEnrollmentRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetTutorshipFromEnrollmentFactory : (Scope, DefinitionParameters) -> GetTutorshipFromEnrollment {
    /**
     * Each call asks the given scope for GetTutorshipFromEnrollmentRepository by explicit type; a
     * missing binding makes the scope lookup throw.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        GetTutorshipFromEnrollment(
            scope.get<GetTutorshipFromEnrollmentRepository>()
        )
}
