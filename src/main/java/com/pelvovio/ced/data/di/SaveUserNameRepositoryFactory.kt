/*
 * Builds SaveUserNameRepository for Koin from a preferences data source alone.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.login.UserNamePreferencesDataSource
import com.pelvovio.ced.data.operations.login.saveUserName.SaveUserNameRepositoryImpl
import com.pelvovio.ced.domain.operations.login.saveUserName.SaveUserNameRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveUserNameRepositoryFactory :
    Function2<Scope, DefinitionParameters, SaveUserNameRepository> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): SaveUserNameRepository {
        // Unlike the other factories, this one resolves no RemoteDataSourceExecutor; the
        // implementation receives only the user-name preferences source from the scope.
        return SaveUserNameRepositoryImpl(scope.get<UserNamePreferencesDataSource>())
    }
}
