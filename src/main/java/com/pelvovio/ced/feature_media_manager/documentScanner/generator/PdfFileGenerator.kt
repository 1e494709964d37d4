package com.pelvovio.ced.feature_media_manager.documentScanner.generator

import android.net.Uri
import java.io.File

/**
 * Builds a PDF file with one page per image URI, in list order. Blocking: call it off the main
 * thread.
 */
interface PdfFileGenerator {
    fun generatePdfFromUris(uris: List<Uri>, fileName: String, resolution: PdfResolution): File
}
