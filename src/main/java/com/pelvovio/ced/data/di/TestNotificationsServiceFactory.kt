/*
 * Creates the TestNotificationsService for Koin: invoke resolves the "retrofit"-named Retrofit
 * from the given scope and returns Retrofit's generated implementation of the service interface.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.settings.TestNotificationsService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class TestNotificationsServiceFactory(private val configuration: DataKoinConfiguration) :
    Function2<Scope, DefinitionParameters, TestNotificationsService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TestNotificationsService {
        // If the qualified Retrofit binding is missing, this lookup throws rather than returning
        // null.
        return scope.get<Retrofit>(Retrofit::class, named("retrofit"), null)
            .create(TestNotificationsService::class.java)
    }
}
