/*
 * Provides the scholarship-list service by asking the Retrofit instance registered under the
 * "retrofit" qualifier to create an implementation of it.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.management.scholarships.ScholarshipListService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class ScholarshipListServiceDefinition(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, ScholarshipListService> {
    /**
     * The lookup is qualified, so a Retrofit bound without the "retrofit" name will not satisfy
     * it; parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ScholarshipListService =
        scope.get<Retrofit>(named("retrofit")).create(ScholarshipListService::class.java)
}
