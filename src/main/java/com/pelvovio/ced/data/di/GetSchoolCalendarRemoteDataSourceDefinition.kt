package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.center.getSchoolCalendar.GetSchoolCalendarRemoteDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definición de [GetSchoolCalendarRemoteDataSource] para módulo Koin.
 */
object GetSchoolCalendarRemoteDataSourceDefinition :
    Function2<Scope, DefinitionParameters, GetSchoolCalendarRemoteDataSource> {

    /**
     * Instancia una función lambda que implementa la función invoke de Function2<Scope, DefinitionParameters, GetSchoolCalendarRemoteDataSource>
     * mediante una función Kotlin. A partir de este objeto, formado por la función, Koin es capaz de generar una instancia.
     *
     * @param scope Scope de la instancia de modelo de dependencias. Proporciona lo acceso a los módulos de Koin y sus definiciones.
     * @param parameters Parámetros pasados al generar una instancia de la definición.
     *
     * @return Una instancia de [GetSchoolCalendarRemoteDataSource].
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetSchoolCalendarRemoteDataSource =
        GetSchoolCalendarRemoteDataSource(scope.get(), scope.get())
}
