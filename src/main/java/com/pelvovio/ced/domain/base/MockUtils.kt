/*
 * Stubs invoke on a mocked use case, either answering its callback with a given result or
 * capturing that callback for a test to call later.
 */
package com.pelvovio.ced.domain.base

import com.pelvovio.ced.commons.data.types.Either
import com.pelvovio.ced.commons.test.any
import com.pelvovio.ced.commons.test.capture
import com.pelvovio.ced.commons.test.eq
import org.mockito.ArgumentCaptor
import org.mockito.Mockito

/**
 * Function to enable mocks of invoke (manage invocation of functions with default values on parameters).
 */
fun <F, S, P> BaseUseCase<F, S, P>.mockAndInvokeWith(
    params: P,
    eitherResponse: Either<F, S>
) {
    // The callback is argument index 1, and calling it delivers eitherResponse to the caller
    // synchronously.
    Mockito.`when`(invoke(eq(params), any())).thenAnswer { invocation ->
        invocation.getArgument<Function1<Either<F, S>, Unit>>(1).invoke(eitherResponse)
        Unit
    }
}

@Suppress("UNCHECKED_CAST")
fun <F, S, P> BaseUseCase<F, S, P>.captureFunction(
    params: P
): ArgumentCaptor<Function1<Either<F, S>, Unit>> {
    // A captor built from the class loses the generic types, hence the unchecked cast.
    val captor = ArgumentCaptor.forClass(Function1::class.java) as ArgumentCaptor<Function1<Either<F, S>, Unit>>
    Mockito.`when`(invoke(eq(params), capture(captor))).thenAnswer { Unit }
    return captor
}
