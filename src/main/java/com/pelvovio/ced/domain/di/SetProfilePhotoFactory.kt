/*
 * Builds SetProfilePhoto with a SetProfilePhotoRepository taken from the Koin scope. This is a
 * different repository type from the one CheckChangeProfilePhotoFactory resolves.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.student.profilePhoto.setProfilePhoto.SetProfilePhoto
import com.pelvovio.ced.domain.operations.student.profilePhoto.setProfilePhoto.SetProfilePhotoRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object SetProfilePhotoFactory:(Scope, DefinitionParameters) -> SetProfilePhoto{
     /**
      * Any DefinitionParameters passed in are ignored, and each call makes a new instance.
      */
     override fun invoke(
         scope: Scope,
         it: DefinitionParameters
     ): SetProfilePhoto {
         return SetProfilePhoto(scope.get<SetProfilePhotoRepository>())
     }
}
