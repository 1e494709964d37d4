/*
 * Supplies CheckRegisterNotification to Koin by pulling a NotificationRepository from the
 * requesting scope and wrapping it in a new use case.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.notifications.CheckRegisterNotification
import com.pelvovio.ced.domain.operations.notifications.NotificationRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object CheckRegisterNotificationFactory:(Scope, DefinitionParameters) -> CheckRegisterNotification{
     override fun invoke(
         scope: Scope,
         it: DefinitionParameters
     ): CheckRegisterNotification {
         // Resolution fails inside Koin if no NotificationRepository definition is visible from
         // this scope.
         return CheckRegisterNotification(scope.get<NotificationRepository>())
     }
}
