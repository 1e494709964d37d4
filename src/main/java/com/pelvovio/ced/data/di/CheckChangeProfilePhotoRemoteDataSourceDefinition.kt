/*
 * Creates a CheckChangeProfilePhotoRemoteDataSource for Koin, pairing the matching service with
 * the shared ResponseParse taken from the same scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.profilePhoto.checkChangeProfilePhoto.CheckChangeProfilePhotoRemoteDataSource
import com.pelvovio.ced.data.operations.student.profilePhoto.checkChangeProfilePhoto.CheckChangeProfilePhotoService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckChangeProfilePhotoRemoteDataSourceDefinition : Function2<Scope, DefinitionParameters, CheckChangeProfilePhotoRemoteDataSource> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CheckChangeProfilePhotoRemoteDataSource {
        // Each invoke constructs a new instance. Whether callers share one instance depends on how
        // this definition is registered, not on this code.
        return CheckChangeProfilePhotoRemoteDataSource(
            scope.get<CheckChangeProfilePhotoService>(),
            scope.get<ResponseParse>()
        )
    }
}
