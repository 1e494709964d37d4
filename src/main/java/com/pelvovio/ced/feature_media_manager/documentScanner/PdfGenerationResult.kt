/*
 * Bundles a generated PDF file with its byte size and page count.
 */
package com.pelvovio.ced.feature_media_manager.documentScanner

import java.io.File

data class PdfGenerationResult(
    val file: File,
    val sizeBytes: Long,
    val pageCount: Int
    )
