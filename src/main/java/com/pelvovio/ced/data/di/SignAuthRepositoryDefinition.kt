/*
 * Registers nothing itself; when Koin invokes it, it resolves SignAuthRemoteDataSource and
 * RemoteDataSourceExecutor from the scope and returns them wrapped in SignAuthRepositoryImpl as a
 * SignAuthRepository.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.authorizations.signAuth.SignAuthRemoteDataSource
import com.pelvovio.ced.data.operations.student.authorizations.signAuth.SignAuthRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.authorizations.signAuth.SignAuthRepository

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignAuthRepositoryDefinition : Function2<Scope, DefinitionParameters, SignAuthRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SignAuthRepository {
        // A failed lookup for either dependency surfaces as a Koin exception from this call, so no
        // partially built repository is returned.
        return SignAuthRepositoryImpl(
            scope.get(
                SignAuthRemoteDataSource::class,
                null,
                null
            ),
            scope.get(
                RemoteDataSourceExecutor::class,
                null,
                null
            )
        )
    }
}
