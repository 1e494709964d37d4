/*
 * Result of LoadFingerprintByDefault: one flag saying whether fingerprint is the default.
 */
package com.pelvovio.ced.domain.operations.pin.loadFingerprintByDefault

data class FingerprintByDefaultBusiness (
        val isFingerprintByDefault: Boolean
)
