/*
 * Implements LoaderRepository by forwarding progress updates and reads unchanged to the in-memory
 * data source, which holds all the state.
 */
package com.pelvovio.ced.data.operations.loader

import com.pelvovio.ced.domain.operations.loader.LoaderRepository

class LoaderRepositoryImpl(private val dataSource: LoaderMemoryDataSource) :  LoaderRepository {
    override fun updateProgress(progress: Float, instant: Long) {
        dataSource.updateProgress(progress, instant)
    }

    override fun getProgress(): Pair<Float, Long> {
        return dataSource.getProgress()
    }
}
