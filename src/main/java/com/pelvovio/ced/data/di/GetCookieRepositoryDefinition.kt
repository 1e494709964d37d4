/*
 * Gives Koin the recipe that exposes GetCookieImpl as GetCookieRepository.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.connection.CookieInMemoryDataSource
import com.pelvovio.ced.data.operations.connection.GetCookieImpl
import com.pelvovio.ced.domain.operations.connection.GetCookieRepository

import org.koin.core.definition.Definition

/**
 * No executor is injected; the only dependency is the in-memory cookie data source.
 */
internal val GetCookieRepositoryDefinition: Definition<GetCookieRepository> = {
    GetCookieImpl(get<CookieInMemoryDataSource>())
}
