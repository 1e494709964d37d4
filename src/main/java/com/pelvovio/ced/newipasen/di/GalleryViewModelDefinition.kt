/*
 * Creates a GalleryViewModel wired to the FileManager found in the current Koin scope. Building it
 * fails if no FileManager definition is registered there.
 */
package com.pelvovio.ced.newipasen.di

import com.pelvovio.ced.commons_android.FileManager
import com.pelvovio.ced.newipasen.operations.comunications.gallery.GalleryViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val GalleryViewModelDefinition: Function2<Scope, DefinitionParameters, GalleryViewModel> =
    { scope: Scope, parameters: DefinitionParameters ->
        GalleryViewModel(scope.get(FileManager::class, null, null))
    }
