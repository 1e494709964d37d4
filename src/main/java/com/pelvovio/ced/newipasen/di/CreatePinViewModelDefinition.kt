/*
 * Supplies Koin with a lambda that builds CreatePinViewModel. Each of its twelve named constructor
 * parameters is filled by a get() call that resolves by that parameter's type.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.pin.createPin.CreatePinViewModel
import org.koin.core.definition.Definition

/**
 * If any of these types is not bound in the scope, get() throws when this lambda runs.
 */
internal val CreatePinViewModelDefinition: Definition<CreatePinViewModel> = {
    CreatePinViewModel(
        createPin = get(),
        loadUserName = get(),
        clearToken = get(),
        clearUserName = get(),
        clearPassword = get(),
        clearPinTime = get(),
        getInfoSession = get(),
        notificationDeviceRegister = get(),
        clearInfoSession = get(),
        loadPassword = get(),
        analyticsManager = get(),
        checkRegisterNotification = get()
    )
}
