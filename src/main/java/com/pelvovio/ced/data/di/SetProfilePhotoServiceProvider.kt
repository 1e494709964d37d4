/*
 * Gives Koin a SetProfilePhotoService by having the Retrofit registered as "retrofit" implement
 * that interface.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.profilePhoto.setProfilePhoto.SetProfilePhotoService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class SetProfilePhotoServiceProvider(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, SetProfilePhotoService> {
    /**
     * Koin throws if no Retrofit is registered under this name; otherwise create returns a proxy
     * that turns the interface's annotated methods into requests.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SetProfilePhotoService
            = scope.get<Retrofit>(qualifier = named("retrofit")).create(
        SetProfilePhotoService::class.java)
}
