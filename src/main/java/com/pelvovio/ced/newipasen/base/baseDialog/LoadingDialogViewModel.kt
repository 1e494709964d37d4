/*
 * Lets a loading dialog read and set the loader progress by passing each call straight to the
 * GetLoaderProgress and UpdateLoaderProgress operations, which are invoked as functions.
 */
package com.pelvovio.ced.newipasen.base.baseDialog

import androidx.lifecycle.ViewModel
import com.pelvovio.ced.domain.operations.loader.GetLoaderProgress
import com.pelvovio.ced.domain.operations.loader.UpdateLoaderProgress

class LoadingDialogViewModel(
    private val getProgress: GetLoaderProgress,
    private val updateProgress: UpdateLoaderProgress
) : ViewModel() {

    fun getLoaderProgress(): Float {
        return getProgress()
    }

    fun updateLoaderProgress(progress: Float) {
        updateProgress(progress)
    }
}
