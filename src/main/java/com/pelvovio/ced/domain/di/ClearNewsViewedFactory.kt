/*
 * Creates ClearNewsViewed for Koin and injects the NewsRepository type that the GetNews,
 * GetNewsViewed and SetNewsViewed factories also request.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.news.ClearNewsViewed
import com.pelvovio.ced.domain.operations.news.NewsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

 @Suppress("ClassName")
  internal object ClearNewsViewedFactory:(Scope, DefinitionParameters) -> ClearNewsViewed{
      /**
       * The passed parameters are unused, and only the scope supplies dependencies.
       */
      override fun invoke(
          scope: Scope,
          it: DefinitionParameters
      ): ClearNewsViewed {
          return ClearNewsViewed(scope.get<NewsRepository>())
      }

  }
