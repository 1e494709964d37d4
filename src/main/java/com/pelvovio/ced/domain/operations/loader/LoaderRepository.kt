package com.pelvovio.ced.domain.operations.loader

interface LoaderRepository {
    /**
     * Callers pass epoch milliseconds, which GetLoaderProgress compares with the current
     * Date().time.
     */
    fun updateProgress(progress: Float, instant: Long)

    /**
     * Returns a pair with the progress and the instant of the update
     */
    fun getProgress(): Pair<Float,Long>
}
