/*
 * Gives Koin the recipe for CheckChangeProfilePhotoRepository: it builds
 * CheckChangeProfilePhotoRepositoryImpl from its remote data source and the shared
 * RemoteDataSourceExecutor, so callers see only the domain interface.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.student.profilePhoto.checkChangeProfilePhoto.CheckChangeProfilePhotoRemoteDataSource
import com.pelvovio.ced.data.operations.student.profilePhoto.checkChangeProfilePhoto.CheckChangeProfilePhotoRepositoryImpl
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.student.profilePhoto.checkChangeProfilePhoto.CheckChangeProfilePhotoRepository

import org.koin.core.definition.Definition

/**
 * Each get call resolves its dependency by the type in angle brackets whenever Koin runs this
 * lambda. It fails if that type has no registration, and the arguments must follow the
 * constructor's parameter order.
 */
internal val CheckChangeProfilePhotoRepositoryDefinition: Definition<CheckChangeProfilePhotoRepository> = {
    CheckChangeProfilePhotoRepositoryImpl(
        get<CheckChangeProfilePhotoRemoteDataSource>(),
        get<RemoteDataSourceExecutor>()
    )
}
