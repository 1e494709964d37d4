/*
 * Gives Koin a CheckChangeProfilePhotoService by turning the Retrofit instance registered as
 * "retrofit" into an implementation of that interface.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.profilePhoto.checkChangeProfilePhoto.CheckChangeProfilePhotoService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class CheckChangeProfilePhotoServiceProvider(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, CheckChangeProfilePhotoService> {
    /**
     * Koin fails this lookup if no Retrofit carries the "retrofit" qualifier; create returns a
     * proxy whose requests follow the interface's annotations.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): CheckChangeProfilePhotoService =
            scope.get<Retrofit>(qualifier = named("retrofit")).create(CheckChangeProfilePhotoService::class.java)
}
