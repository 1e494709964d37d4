/*
 * Gives the home wall the same wiring: GetHomeWallService and ResponseParse come from the scope
 * and go into a new GetHomeWallRemoteDataSource.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.home.wall.GetHomeWallRemoteDataSource
import com.pelvovio.ced.data.operations.home.wall.GetHomeWallService
import com.pelvovio.ced.data.remote.ResponseParse

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * This constructor also names its service serviceHome, although the type differs from the news
 * one.
 */
internal val GetHomeWallRemoteDataSourceFactory: (Scope, DefinitionParameters) -> GetHomeWallRemoteDataSource = {
        scope,
        _,
    ->
    GetHomeWallRemoteDataSource(
        serviceHome = scope.get<GetHomeWallService>(),
        responseParser = scope.get<ResponseParse>(),
    )
}
