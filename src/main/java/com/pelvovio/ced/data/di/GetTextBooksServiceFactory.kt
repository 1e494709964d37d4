/*
 * Produces the GetTextBooksService for dependency injection by resolving Retrofit from the Koin
 * scope under the "retrofit" qualifier and generating the service from it.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.textbooks.getTextbooks.GetTextBooksService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class GetTextBooksServiceFactory(private val configuration: DataKoinConfiguration) :
    Function2<Scope, DefinitionParameters, GetTextBooksService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetTextBooksService {
        // Because the lookup uses that qualifier, this service shares the base URL, HTTP client
        // and converters set on that one Retrofit binding.
        return scope.get<Retrofit>(Retrofit::class, named("retrofit"), null)
            .create(GetTextBooksService::class.java)
    }
}
