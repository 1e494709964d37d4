package com.pelvovio.ced.commons.test

import org.mockito.ArgumentCaptor
import org.mockito.Mockito

/** [org.mockito.Matchers.eq] to avoid the "Mockito.eq() must not be null" error in Kotlin. **/
fun <T> eq(obj: T): T = Mockito.eq(obj)

/** [org.mockito.Matchers.any] to avoid the "Mockito.any() must not be null" error in Kotlin. **/
fun <T> any(): T = Mockito.any<T>()

/** [org.mockito.ArgumentCaptor.capture] to avoid the "capture() must not be null" error in Kotlin. **/
inline fun <reified T> capture(argumentCaptor: ArgumentCaptor<T>): T = argumentCaptor.capture()

/** Kotlin friendly [org.mockito.ArgumentCaptor.forClass] method. **/
inline fun <reified T: Any> argumentCaptor(): ArgumentCaptor<T> = ArgumentCaptor.forClass(T::class.java)

/** Kotlin friendly [org.mockito.Mockito.mock] function. **/
inline fun <reified T: Any> mock(): T = org.mockito.Mockito.mock(T::class.java)
