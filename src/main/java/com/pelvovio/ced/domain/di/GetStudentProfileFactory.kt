/*
 * Builds a GetStudentProfile for Koin, taking its StudentProfileRepository from the resolving
 * scope.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.student.profile.GetStudentProfile
import com.pelvovio.ced.domain.operations.student.profile.StudentProfileRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetStudentProfileFactory :
    Function2<Scope, DefinitionParameters, GetStudentProfile> {
  /**
   * The parameters are unused. A fresh GetStudentProfile is made each call, and it fails if the
   * scope lacks a StudentProfileRepository definition.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters):
      GetStudentProfile {
    return GetStudentProfile(scope.get<StudentProfileRepository>())
  }
}
