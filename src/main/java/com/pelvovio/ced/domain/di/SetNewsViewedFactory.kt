/*
 * Provides SetNewsViewed to Koin, constructed around the scope's NewsRepository, the type shared
 * by every news use case factory here.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.news.NewsRepository
import com.pelvovio.ced.domain.operations.news.SetNewsViewed
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

 @Suppress("ClassName")
  internal object SetNewsViewedFactory:(Scope, DefinitionParameters) -> SetNewsViewed{
      /**
       * Ignores its parameters and creates a new SetNewsViewed per call.
       */
      override fun invoke(
          scope: Scope,
          it: DefinitionParameters
      ): SetNewsViewed {
          return SetNewsViewed(scope.get<NewsRepository>())
      }
  }
