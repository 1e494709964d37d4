/*
 * Supplies the SetProfilePhotoRemoteDataSource to Koin, combining the SetProfilePhotoService and
 * the shared ResponseParse from the resolving scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.profilePhoto.setProfilePhoto.SetProfilePhotoRemoteDataSource
import com.pelvovio.ced.data.operations.student.profilePhoto.setProfilePhoto.SetProfilePhotoService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetProfilePhotoRemoteDataSourceDefinition : Function2<Scope, DefinitionParameters, SetProfilePhotoRemoteDataSource> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SetProfilePhotoRemoteDataSource {
        // The service comes first and the parser second. Each invoke creates a separate instance,
        // and any caching is left to the registration.
        return SetProfilePhotoRemoteDataSource(
            scope.get<SetProfilePhotoService>(),
            scope.get<ResponseParse>()
        )
    }
}
