/*
 * Supplies SetTextbooksLicenseCodesService to Koin by resolving the scope's Retrofit under the
 * "retrofit" qualifier and letting Retrofit implement the interface through a dynamic proxy.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.textbooks.setTextbooks.SetTextbooksLicenseCodesService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class SetTextbooksLicenseCodesServiceFactory(private val configuration: DataKoinConfiguration) :
    Function2<Scope, DefinitionParameters, SetTextbooksLicenseCodesService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SetTextbooksLicenseCodesService {
        // Calls on the proxy pass through the converters and call adapters configured on that
        // Retrofit instance.
        return scope.get<Retrofit>(Retrofit::class, named("retrofit"), null)
            .create(SetTextbooksLicenseCodesService::class.java)
    }
}
