/*
 * Builds WallViewModel for Koin. It takes no constructor arguments, so nothing is resolved from
 * the scope.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.center.wall.list.WallViewModel
import org.koin.core.definition.Definition

internal val WallViewModelDefinition: Definition<WallViewModel> = {
    WallViewModel()
}
