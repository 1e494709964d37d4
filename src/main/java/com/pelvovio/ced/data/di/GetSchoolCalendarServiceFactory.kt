/*
 * Gives Koin a GetSchoolCalendarService, generated by the Retrofit instance that the scope holds
 * under the "retrofit" qualifier.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.center.getSchoolCalendar.GetSchoolCalendarService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Factory class, used to provide a singleton instance of [GetSchoolCalendarService].
 */
internal class GetSchoolCalendarServiceFactory (private val configuration: DataKoinConfiguration): (Scope, DefinitionParameters) -> GetSchoolCalendarService {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetSchoolCalendarService {
        // The service inherits that Retrofit's base URL, converters and OkHttp client, so changes
        // there affect this API too.
        return scope.get<Retrofit>(qualifier = named("retrofit")).create(GetSchoolCalendarService::class.java)
    }

}
