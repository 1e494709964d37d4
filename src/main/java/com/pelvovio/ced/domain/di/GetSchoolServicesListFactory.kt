/*
 * Builds a new GetSchoolServicesList per injection around the scope's
 * SchoolServicesListRepository.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.student.schoolServices.GetSchoolServicesList
import com.pelvovio.ced.domain.operations.student.schoolServices.SchoolServicesListRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetSchoolServicesListFactory : (Scope, DefinitionParameters) -> GetSchoolServicesList {
    /**
     * The repository type lacks the Get prefix the use case has, so its binding must use exactly
     * that name.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        GetSchoolServicesList(
            scope.get<SchoolServicesListRepository>()
        )
}
