/*
 * Koin definition that assembles the login remote source from a LoginService and a ResponseParse,
 * both resolved from the scope.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.login.LoginRemoteDataSource
import com.pelvovio.ced.data.operations.login.login.LoginService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginRemoteDataSourceDefinition : Function2<Scope, DefinitionParameters, LoginRemoteDataSource> {
  /**
   * Both lookups must succeed before the constructor runs, and any definition parameters passed in
   * are not used.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginRemoteDataSource =
      LoginRemoteDataSource(scope.get<LoginService>(), scope.get<ResponseParse>())
}
