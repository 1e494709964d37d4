/*
 * Holds one mutable Long value, time, which defaults to zero.
 */
package com.pelvovio.ced.commons_android

data class SingleBackgroundTime(var time: Long = 0)
