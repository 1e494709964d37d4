/*
 * Koin definition that builds a NotificationManagerNavigationFragment, passing it the one
 * constructor dependency the scope resolves for that parameter's type; each invoke creates a new
 * fragment.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.notifications.NotificationManagerNavigationFragment

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NotificationManagerNavigationFragmentDefinition : Function2<Scope,DefinitionParameters, NotificationManagerNavigationFragment> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): NotificationManagerNavigationFragment {
        return NotificationManagerNavigationFragment(
            scope.get()
        )
    }
}
