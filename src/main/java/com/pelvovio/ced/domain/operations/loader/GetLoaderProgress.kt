package com.pelvovio.ced.domain.operations.loader

import java.util.Date

class GetLoaderProgress (private val repository: LoaderRepository) {
    companion object {
        private const val MAX_TIME = 1000
        private const val DEFAULT_PROGRESS = 0.0F
    }

    /**
     * Returns the loader progress. This value is reset to 0 after 1 second
     */
    operator fun invoke(): Float {
        val progress = repository.getProgress()
        // An update older than 1000 ms reads as 0: updated at 5000, read at 6001, returns 0.
        return if(Date().time > progress.second + MAX_TIME){
            DEFAULT_PROGRESS
        }else{
            progress.first
        }
    }
}
