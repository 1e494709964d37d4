package com.pelvovio.ced.commons.text

import java.util.Date
import java.util.Locale

private val SPANISH = Locale("es", "ES")

/**
 * Upper-cases the first letter of every space-separated word and leaves the rest as it is.
 */
fun String.capitalizeWords(): String =
    split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(SPANISH) } }

// Same as the extension, for callers that pass the text; renamed on the JVM to avoid a clash.
@JvmName("capitalizeWordsOf")
fun capitalizeWords(text: String): String = text.capitalizeWords()

/**
 * Turns a name sent as "Surname, Name" into "Name Surname". Text without ", " is only trimmed.
 */
fun String.parsePersonName(): String {
    val parts = split(", ", limit = 2)
    return if (parts.size == 2 && parts[1].isNotBlank()) {
        "${parts[1].trim()} ${parts[0].trim()}".trim()
    } else {
        trim()
    }
}

/**
 * The date as shown on the home screen, e.g. "3 de marzo".
 */
val Date.homeDate: String
    get() = getHomeDate()
