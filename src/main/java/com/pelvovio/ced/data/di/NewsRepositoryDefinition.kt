/*
 * Gives Koin the recipe for NewsRepository: NewsRepositoryImpl combines a remote news source, a
 * local source of viewed news and the RemoteDataSourceExecutor.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.news.NewsRemoteDataSource
import com.pelvovio.ced.data.operations.news.NewsRepositoryImpl
import com.pelvovio.ced.data.operations.news.NewsViewedLocalDataSource
import com.pelvovio.ced.data.remote.RemoteDataSourceExecutor
import com.pelvovio.ced.domain.operations.news.NewsRepository

import org.koin.core.definition.Definition

/**
 * Three dependencies are resolved in constructor order: remote, local viewed, then executor.
 */
internal val NewsRepositoryDefinition: Definition<NewsRepository> = {
    NewsRepositoryImpl(
        get<NewsRemoteDataSource>(),
        get<NewsViewedLocalDataSource>(),
        get<RemoteDataSourceExecutor>()
    )
}
