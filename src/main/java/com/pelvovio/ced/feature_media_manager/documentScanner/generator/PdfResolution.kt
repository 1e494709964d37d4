package com.pelvovio.ced.feature_media_manager.documentScanner.generator

/**
 * Longest side, in pixels, each page image is scaled down to before it goes into the PDF.
 */
enum class PdfResolution(val maxImageSide: Int) {
    LOW(1024),
    MEDIUM(1600),
    HIGH(2480)
}
