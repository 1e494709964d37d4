/*
 * Creates NewsRemoteDataSource by resolving NewsService and ResponseParse from the scope, ignoring
 * any parameters passed at lookup.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.news.NewsRemoteDataSource
import com.pelvovio.ced.data.operations.news.NewsService
import com.pelvovio.ced.data.remote.ResponseParse

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val NewsRemoteDataSourceFactory: (Scope, DefinitionParameters) -> NewsRemoteDataSource = {
        scope,
        _,
    ->
    NewsRemoteDataSource(
        service = scope.get<NewsService>(),
        responseParser = scope.get<ResponseParse>(),
    )
}
