/*
 * Wraps any failure from key setup or prompt start in one exception type.
 */
package com.library.fingerprint

class BiometricExceptions {

    class FingerprintException(e: Exception) : Exception(e)

}
