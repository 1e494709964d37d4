package com.pelvovio.ced.newipasen.di

import org.koin.core.module.Module
import org.koin.dsl.module

class PresentationKoinConfiguration {
    /**
     * Definitions are not created at start and may not override a definition already registered.
     */
    fun getModule(): Module = module(false, false, presentationModuleDeclaration)
}
