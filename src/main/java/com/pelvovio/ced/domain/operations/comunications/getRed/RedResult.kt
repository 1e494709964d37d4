/*
 * Wraps a RedDataResult; data is a var, so it can be replaced after construction.
 */
package com.pelvovio.ced.domain.operations.comunications.getRed

data class RedResult(
    var data: RedDataResult
)
