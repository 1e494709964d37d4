/*
 * Exposes a Koin Module whose contents come from declarePresentationDefinitions, which runs with
 * the module as its receiver.
 */
package com.pelvovio.ced.newipasen.di

import org.koin.core.module.Module
import org.koin.dsl.module

class PresentationKoinConfiguration {
    /**
     * Because this is a getter, it reads presentationModuleDeclaration only when accessed, after
     * construction has set it. It also builds a new Module on every read.
     */
    val module: Module get() = module(false, false, presentationModuleDeclaration)

    private val presentationModuleDeclaration: Module.() -> Unit = { declarePresentationDefinitions() }
}
