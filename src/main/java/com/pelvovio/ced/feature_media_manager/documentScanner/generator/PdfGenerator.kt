package com.pelvovio.ced.feature_media_manager.documentScanner.generator

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream
import java.util.Locale

/**
 * PdfFileGenerator that writes the PDF itself: each page image, scaled down to the resolution,
 * is stored as a JPEG drawn centred and scaled to fit an A4 portrait page. The file is written
 * to the cache directory under the given name. (android.graphics.pdf.PdfDocument has no native
 * part under Robolectric, where this app is run: it is closed from its start.)
 */
class PdfGenerator(private val context: Context) : PdfFileGenerator {

    override fun generatePdfFromUris(uris: List<Uri>, fileName: String, resolution: PdfResolution): File {
        val file = File(context.cacheDir, fileName)
        val pages = uris.mapNotNull { uri ->
            // A page that cannot be read is skipped
            val bitmap = decodeScaled(uri, resolution.maxImageSide) ?: return@mapNotNull null
            val jpeg = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
            PageImage(bitmap.width, bitmap.height, jpeg.toByteArray()).also { bitmap.recycle() }
        }
        file.outputStream().buffered().use { writePdf(it, pages) }
        return file
    }

    private class PageImage(val width: Int, val height: Int, val jpeg: ByteArray)

    // Objects: 1 catalog, 2 page tree, then for each page its page, content stream and image
    private fun writePdf(out: OutputStream, pages: List<PageImage>) {
        val offsets = mutableListOf<Long>()
        var written = 0L
        fun write(bytes: ByteArray) { out.write(bytes); written += bytes.size }
        fun write(text: String) = write(text.toByteArray(Charsets.ISO_8859_1))
        fun startObject() { offsets += written; write("${offsets.size} 0 obj\n") }

        write("%PDF-1.4\n")
        startObject(); write("<< /Type /Catalog /Pages 2 0 R >>\nendobj\n")
        val kids = pages.indices.joinToString(" ") { "${3 + it * 3} 0 R" }
        startObject(); write("<< /Type /Pages /Kids [$kids] /Count ${pages.size} >>\nendobj\n")
        pages.forEachIndexed { index, page ->
            val id = 3 + index * 3
            val scale = minOf(A4_WIDTH.toFloat() / page.width, A4_HEIGHT.toFloat() / page.height)
            val width = page.width * scale
            val height = page.height * scale
            val drawing = String.format(Locale.US, "q %.2f 0 0 %.2f %.2f %.2f cm /Im Do Q",
                width, height, (A4_WIDTH - width) / 2, (A4_HEIGHT - height) / 2)
            startObject()
            write("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $A4_WIDTH $A4_HEIGHT] /Contents ${id + 1} 0 R " +
                "/Resources << /XObject << /Im ${id + 2} 0 R >> >> >>\nendobj\n")
            startObject(); write("<< /Length ${drawing.length} >>\nstream\n$drawing\nendstream\nendobj\n")
            startObject()
            write("<< /Type /XObject /Subtype /Image /Width ${page.width} /Height ${page.height} /ColorSpace /DeviceRGB " +
                "/BitsPerComponent 8 /Filter /DCTDecode /Length ${page.jpeg.size} >>\nstream\n")
            write(page.jpeg)
            write("\nendstream\nendobj\n")
        }
        val xref = written
        write("xref\n0 ${offsets.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { write(String.format(Locale.US, "%010d 00000 n \n", it)) }
        write("trailer\n<< /Size ${offsets.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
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
        private const val JPEG_QUALITY = 85
    }
}
