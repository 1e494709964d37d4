/*
 * Koin definition for SetTextbooksLicenseCodesRemoteDataSource: it resolves the license codes
 * service and the ResponseParse converter from the scope and passes them to the constructor; the
 * parameters argument is not read.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.textbooks.setTextbooks.SetTextbooksLicenseCodesRemoteDataSource
import com.pelvovio.ced.data.operations.student.textbooks.setTextbooks.SetTextbooksLicenseCodesService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetTextbooksLicenseCodesRemoteDataSourceDefinition : Function2<Scope, DefinitionParameters, SetTextbooksLicenseCodesRemoteDataSource> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SetTextbooksLicenseCodesRemoteDataSource {
        // Implementing Function2 over Scope and DefinitionParameters gives this object the shape
        // Koin expects for a definition, and get picks each dependency by the declared val type.
        val service: SetTextbooksLicenseCodesService = scope.get()
        val dataConverter: ResponseParse = scope.get()
        return SetTextbooksLicenseCodesRemoteDataSource(service, dataConverter)
    }
}
