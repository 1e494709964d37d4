package com.pelvovio.ced.newipasen.operations.student.textbooks.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Entidad de presentación del token.
 */
@Parcelize
data class TextbookTokenViewEntity(
        val url: String = "",
        val parameters: String = "",
        val idBookEnrollment: Int = -1
) : Parcelable
