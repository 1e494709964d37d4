/*
 * Builds GetNews for Koin from the NewsRepository resolved in the calling scope.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.news.GetNews
import com.pelvovio.ced.domain.operations.news.NewsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

 @Suppress("ClassName")
 internal object GetNewsFactory:(Scope, DefinitionParameters) -> GetNews{

      /**
       * The parameters are not read, and each invocation yields a new GetNews.
       */
      override fun invoke(
          scope: Scope,
          it: DefinitionParameters
      ): GetNews {
          return GetNews(scope.get<NewsRepository>())
      }
  }
