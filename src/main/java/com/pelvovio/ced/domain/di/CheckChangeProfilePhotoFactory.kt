/*
 * Builds a CheckChangeProfilePhoto use case for Koin by resolving its
 * CheckChangeProfilePhotoRepository from the requesting scope. The object's (Scope,
 * DefinitionParameters) shape matches a Koin definition.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.student.profilePhoto.checkChangeProfilePhoto.CheckChangeProfilePhoto
import com.pelvovio.ced.domain.operations.student.profilePhoto.checkChangeProfilePhoto.CheckChangeProfilePhotoRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object CheckChangeProfilePhotoFactory:(Scope, DefinitionParameters) -> CheckChangeProfilePhoto{
     /**
      * The definition parameters are ignored, and each call constructs a new instance.
      */
     override fun invoke(
         scope: Scope,
         it: DefinitionParameters
     ): CheckChangeProfilePhoto {
         return CheckChangeProfilePhoto(scope.get<CheckChangeProfilePhotoRepository>())
     }
}
