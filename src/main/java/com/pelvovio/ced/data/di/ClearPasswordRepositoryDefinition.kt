package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.login.PasswordPreferencesDataSource
import com.pelvovio.ced.data.operations.login.clearPassword.ClearPasswordRepositoryImpl
import com.pelvovio.ced.domain.operations.login.clearPassword.ClearPasswordRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Define un [ClearPasswordRepositoryImpl] para módulo Koin.
 */
object ClearPasswordRepositoryDefinition : Function2<Scope, DefinitionParameters, ClearPasswordRepository> {
    /**
     * Instancia una función lambda que implementa la función invoke de Function2<Scope, DefinitionParameters, ClearPasswordRepository>
     * mediante una función Kotlin. A partir de este objeto, formado por la función, Koin es capaz de generar una instancia.
     *
     * @param scope Scope de la instancia de modelo de dependencias. Proporciona lo acceso a los módulos de Koin y sus definiciones.
     * @param parameters Parámetros pasados al generar una instancia de la definición.
     *
     * @return Una instancia de [ClearPasswordRepositoryImpl].
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ClearPasswordRepository =
        ClearPasswordRepositoryImpl(scope.get<PasswordPreferencesDataSource>())
}
