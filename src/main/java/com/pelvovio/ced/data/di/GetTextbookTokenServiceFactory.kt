/*
 * Creates GetTextbookTokenService instances for Koin by asking the current scope for the Retrofit
 * registered under "retrofit" and turning the service interface into a working implementation.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.textbooks.getTextbookToken.GetTextbookTokenService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class GetTextbookTokenServiceFactory(private val configuration: DataKoinConfiguration) :
    Function2<Scope, DefinitionParameters, GetTextbookTokenService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetTextbookTokenService {
        // The null third argument means no extra parameters are passed on to the Retrofit
        // definition when it is resolved.
        return scope.get<Retrofit>(Retrofit::class, named("retrofit"), null)
            .create(GetTextbookTokenService::class.java)
    }
}
