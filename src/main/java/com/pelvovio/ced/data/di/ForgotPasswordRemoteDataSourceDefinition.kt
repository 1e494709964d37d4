/*
 * Creates the ForgotPasswordRemoteDataSource when Koin resolves it, taking its service and
 * response parser from the scope passed in; the parameters argument is ignored.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.password.forgotPassword.ForgotPasswordRemoteDataSource
import com.pelvovio.ced.data.operations.password.forgotPassword.ForgotPasswordService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ForgotPasswordRemoteDataSourceDefinition : Function2<Scope, DefinitionParameters, ForgotPasswordRemoteDataSource> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ForgotPasswordRemoteDataSource {
        // The explicit variable types matter here, because get selects the binding by its reified
        // type argument.
        val service: ForgotPasswordService = scope.get()
        val dataConverter: ResponseParse = scope.get()
        return ForgotPasswordRemoteDataSource(service, dataConverter)
    }
}
