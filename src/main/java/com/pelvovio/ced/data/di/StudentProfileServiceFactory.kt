/*
 * Supplies StudentProfileService to Koin by resolving the "retrofit"-qualified Retrofit and
 * letting it generate the service.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.profile.StudentProfileService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Factory class, used to provide a singleton instance of [StudentProfileService].
 */
internal class StudentProfileServiceFactory (private val configuration: DataKoinConfiguration): (Scope, DefinitionParameters) -> StudentProfileService {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): StudentProfileService {
        // The named lookup must match the Retrofit declaration exactly, otherwise Koin fails at
        // resolution time.
        return scope.get<Retrofit>(qualifier = named("retrofit")).create(StudentProfileService::class.java)
    }

}
