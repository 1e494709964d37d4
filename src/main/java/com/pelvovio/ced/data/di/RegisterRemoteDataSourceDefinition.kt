/*
 * Koin definition that wires the register remote source with a RegisterService and a ResponseParse
 * taken from the scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.register.RegisterRemoteDataSource
import com.pelvovio.ced.data.operations.register.RegisterService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RegisterRemoteDataSourceDefinition : Function2<Scope, DefinitionParameters,
    RegisterRemoteDataSource> {
  /**
   * The service and parser are looked up in constructor order, and definition parameters are
   * ignored.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): RegisterRemoteDataSource =
      RegisterRemoteDataSource(scope.get<RegisterService>(), scope.get<ResponseParse>())
}
