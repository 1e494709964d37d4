package com.pelvovio.ced.feature_media_manager.documentScanner.model

import android.net.Uri

/**
 * One page image returned by the scanner.
 */
data class ScannedPage(
    val uri: Uri
)
