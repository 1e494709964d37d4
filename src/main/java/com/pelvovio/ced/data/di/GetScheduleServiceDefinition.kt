/*
 * Supplies the schedule service by having the named Retrofit instance generate an implementation
 * of GetScheduleService when Koin runs this definition.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.schedule.GetScheduleService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class GetScheduleServiceDefinition(
    private val configuration: DataKoinConfiguration
) : Function2<Scope, DefinitionParameters, GetScheduleService> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetScheduleService {
        // This fails with a Koin resolution error if the "retrofit" binding is absent.
        return (scope.get<Retrofit>(named("retrofit"))).create(GetScheduleService::class.java)
    }

}
