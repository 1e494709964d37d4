/*
 * Turns a Koin scope into a GetScholarships operation backed by ScholarshipListRepository.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.student.management.scholarships.GetScholarships
import com.pelvovio.ced.domain.operations.student.management.scholarships.ScholarshipListRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetScholarshipsFactory: (Scope, DefinitionParameters) -> GetScholarships {
    override fun invoke(scope: Scope, params: DefinitionParameters): GetScholarships {
        // Holding no state, this object can serve as the definition function for every resolution,
        // and each call returns a fresh GetScholarships.
        return GetScholarships(
                scope.get<ScholarshipListRepository>(),
        )
    }

}
