/*
 * Maps a RegisterResponse to RegisterUserBusiness, passing its message, or null when data is
 * absent.
 */
@file:JvmName("RegisterResponseKt")

package com.pelvovio.ced.data.operations.register

import com.pelvovio.ced.domain.operations.register.RegisterUserBusiness

fun RegisterResponse.toDomain(): RegisterUserBusiness{
    return RegisterUserBusiness(data?.message)
}
