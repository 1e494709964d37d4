/*
 * Supplies GetMarkListService to Koin by asking the scope for its "retrofit" client and generating
 * the interface implementation from it.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.marks.getMarkList.GetMarkListService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class GetMarkListServiceProvider(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, GetMarkListService> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetMarkListService {
        val client = scope.get<Retrofit>(named("retrofit"))
        // The returned proxy turns each interface call into an HTTP request on that client.
        return client.create(GetMarkListService::class.java)
    }
}
