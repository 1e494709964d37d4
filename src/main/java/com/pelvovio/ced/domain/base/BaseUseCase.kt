/*
 * Runs a subclass's suspend run on the IO dispatcher and passes its Either result to a callback on
 * the Main dispatcher.
 */
package com.pelvovio.ced.domain.base

import com.pelvovio.ced.commons.data.types.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Class from which all UseCase classes should inherit to benefit from the "invoke" abstraction.
 */
abstract class BaseUseCase<out F, out S, in P> : CoroutineScope {

    /**
     * Each read builds a new Job, so the coroutines started by invoke get no shared parent to
     * cancel them by.
     */
    override val coroutineContext: CoroutineContext
        get() = Job()

    abstract suspend fun run(params: P): Either<F, S>

    open operator fun invoke(params: P, onResult: (Either<F, S>) -> Unit = {}) {
        val backgroundJob = async(coroutineContext + Dispatchers.IO) { run(params) }
        launch(coroutineContext + Dispatchers.Main) { onResult(backgroundJob.await()) }
    }
}
