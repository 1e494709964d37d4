/*
 * Decodes images from Base64 text or content URIs into bitmaps, and writes bitmaps out as JPEG
 * files. Both file-writing paths go through scaleBitmapFile, which limits the width to a base
 * resolution, keeps the aspect ratio and compresses at quality 85. isImageFile checks a file
 * name's extension against a fixed list.
 */
package com.pelvovio.ced.commons_android

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale

class BitmapUtils(private val context: Context) {

    fun base64ToBitmap(base64: String): Bitmap? {
        // Base64.decode throws on malformed input, and decodeByteArray returns null when the bytes
        // are not an image.
        val decodedString: ByteArray = Base64.decode(base64, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        return bitmap
    }

    fun fileUriToBitmap(fileUri: Uri): Bitmap {
        val bitmap: Bitmap
        // ImageDecoder is used from API 29 on; older versions fall back to the MediaStore call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val source: ImageDecoder.Source =
                ImageDecoder.createSource(context.contentResolver, fileUri)
            bitmap = ImageDecoder.decodeBitmap(source)
        } else {
            bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, fileUri)
        }
        return bitmap
    }

    fun uriToBitmap(data: Uri): Bitmap? {
        var bitmap: Bitmap?
        try {
            val iStream: InputStream? = context.contentResolver?.openInputStream(data)
            val options = BitmapFactory.Options()
            // RGB_565 stores two bytes per pixel instead of four and has no alpha channel.
            options.inPreferredConfig = Bitmap.Config.RGB_565
            bitmap = iStream.use { BitmapFactory.decodeStream(it, null, options) }
        } catch (ex: Exception) {
            bitmap = null
        }
        return bitmap
    }

    fun bitmapToFile(bitmap: Bitmap): File {
        // The current time in milliseconds names the file in the app's files directory, and a file
        // already there under that name is removed first.
        val pathName = System.currentTimeMillis().toString() + ".jpg"
        val newFile = File(context.filesDir, pathName)
        if (newFile.exists())
            newFile.delete()
        return scaleBitmapFile(bitmap, newFile)
    }

    fun scaleImageFile(uri: Uri, file: File, baseResolution: Int = 640): File {
        val bitmap = fileUriToBitmap(uri)
        return scaleBitmapFile(bitmap, file, baseResolution)
    }

    private fun scaleBitmapFile(bitmap: Bitmap, newFile: File, baseResolution: Int = 640): File {

        val width: Int
        val height: Int

        val imageWidth = bitmap.width
        val imageHeight = bitmap.height
        val imageHeightF = bitmap.height.toFloat()

        // Images that fit the base resolution on both sides keep their size. Otherwise the width
        // becomes the base and the height follows the ratio, so 1280x960 with 640 gives 640x480.
        if (imageWidth <= baseResolution && imageHeight <= baseResolution) {
            width = imageWidth
            height = imageHeight
        } else {
            width = baseResolution
            height = (baseResolution.toFloat() * (imageHeightF / imageWidth)).toInt()
        }

        try {
            val scaled = Bitmap.createScaledBitmap(bitmap, width, height, false)
            FileOutputStream(newFile).use { fOut ->
                if (!scaled.compress(Bitmap.CompressFormat.JPEG, 85, fOut))
                    throw IOException("Bitmap could not be written")
                fOut.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            newFile.delete()
            throw e
        }
        return newFile
    }

    fun isImageFile(fileName: String): Boolean {
        val extension = listOf(".jpg", ".jpeg", ".png", ".gif")
        return extension.contains(getFileExtension(fileName))
    }

    private fun getFileExtension(fileName: String): String {
        val dotIndex = fileName.lastIndexOf('.')
        // A dot at index 0 or at the end gives no extension. "Photo.JPG" yields ".jpg", keeping
        // the dot to match isImageFile's list.
        return if (dotIndex > 0 && dotIndex < fileName.length - 1) {
            fileName.substring(dotIndex).lowercase(Locale.ROOT)
        } else {
            ""
        }
    }
}
