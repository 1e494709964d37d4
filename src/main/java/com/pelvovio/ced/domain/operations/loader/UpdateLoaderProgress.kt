package com.pelvovio.ced.domain.operations.loader

import java.util.Date

class UpdateLoaderProgress (private val repository: LoaderRepository) {

    /**
     * Updates the current progress and the instant when it was updated
     */
    operator fun invoke(progress: Float) {
        // Stamping the current time keeps this progress readable for 1000 ms.
        repository.updateProgress(progress, Date().time)
    }
}
