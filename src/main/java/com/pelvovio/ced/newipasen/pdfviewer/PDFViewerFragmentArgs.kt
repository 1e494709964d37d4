/*
 * Carries the viewer's four string navigation arguments, fileName, filePath, mimeType and cookie,
 * and converts them to and from a Bundle. Both directions use the same keys. fromBundle requires
 * each key to be present with a non-null value, otherwise it throws IllegalArgumentException.
 */
package com.pelvovio.ced.newipasen.pdfviewer

import android.os.Bundle
import androidx.navigation.NavArgs

data class PDFViewerFragmentArgs(
    val fileName: String,
    val filePath: String,
    val mimeType: String,
    val cookie: String,
) : NavArgs {
    /**
     * Writes every field under the key fromBundle reads, so fromBundle(toBundle()) rebuilds an
     * equal instance.
     */
    fun toBundle(): Bundle = Bundle().also {
        it.putString("fileName", fileName)
        it.putString("filePath", filePath)
        it.putString("mimeType", mimeType)
        it.putString("cookie", cookie)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PDFViewerFragmentArgs {
            // Sets the class loader the bundle uses when unparcelling its contents.
            bundle.classLoader = PDFViewerFragmentArgs::class.java.classLoader
            val __fileName : String?
            if (bundle.containsKey("fileName")) {
                __fileName = bundle.getString("fileName")
                if (__fileName == null) {
                    throw IllegalArgumentException("Argument \"fileName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fileName\" is missing and does not have an android:defaultValue")
            }
            val __filePath : String?
            if (bundle.containsKey("filePath")) {
                __filePath = bundle.getString("filePath")
                if (__filePath == null) {
                    throw IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filePath\" is missing and does not have an android:defaultValue")
            }
            val __mimeType : String?
            if (bundle.containsKey("mimeType")) {
                __mimeType = bundle.getString("mimeType")
                if (__mimeType == null) {
                    throw IllegalArgumentException("Argument \"mimeType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mimeType\" is missing and does not have an android:defaultValue")
            }
            val __cookie : String?
            if (bundle.containsKey("cookie")) {
                __cookie = bundle.getString("cookie")
                if (__cookie == null) {
                    throw IllegalArgumentException("Argument \"cookie\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cookie\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all four values are non-null.
            return PDFViewerFragmentArgs(__fileName, __filePath, __mimeType, __cookie)
        }
    }
}
