package com.pelvovio.ced.feature_media_manager.documentScanner.generator

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.pdf.PdfDocument
import android.net.Uri
import java.io.File

/**
 * PdfFileGenerator on android.graphics.pdf.PdfDocument. Each image is drawn centred and scaled to
 * fit an A4 portrait page; the file is written to the cache directory under the given name.
 */
class PdfGenerator(private val context: Context) : PdfFileGenerator {

    override fun generatePdfFromUris(uris: List<Uri>, fileName: String, resolution: PdfResolution): File {
        val file = File(context.cacheDir, fileName)
        val document = PdfDocument()
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        try {
            uris.forEachIndexed { index, uri ->
                // A page that cannot be read is skipped
                val bitmap = decodeScaled(uri, resolution.maxImageSide) ?: return@forEachIndexed
                val page = document.startPage(
                    PdfDocument.PageInfo.Builder(A4_WIDTH, A4_HEIGHT, index + 1).create()
                )
                val canvas = page.canvas
                canvas.drawColor(Color.WHITE)
                val scale = minOf(A4_WIDTH.toFloat() / bitmap.width, A4_HEIGHT.toFloat() / bitmap.height)
                val width = bitmap.width * scale
                val height = bitmap.height * scale
                val left = (A4_WIDTH - width) / 2
                val top = (A4_HEIGHT - height) / 2
                canvas.drawBitmap(bitmap, null, RectF(left, top, left + width, top + height), paint)
                document.finishPage(page)
                bitmap.recycle()
            }
            file.outputStream().use { document.writeTo(it) }
        } finally {
            document.close()
        }
        return file
    }

    private fun decodeScaled(uri: Uri, maxSide: Int): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null

        // Power-of-two subsampling first, then an exact scale down to maxSide
        var sampleSize = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= maxSide) sampleSize *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val bitmap = context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, options)
        } ?: return null

        val longest = maxOf(bitmap.width, bitmap.height)
        if (longest <= maxSide) return bitmap
        val factor = maxSide.toFloat() / longest
        val scaled = Bitmap.createScaledBitmap(
            bitmap, (bitmap.width * factor).toInt().coerceAtLeast(1), (bitmap.height * factor).toInt().coerceAtLeast(1), true
        )
        if (scaled !== bitmap) bitmap.recycle()
        return scaled
    }

    companion object {
        // A4 in PostScript points (1/72 inch)
        private const val A4_WIDTH = 595
        private const val A4_HEIGHT = 842
    }
}
