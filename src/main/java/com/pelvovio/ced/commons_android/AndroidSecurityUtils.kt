package com.pelvovio.ced.commons_android

import android.content.Context

/**
 * Device security helpers. The app injects it but calls none yet.
 */
class AndroidSecurityUtils(private val context: Context)
