/*
 * Supplies NotificationDeviceRegister to Koin, built on the NotificationRepository type that
 * CheckRegisterNotificationFactory also resolves from its scope.
 */
package com.pelvovio.ced.domain.di

import com.pelvovio.ced.domain.operations.notifications.NotificationDeviceRegister
import com.pelvovio.ced.domain.operations.notifications.NotificationRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

 @Suppress("ClassName")
  internal object NotificationDeviceRegisterFactory:(Scope, DefinitionParameters) ->NotificationDeviceRegister{
      /**
       * Parameters are ignored, and only the repository comes from the scope.
       */
      override fun invoke(
          scope: Scope,
          it: DefinitionParameters
      ): NotificationDeviceRegister {
          return NotificationDeviceRegister(scope.get<NotificationRepository>())
      }
  }
