/*
 * Assembles a NewsViewModel from three scope lookups: the use cases that read and record viewed
 * news, plus LoadToken. They are resolved in argument order, so a missing definition for any one
 * of them stops construction before the view model exists.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.domain.operations.login.loadToken.LoadToken
import com.pelvovio.ced.domain.operations.news.GetNewsViewed
import com.pelvovio.ced.domain.operations.news.SetNewsViewed
import com.pelvovio.ced.newipasen.operations.news.NewsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val NewsViewModelDefinition : Function2<Scope, DefinitionParameters, NewsViewModel> =
{ scope: Scope, parameters: DefinitionParameters ->
    NewsViewModel(
        scope.get(GetNewsViewed::class,null,null),
        scope.get(SetNewsViewed::class,null,null),
        scope.get(LoadToken::class,null,null)
    )
}
