/*
 * Biometric kinds reported to callers; getType never returns FACE_ID.
 */
package com.library.fingerprint

enum class BankBiometricType {
    NONE,
    FINGERPRINT,
    FACE_ID
}
