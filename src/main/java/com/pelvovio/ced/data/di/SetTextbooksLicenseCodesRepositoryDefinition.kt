/*
 * Supplies Koin with the repository for setting textbook license codes: it takes the matching
 * remote data source and the remote executor from the scope and constructs
 * SetTextbooksLicenseCodesRepositoryImpl around them.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.textbooks.setTextbooks.SetTextbooksLicenseCodesRemoteDataSource
import com.pelvovio.ced.data.operations.student.textbooks.setTextbooks.SetTextbooksLicenseCodesRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.textbooks.setTextbooks.SetTextbooksLicenseCodesRepository

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetTextbooksLicenseCodesRepositoryDefinition : Function2<Scope, DefinitionParameters, SetTextbooksLicenseCodesRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SetTextbooksLicenseCodesRepository {
        // Both lookups use only the class, with a null qualifier and null parameters, so the
        // default binding of each type is injected; the data source comes first to match the
        // constructor.
        return SetTextbooksLicenseCodesRepositoryImpl(
            scope.get(
                SetTextbooksLicenseCodesRemoteDataSource::class,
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
