/*
 * Supplies the forgot-password repository by wiring its remote data source together with the
 * shared remote executor from the Koin scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.password.forgotPassword.ForgotPasswordRemoteDataSource
import com.pelvovio.ced.data.operations.password.forgotPassword.ForgotPasswordRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.password.forgotPasseword.ForgotPasswordRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ForgotPasswordRepositoryDefinition : Function2<Scope, DefinitionParameters, ForgotPasswordRepository> {
    /**
     * Every invoke constructs a new implementation, and this object caches nothing, so whether one
     * instance is reused depends on how the definition is registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ForgotPasswordRepository =
        ForgotPasswordRepositoryImpl(scope.get<ForgotPasswordRemoteDataSource>(), scope.get<RemoteDataSourceExecutor>())
}
