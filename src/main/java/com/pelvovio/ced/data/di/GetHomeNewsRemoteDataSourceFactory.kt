/*
 * Builds GetHomeNewsRemoteDataSource from the home news service and ResponseParse found in the
 * Koin scope; definition parameters play no part.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.home.news.GetHomeNewsRemoteDataSource
import com.pelvovio.ced.data.operations.home.news.GetHomeNewsService
import com.pelvovio.ced.data.remote.ResponseParse

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The service is passed under serviceHome, the constructor's name for it.
 */
internal val GetHomeNewsRemoteDataSourceFactory: (Scope, DefinitionParameters) -> GetHomeNewsRemoteDataSource = {
        scope,
        _,
    ->
    GetHomeNewsRemoteDataSource(
        serviceHome = scope.get<GetHomeNewsService>(),
        responseParser = scope.get<ResponseParse>(),
    )
}
