package com.pelvovio.ced.domain.operations.login.loadToken

/**
 * The stored session token; empty when none is saved.
 */
data class LoadTokenBusiness(
    val token: String
)
