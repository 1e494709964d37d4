/*
 * Binds the RegisterUserRepository interface to RegisterRepositoryImpl, so anything asking Koin
 * for the interface receives this implementation, built from two resolved dependencies.
 */
package com.pelvovio.ced.data.di

import com.pelvovio.ced.data.operations.register.RegisterRepositoryImpl
import com.pelvovio.ced.domain.operations.register.RegisterUserRepository
import org.koin.core.definition.Definition

internal val RegisterUserRepositoryDefinition: Definition<RegisterUserRepository> = {
    RegisterRepositoryImpl(
        get(),
        get()
    )
}
