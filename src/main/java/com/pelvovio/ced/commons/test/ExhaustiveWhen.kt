package com.pelvovio.ced.commons.test

/**
 * Turns a `when` statement into an expression so the compiler checks that it is exhaustive.
 */
val Any?.exhaustive get() = Unit
