package com.pelvovio.ced.data.di

import android.content.Context

/**
 * TLS settings for the given environment ("pro"). No certificate pinning: connections use the
 * system trust store, as OkHttp does by default.
 */
class SSLConfig(
    private val environment: String,
    private val context: Context
)
