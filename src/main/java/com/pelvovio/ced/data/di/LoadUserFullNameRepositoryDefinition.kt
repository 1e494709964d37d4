/*
 * Supplies the user-full-name loading repository, which, unlike the other definitions here, takes
 * only a preferences data source from the Koin scope and no executor.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.pin.UserFullNamePreferencesDataSource
import com.pelvovio.ced.data.operations.pin.loadUserFullName.LoadUserFullNameRepositoryImpl
import com.pelvovio.ced.domain.operations.pin.loadUserFullName.LoadUserFullNameRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoadUserFullNameRepositoryDefinition : Function2<Scope, DefinitionParameters, LoadUserFullNameRepository> {
    /**
     * The parameters are ignored, and a missing preferences binding makes the get call throw
     * instead of returning a repository.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoadUserFullNameRepository =
        LoadUserFullNameRepositoryImpl(scope.get<UserFullNamePreferencesDataSource>())
}
