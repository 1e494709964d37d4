/*
 * Koin definition that builds the student profile remote source from a StudentProfileService and a
 * ResponseParse.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.profile.StudentProfileRemoteDataSource
import com.pelvovio.ced.data.operations.student.profile.StudentProfileService
import com.pelvovio.ced.data.remote.ResponseParse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StudentProfileRemoteDataSourceDefinition : Function2<Scope, DefinitionParameters,
    StudentProfileRemoteDataSource> {
  /**
   * Both dependencies come from the scope passed in, the parameters go unused, and a missing
   * registration for either type makes resolution fail.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): StudentProfileRemoteDataSource =
      StudentProfileRemoteDataSource(scope.get<StudentProfileService>(), scope.get<ResponseParse>())
}
