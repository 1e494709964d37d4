/*
 * Builds a StudentProfileViewModel from the Koin scope. Its dependencies mix a domain operation, a
 * data-layer SecurePreference, Android bitmap and file helpers, and AnalyticsManager. All six are
 * resolved by type first and then passed to the constructor by name.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.commons_android.BitmapUtils
import com.pelvovio.ced.commons_android.FileManager
import com.pelvovio.ced.data.preferences.SecurePreference
import com.pelvovio.ced.domain.operations.student.profile.GetStudentProfile
import com.pelvovio.ced.domain.operations.student.profilePhoto.checkChangeProfilePhoto.CheckChangeProfilePhoto
import com.pelvovio.ced.newipasen.base.AnalyticsManager
import com.pelvovio.ced.newipasen.operations.student.profile.StudentProfileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object StudentProfileViewModelDefinition : (Scope, DefinitionParameters) -> StudentProfileViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): StudentProfileViewModel {
        val getStudentProfile: GetStudentProfile = scope.get()
        // Each helper is resolved by its declared type. The scope must hold a definition for every
        // one of them, or get throws before the constructor runs.
        val securePreference: SecurePreference = scope.get()
        val bitmapUtils: BitmapUtils = scope.get()
        val fileManager: FileManager = scope.get()
        // The CheckChangeProfilePhoto instance goes to the parameter named
        // checkChangeProfilePhotoUseCase. This is the only dependency whose variable name differs
        // from its parameter name.
        val checkChangeProfilePhoto: CheckChangeProfilePhoto = scope.get()
        val analyticsManager: AnalyticsManager = scope.get()
        return StudentProfileViewModel(
            getStudentProfile = getStudentProfile,
            securePreference = securePreference,
            bitmapUtils = bitmapUtils,
            fileManager = fileManager,
            checkChangeProfilePhotoUseCase = checkChangeProfilePhoto,
            analyticsManager = analyticsManager
        )
    }

}
