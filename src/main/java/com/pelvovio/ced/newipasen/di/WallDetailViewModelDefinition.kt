/*
 * Builds WallDetailViewModel for Koin from one dependency, getCookieImage, resolved by type with
 * get().
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.newipasen.operations.center.wall.detail.WallDetailViewModel
import org.koin.core.definition.Definition

internal val WallDetailViewModelDefinition: Definition<WallDetailViewModel> = {
    WallDetailViewModel(
        getCookieImage = get()
    )
}
