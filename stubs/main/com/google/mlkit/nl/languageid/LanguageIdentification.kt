/*
 * Stand-in for ML Kit's language identification (its on-device model comes through Google Play
 * services, which this host lacks). It tells the languages the app offers translation for apart by
 * their script (Arabic, Chinese, Cyrillic for Ukrainian) and, in Latin script, by counting common
 * words of Spanish, English, French and Romanian; "und" when nothing decides.
 */
package com.google.mlkit.nl.languageid

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class IdentifiedLanguage(val languageTag: String, val confidence: Float)

class LanguageIdentifier internal constructor() {
    fun identifyLanguage(text: String): Task<String> =
        Tasks.forResult(scores(text).maxByOrNull { it.value }?.key ?: UNDETERMINED)

    fun identifyPossibleLanguages(text: String): Task<List<IdentifiedLanguage>> {
        val scores = scores(text)
        val total = scores.values.sum()
        if (total == 0) return Tasks.forResult(listOf(IdentifiedLanguage(UNDETERMINED, 1f)))
        return Tasks.forResult(scores.entries.sortedByDescending { it.value }
            .map { IdentifiedLanguage(it.key, it.value.toFloat() / total) })
    }

    fun close() = Unit

    private fun scores(text: String): Map<String, Int> {
        val out = HashMap<String, Int>()
        for (ch in text) {
            val script = when (Character.UnicodeScript.of(ch.code)) {
                Character.UnicodeScript.ARABIC -> "ar"
                Character.UnicodeScript.HAN -> "zh"
                Character.UnicodeScript.CYRILLIC -> "uk"
                else -> null
            }
            script?.let { out[it] = (out[it] ?: 0) + 1 }
        }
        val words = text.lowercase().split(Regex("[^\\p{L}]+")).filter { it.isNotEmpty() }
        for ((tag, common) in COMMON_WORDS) {
            val hits = words.count { it in common }
            if (hits > 0) out[tag] = (out[tag] ?: 0) + hits
        }
        return out
    }

    companion object {
        const val UNDETERMINED = "und"
        private val COMMON_WORDS = mapOf(
            "es" to setOf("el", "la", "los", "las", "de", "que", "y", "en", "un", "una", "por", "con", "para", "es", "se", "su", "del", "al", "hola", "gracias"),
            "en" to setOf("the", "and", "of", "to", "is", "in", "that", "it", "you", "for", "with", "on", "are", "this", "be", "hello", "thanks"),
            "fr" to setOf("le", "les", "des", "et", "est", "une", "dans", "pour", "pas", "que", "qui", "sur", "avec", "bonjour", "merci"),
            "ro" to setOf("și", "este", "în", "nu", "cu", "pentru", "pe", "care", "sunt", "mulțumesc", "bună")
        )
    }
}

object LanguageIdentification {
    @JvmStatic
    fun getClient() = LanguageIdentifier()
}
