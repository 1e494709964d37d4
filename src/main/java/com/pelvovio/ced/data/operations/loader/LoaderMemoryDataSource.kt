/*
 * Keeps the latest loader animation progress and the time it was set in memory, and hands both
 * back together as one pair.
 */
package com.pelvovio.ced.data.operations.loader

import java.util.Date

class LoaderMemoryDataSource {

    private var animationProgress = 0f
    private var lastInstant = Date().time

    fun updateProgress(progress: Float, instant: Long) {
        animationProgress = progress
        lastInstant = instant

    }

    fun getProgress(): Pair<Float, Long> {
        return Pair(animationProgress, lastInstant)
    }

}
