/*
 * Unlike the remote-backed definitions, this one builds SavePasswordRepositoryImpl from a single
 * dependency, a PasswordPreferencesDataSource, with no RemoteDataSourceExecutor.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.login.PasswordPreferencesDataSource
import com.pelvovio.ced.data.operations.login.savePassword.SavePasswordRepositoryImpl
import com.pelvovio.ced.domain.operations.login.savePassword.SavePasswordRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SavePasswordRepositoryDefinition : Function2<Scope, DefinitionParameters, SavePasswordRepository> {
    /**
     * The parameters are unused and a new instance is created on each call; if the preferences
     * data source is not registered, resolution throws.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SavePasswordRepository {
        return SavePasswordRepositoryImpl(scope.get<PasswordPreferencesDataSource>())
    }
}
