/*
 * Builds a TestNotifications for each Koin injection, wrapping the TestNotificationsRepository
 * that the requesting scope resolves, and keeps no state between calls.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.settings.TestNotifications
import com.pelvovio.ced.domain.operations.settings.TestNotificationsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TestNotificationsFactory : (Scope, DefinitionParameters) -> TestNotifications {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        TestNotifications(
            scope.get<TestNotificationsRepository>()
        )
}
