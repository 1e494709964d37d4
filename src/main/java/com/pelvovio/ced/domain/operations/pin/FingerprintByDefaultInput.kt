/*
 * Wraps one flag telling whether fingerprint should be the default option.
 */
package com.pelvovio.ced.domain.operations.pin

data class FingerprintByDefaultInput(
    val isFingerprintByDefault: Boolean
)
