/*
 * Gives Koin the recipe for SetProfilePhotoRepository, which builds SetProfilePhotoRepositoryImpl
 * over its remote data source and the RemoteDataSourceExecutor.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.profilePhoto.setProfilePhoto.SetProfilePhotoRemoteDataSource
import com.pelvovio.ced.data.operations.student.profilePhoto.setProfilePhoto.SetProfilePhotoRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.profilePhoto.setProfilePhoto.SetProfilePhotoRepository

import org.koin.core.definition.Definition

/**
 * This follows the same two-argument pattern as the check-change profile photo definition, but
 * with its own remote data source type.
 */
internal val SetProfilePhotoRepositoryDefinition: Definition<SetProfilePhotoRepository> = {
    SetProfilePhotoRepositoryImpl(
        get<SetProfilePhotoRemoteDataSource>(),
        get<RemoteDataSourceExecutor>()
    )
}
