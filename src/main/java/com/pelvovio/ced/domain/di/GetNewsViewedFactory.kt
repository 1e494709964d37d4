/*
 * Creates GetNewsViewed from the scope's NewsRepository. invoke is expression-bodied, and the
 * object can act as a Koin definition.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.news.GetNewsViewed
import com.pelvovio.ced.domain.operations.news.NewsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

 @Suppress("ClassName")
  internal object GetNewsViewedFactory : (Scope, DefinitionParameters) -> GetNewsViewed {
      override fun invoke(scope: Scope, parameters: DefinitionParameters): GetNewsViewed =
          GetNewsViewed(scope.get<NewsRepository>())
  }
