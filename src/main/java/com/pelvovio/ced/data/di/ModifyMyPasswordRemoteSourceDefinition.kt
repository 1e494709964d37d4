/*
 * Supplies Koin with a ModifyMyPasswordRemoteSource made from the password service and the
 * ResponseParse converter found in the given scope; the definition parameters go unused.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.password.modifyPassword.ModifyMyPasswordRemoteSource
import com.pelvovio.ced.data.operations.password.modifyPassword.ModifyMyPasswordService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ModifyMyPasswordRemoteSourceDefinition :
    Function2<Scope, DefinitionParameters, ModifyMyPasswordRemoteSource> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ModifyMyPasswordRemoteSource {
        // Lookups go by the declared type of each val, so changing a type here changes which
        // registered definition is injected.
        val service: ModifyMyPasswordService = scope.get()
        val dataConverter: ResponseParse = scope.get()
        return ModifyMyPasswordRemoteSource(service, dataConverter)
    }
}
