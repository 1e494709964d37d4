/*
 * Provides LoginQRService to Koin by looking up the scope's Retrofit bound to the "retrofit"
 * qualifier and generating the interface implementation from it.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.loginQR.LoginQRService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class LoginQRServiceFactory(private val configuration: DataKoinConfiguration) :Function2<Scope, DefinitionParameters, LoginQRService>{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginQRService {
        // Koin throws if no Retrofit with that qualifier can be reached from this scope.
        return scope.get<Retrofit>(Retrofit::class,named("retrofit"),null).create(LoginQRService::class.java)
    }
}
