/*
 * Checks whether an extension given without a dot names an image; only png, jpg and jpeg count.
 */
package com.pelvovio.ced.commons_android

import java.util.Locale

class MsgFileTypeUtils {

    companion object {

        private const val KEY_JPG: String = "jpg"
        private const val KEY_JPEG: String = "jpeg"
        private const val KEY_PNG: String = "png"
        val IMAGE_TYPES = listOf(KEY_PNG, KEY_JPG, KEY_JPEG)

        fun isImage(type: String?): Boolean {
            // Lowercases with the default locale, so "JPG" matches.
            return type != null && IMAGE_TYPES.contains(type.lowercase(Locale.getDefault()))
        }
    }
}
